/*
 * Replaces MainActivity's originalBitmap with the result of flipBitmap called with 2, then shows
 * the new bitmap in backImage.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.view.View;

class FlipClickListener implements View.OnClickListener
{
	final MainActivity activity;

	FlipClickListener(MainActivity mainActivity)
	{
		activity = mainActivity;
	}

	@Override
	public void onClick(View v)
	{
		activity.originalBitmap = MainActivity.flipBitmap(activity.originalBitmap,
				2);
		activity.backImage.setImageBitmap(activity.originalBitmap);
	}

}
