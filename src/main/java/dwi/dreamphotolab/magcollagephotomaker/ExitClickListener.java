/*
 * Finishes the owning FlashActivity when the view is clicked, closing that screen.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.view.View;

class ExitClickListener implements View.OnClickListener
{
	final FlashActivity flashActivity;

	ExitClickListener(FlashActivity flashActivity)
	{
		this.flashActivity = flashActivity;
	}

	@Override
	public void onClick(View arg0)
	{
		flashActivity.finish();
	}
}
