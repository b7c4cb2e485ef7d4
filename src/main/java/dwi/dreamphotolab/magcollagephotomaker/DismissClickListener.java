/*
 * Dismisses the dialog stored in FlashActivity's dialog field when clicked; the activity itself
 * stays open.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
	final FlashActivity flashActivity;

	DismissClickListener(FlashActivity flashActivity)
	{
		this.flashActivity = flashActivity;
	}

	@Override
	public void onClick(View arg0)
	{
		flashActivity.dialog.dismiss();
	}
}
