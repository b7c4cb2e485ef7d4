/*
 * Backs a grid of saved images. Paths are appended through addPath, getCount reports how many
 * there are, and getView inflates or reuses a cell and fills it with a bitmap decoded from the
 * path at that position. Each time a cell is bound, its bitmap is decoded again and downsampled
 * toward 200 by 200 pixels.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class  GridImageAdapter extends BaseAdapter
{
	final CreationActivity creationActivity;
	ArrayList imagePaths = new ArrayList();
	private Context context;

	public GridImageAdapter(CreationActivity creationActivity,Context context)
	{
		this.creationActivity = creationActivity;
		this.context = context;
	}
	/**
	 * Returns 1 when the image already fits. Otherwise it divides the shorter side by its
	 * requested size and rounds: 1600x1200 against 200x200 gives round(1200/200) = 6, and 300x250
	 * gives round(250/200) = 1.
	 */
	public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
			int reqHeight)
	{
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth)
		{
			if (width > height)
			{
				inSampleSize = Math.round((float) height / (float) reqHeight);
			}
			else
			{
				inSampleSize = Math.round((float) width / (float) reqWidth);
			}
		}

		return inSampleSize;
	}
	public Bitmap loadScaledBitmap(String path, int reqWidth, int reqHeight)
	{
		BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
		// The first decode fills only outWidth and outHeight and allocates no pixels, so origBmp
		// is null until the second decode.
		bitmapOption.inJustDecodeBounds = true;
		Bitmap origBmp = BitmapFactory.decodeFile(path, bitmapOption);
		bitmapOption.inSampleSize = calculateInSampleSize(bitmapOption,
				reqWidth, reqHeight);
		bitmapOption.inJustDecodeBounds = false;
		origBmp = BitmapFactory.decodeFile(path, bitmapOption);
		return origBmp;
	}
	void addPath(String s)
	{
		imagePaths.add(s);
	}
	@Override
	public int getCount()
	{
		return imagePaths.size();
	}
	@Override
	public Object getItem(int arg0)
	{
		return null;
	}
	@Override
	public long getItemId(int arg0)
	{
		return 0;
	}
	@Override
	public View getView(int position, View row, ViewGroup vg)
	{
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (row == null)
			row = inflater.inflate(R.layout.grid_singlecreation, vg, false);
		ImageView imgView = (ImageView) row.findViewById(R.id.grid_image);
		imgView.setImageBitmap(loadScaledBitmap(
				(String) imagePaths.get(position), 200, 200));
		return row;
	}
}
