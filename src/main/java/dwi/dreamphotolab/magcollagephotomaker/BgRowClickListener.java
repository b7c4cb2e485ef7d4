/*
 * Handles the editor's background button. It highlights the button, resets the other two buttons'
 * drawables, hides one other visible row, and fades in horizontalScroll unless that row is already
 * showing.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.view.View;

class BgRowClickListener implements View.OnClickListener
{
	final MainActivity activity;

	BgRowClickListener(MainActivity mainActivity)
	{
		activity = mainActivity;
	}

	@Override
	public void onClick(View v)
	{
		activity.bgButton.setBackgroundResource(R.drawable.bg_btn1);
		activity.pipCameraButton.setBackgroundResource(R.drawable.pip_btn);
		activity.stickerButton.setBackgroundResource(R.drawable.sticker_btn);
		// Because of the else-if, only the first visible row of the other two is hidden on each
		// click.
		if (activity.horizontalScroll1.getVisibility() == View.VISIBLE)
		{
			activity.horizontalScroll1.setVisibility(View.GONE);
		}
		else if (activity.horizontalScroll2.getVisibility() == View.VISIBLE)
		{
			activity.horizontalScroll2.setVisibility(View.GONE);
		}
		// Skipping a row that already shows keeps repeat clicks from replaying the fade-in.
		if (activity.horizontalScroll.getVisibility() != View.VISIBLE)
		{
			activity.horizontalScroll.startAnimation(activity.outAnimation);
			activity.horizontalScroll.setVisibility(View.VISIBLE);
		}
	}
}
