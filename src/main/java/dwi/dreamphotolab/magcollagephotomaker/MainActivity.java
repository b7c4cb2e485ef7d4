/*
 * Runs the collage editor: the picked photo shows in backImage, a frame goes into frameImage, and
 * a chosen background goes on editorLayout. onCreate fills three rows of thumbnails tagged with
 * array indexes for their click listeners, and the three row buttons switch which row shows.
 * saveImage renders editorLayout to a PNG in the creations folder, then shows an interstitial ad
 * unless the adsFlag preference, set by saveAdsFlag, is true.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends Activity
{
	/**
	 * Frame drawables; an item's tag is its index here, which applyFrame maps back to a drawable.
	 */
	private static final int[] FRAMES = { R.drawable.frame0, R.drawable.frame1,
			R.drawable.frame2 };
	// index 0 is the photo item
	private static final int[] BACKGROUNDS = { R.drawable.photo,
			R.drawable.background1, R.drawable.background2, R.drawable.background3 };
	Bitmap originalBitmap;
	ImageView backImage;
	private ImageView frameImage;
	private View editorLayout;
	View bgButton;
	View pipCameraButton;
	View stickerButton;
	View horizontalScroll;
	View horizontalScroll1;
	View horizontalScroll2;
	Animation outAnimation;
	int currentIndex;
	int currentStyle;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		backImage = (ImageView) findViewById(R.id.backImage);
		frameImage = (ImageView) findViewById(R.id.frameImage);
		editorLayout = findViewById(R.id.editorLayout);
		bgButton = findViewById(R.id.bgButton);
		pipCameraButton = findViewById(R.id.pipCameraButton);
		stickerButton = findViewById(R.id.stickerButton);
		horizontalScroll = findViewById(R.id.horizontalScroll);
		horizontalScroll1 = findViewById(R.id.horizontalScroll1);
		horizontalScroll2 = findViewById(R.id.horizontalScroll2);
		// The platform fade-in, played by the row listeners when a row appears.
		outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		bgButton.setOnClickListener(new BgRowClickListener(this));
		pipCameraButton.setOnClickListener(new PipRowClickListener(this));
		stickerButton.setOnClickListener(new StickerRowClickListener(this));
		findViewById(R.id.flipButton).setOnClickListener(new FlipClickListener(this));
		findViewById(R.id.saveButton).setOnClickListener(new SaveClickListener(this));
		// Frame items go into horizontalScroll1, so each item's child position equals its tag.
		for (int i = 0; i < FRAMES.length; i++)
		{
			ImageView item = addItem(horizontalScroll1, i, FRAMES[i]);
			item.setOnClickListener(new FrameClickListener(this, item));
		}
		// Item 0, the photo item, goes alone into horizontalScroll2, and items 1 to 3 go into
		// horizontalScroll. There the child position is the tag minus one, so child 1 carries tag
		// 2.
		for (int i = 0; i < BACKGROUNDS.length; i++)
		{
			ImageView item = addItem(i == 0 ? horizontalScroll2 : horizontalScroll,
					i, BACKGROUNDS[i]);
			item.setOnClickListener(new StickerBgClickListener(this, item));
		}
		// StartActivity forwards the picked image's URI as this intent's data.
		showPhoto(getIntent().getData());
	}

	/**
	 * Appends a 120 by 120 pixel thumbnail to a row. On first use it creates one LinearLayout as
	 * the row's first child, so every item lands in that container at child 0.
	 */
	private ImageView addItem(View row, int tag, int image)
	{
		ImageView item = new ImageView(this);
		item.setTag(tag);
		item.setImageResource(image);
		ViewGroup scroll = (ViewGroup) row;
		if (scroll.getChildCount() == 0)
			scroll.addView(new LinearLayout(this));
		((ViewGroup) scroll.getChildAt(0)).addView(item, 120, 120);
		return item;
	}

	private void showPhoto(Uri uri)
	{
		// Decodes the whole image at native size; an unreadable URI is only logged and leaves the
		// previous photo in place.
		try
		{
			originalBitmap = BitmapFactory.decodeStream(getContentResolver()
					.openInputStream(uri));
			backImage.setImageBitmap(originalBitmap);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns a new mirrored copy: type 2 mirrors left to right, and any other type mirrors top to
	 * bottom. For a 2 by 1 image of red then blue, type 2 yields blue then red.
	 */
	static Bitmap flipBitmap(Bitmap bitmap, int type)
	{
		Matrix matrix = new Matrix();
		matrix.preScale(type == 2 ? -1 : 1, type == 2 ? 1 : -1);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
	}

	void applyFrame(int id)
	{
		frameImage.setImageResource(FRAMES[id]);
	}

	void applyBackground(int id)
	{
		editorLayout.setBackgroundResource(BACKGROUNDS[id]);
	}

	static Intent pickIntent()
	{
		return new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	}

	void pickImage()
	{
		startActivityForResult(pickIntent(), StartActivity.PICK_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Any successful result counts as a picked image, because the request code is not checked.
		if (resultCode == RESULT_OK)
			showPhoto(data.getData());
	}

	void saveImage()
	{
		// Captures editorLayout's current size, so the PNG matches the on-screen editor; a zero
		// width or height before layout makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(editorLayout.getWidth(),
				editorLayout.getHeight(), Bitmap.Config.ARGB_8888);
		editorLayout.draw(new Canvas(bitmap));
		try
		{
			// createTempFile picks a fresh name, so each save adds a file instead of replacing
			// one.
			FileOutputStream out = new FileOutputStream(File.createTempFile(
					"Image-", ".png", CreationActivity.getFolder(this)));
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			Toast.makeText(this, "Image Saved", Toast.LENGTH_SHORT).show();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		// This is an activity-scoped preference; once saveAdsFlag has set it, later saves skip the
		// ad.
		if (!getPreferences(MODE_PRIVATE).getBoolean("adsFlag", false))
			new InterstitialAd(new InterstitialAdListener(this)).show();
	}

	void saveAdsFlag()
	{
		getPreferences(MODE_PRIVATE).edit().putBoolean("adsFlag", true).apply();
	}
}
