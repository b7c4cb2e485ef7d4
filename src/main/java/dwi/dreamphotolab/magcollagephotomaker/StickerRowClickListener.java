/*
 * Switches MainActivity to the sticker row. It resets bgButton and pipCameraButton to their plain
 * drawables, gives stickerButton its alternate drawable, hides one of the other visible rows and
 * reveals horizontalScroll2.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.view.View;

class StickerRowClickListener implements View.OnClickListener
{
	final MainActivity activity;

	StickerRowClickListener(MainActivity mainActivity)
	{
		activity = mainActivity;
	}

	@Override
	public void onClick(View v)
	{
		activity.bgButton.setBackgroundResource(R.drawable.bg_btn);
		activity.pipCameraButton.setBackgroundResource(R.drawable.pip_btn);
		activity.stickerButton.setBackgroundResource(R.drawable.sticker_btn1);
		// Only one other row is hidden, checked in this order, so if both were visible,
		// horizontalScroll stays shown.
		if (activity.horizontalScroll1.getVisibility() == View.VISIBLE)
		{
			activity.horizontalScroll1.setVisibility(View.GONE);
		}
		else if (activity.horizontalScroll.getVisibility() == View.VISIBLE)
		{
			activity.horizontalScroll.setVisibility(View.GONE);
		}
		// The animation runs only when the row was hidden, so repeated clicks don't replay it.
		if (activity.horizontalScroll2.getVisibility() != View.VISIBLE)
		{
			activity.horizontalScroll2.startAnimation(activity.outAnimation);
			activity.horizontalScroll2.setVisibility(View.VISIBLE);
		}
	}
}
