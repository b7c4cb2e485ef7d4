/*
 * Forwards the editor's save button to MainActivity.saveImage, which writes the current collage.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.view.View;

class SaveClickListener implements View.OnClickListener
{
	final MainActivity activity;

	SaveClickListener(MainActivity mainActivity)
	{
		activity = mainActivity;
	}

	@Override
	public void onClick(View v)
	{
		activity.saveImage();
	}
}
