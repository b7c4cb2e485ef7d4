/*
 * Cancels the delete confirmation dialog when its negative button is pressed, leaving the image
 * file untouched.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener
{
	final DeleteClickListener deleteClickListener;

	CancelClickListener(DeleteClickListener deleteclicklistener)
	{
		deleteClickListener = deleteclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i)
	{
		dialoginterface.cancel();
	}
}
