/*
 * Reads its ImageView's integer tag as the chosen style and stores it as currentStyle. Style 0
 * launches the image picker, and any other value applies that background directly.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.view.View;
import android.widget.ImageView;

class StickerBgClickListener implements View.OnClickListener
{
	private final ImageView view;
	final MainActivity activity;

	StickerBgClickListener(MainActivity mainActivity, ImageView view)
	{
		activity = mainActivity;
		this.view = view;
	}

	@Override
	public void onClick(View v)
	{
		int id = Integer.parseInt(view.getTag().toString());
		activity.currentStyle = id;
		if (id == 0)
		{
			activity.pickImage();
		}
		else
		{
			activity.applyBackground(id);
		}
	}

}
