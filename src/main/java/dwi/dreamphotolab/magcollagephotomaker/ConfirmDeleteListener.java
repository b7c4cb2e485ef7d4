/*
 * Handles the positive button of the delete dialog by removing the file at FullActivity's
 * imagePath. On success it shows a toast, opens CreationActivity and finishes FullActivity; on
 * failure it only shows a toast and stays on the current screen.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener
{
	final DeleteClickListener deleteClickListener;

	ConfirmDeleteListener(DeleteClickListener deleteclicklistener)
	{
		deleteClickListener = deleteclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i)
	{
		File file = new File(deleteClickListener.fullActivity.imagePath);
		// File.delete reports failure by returning false, which sends control to the else branch
		// and keeps the current screen open.
		if (file.delete())
		{
			Toast.makeText(deleteClickListener.fullActivity.getApplicationContext(),
					"Delete SuccessFully....", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(
					deleteClickListener.fullActivity,
					CreationActivity.class);
			deleteClickListener.fullActivity.startActivity(intent);
			// Finishing after starting the creations screen takes the screen showing the deleted
			// image off the back stack.
			deleteClickListener.fullActivity.finish();
		}
		else
		{
			Toast.makeText(deleteClickListener.fullActivity.getApplicationContext(),
					"Image Not Delete", Toast.LENGTH_SHORT).show();
		}
	}
}
