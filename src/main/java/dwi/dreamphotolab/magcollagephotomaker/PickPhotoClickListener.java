/*
 * Starts the gallery picker from the start screen; StartActivity.onActivityResult receives the
 * result and opens the editor.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.view.View;

class PickPhotoClickListener implements View.OnClickListener
{
	final StartActivity startActivity;

	PickPhotoClickListener(StartActivity startActivity)
	{
		this.startActivity = startActivity;
	}

	@Override
	public void onClick(View arg0)
	{
		startActivity.startActivityForResult(MainActivity.pickIntent(),
				StartActivity.PICK_IMAGE);
	}
}
