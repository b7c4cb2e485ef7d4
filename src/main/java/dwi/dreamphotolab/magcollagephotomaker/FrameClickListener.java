/*
 * Reads the frame number stored in its ImageView's tag, records it as the activity's currentIndex
 * and applies that frame.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.view.View;
import android.widget.ImageView;

class FrameClickListener implements View.OnClickListener
{
	private final ImageView view;
	final MainActivity activity;

	FrameClickListener(MainActivity mainActivity, ImageView view)
	{
		activity = mainActivity;
		this.view = view;
	}

	@Override
	public void onClick(View v)
	{
		// The tag must hold integer text: a null tag or non-numeric text makes this line throw
		// before any state changes.
		int id = Integer.parseInt(view.getTag().toString());
		activity.currentIndex = id;
		activity.applyFrame(id);
	}

}
