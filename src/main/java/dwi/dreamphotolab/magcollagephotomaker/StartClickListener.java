/*
 * Opens StartActivity from FlashActivity when clicked; FlashActivity is not finished, so it stays
 * on the back stack.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.content.Intent;
import android.view.View;

class StartClickListener implements View.OnClickListener
{
	final FlashActivity flashActivity;

	StartClickListener(FlashActivity flashActivity)
	{
		this.flashActivity = flashActivity;
	}

	@Override
	public void onClick(View arg0)
	{
		Intent intent = new Intent(flashActivity, StartActivity.class);
		flashActivity.startActivity(intent);
	}
}
