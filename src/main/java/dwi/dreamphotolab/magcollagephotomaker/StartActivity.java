/*
 * Start screen that offers two actions: pick a photo to edit, or browse saved creations.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class StartActivity extends Activity
{
	/**
	 * Request code for both gallery picks, from this screen and from MainActivity.
	 */
	static final int PICK_IMAGE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		findViewById(R.id.pickButton).setOnClickListener(new PickPhotoClickListener(this));
		findViewById(R.id.creationButton).setOnClickListener(new CreationClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK)
			startActivity(data.setClass(this, MainActivity.class));
	}
}
