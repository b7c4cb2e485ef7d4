/*
 * Opens the grid of saved creations when the start screen's creations button is clicked; it keeps
 * the StartActivity only to build and launch the intent.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.content.Intent;
import android.view.View;

class CreationClickListener implements View.OnClickListener
{
	final StartActivity startActivity;

	CreationClickListener(StartActivity startActivity)
	{
		this.startActivity = startActivity;
	}

	@Override
	public void onClick(View arg0)
	{
		Intent intent = new Intent(startActivity, CreationActivity.class);
		startActivity.startActivity(intent);
	}
}
