/*
 * Handles the editor's pip button. It highlights the button, resets the other two buttons'
 * drawables, hides one other visible row, and fades in horizontalScroll1, the frame row.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.view.View;

class PipRowClickListener implements View.OnClickListener
{
	final MainActivity activity;

	PipRowClickListener(MainActivity mainActivity)
	{
		activity = mainActivity;
	}

	@Override
	public void onClick(View v)
	{
		activity.bgButton.setBackgroundResource(R.drawable.bg_btn);
		activity.pipCameraButton.setBackgroundResource(R.drawable.pip_btn1);
		activity.stickerButton.setBackgroundResource(R.drawable.sticker_btn);
		// Because of the else-if, only the first visible row of the other two is hidden.
		if (activity.horizontalScroll.getVisibility() == View.VISIBLE)
		{
			activity.horizontalScroll.setVisibility(View.GONE);
		}
		else if (activity.horizontalScroll2.getVisibility() == View.VISIBLE)
		{
			activity.horizontalScroll2.setVisibility(View.GONE);
		}
		// The fade-in is skipped when the row already shows, so repeat clicks do not replay it.
		if (activity.horizontalScroll1.getVisibility() != View.VISIBLE)
		{
			activity.horizontalScroll1.startAnimation(activity.outAnimation);
			activity.horizontalScroll1.setVisibility(View.VISIBLE);
		}
	}
}
