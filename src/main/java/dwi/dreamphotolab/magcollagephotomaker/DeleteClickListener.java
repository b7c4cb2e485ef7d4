/*
 * Shows a YES/NO confirmation dialog when the delete control is clicked. YES goes to
 * ConfirmDeleteListener and NO to CancelClickListener, and both receive this listener so they can
 * reach the same FullActivity.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.view.View;

class DeleteClickListener implements View.OnClickListener
{
	final FullActivity fullActivity;
	DeleteClickListener(FullActivity fullActivity)
	{
		this.fullActivity = fullActivity;
	}

	@Override
	public void onClick(View view)
	{
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				fullActivity);
		builder.setTitle("Confirm Delete...");
		builder.setMessage("Are you sure you want delete this?");
		builder.setIcon(android.R.drawable.ic_menu_delete);
		builder.setPositiveButton("YES", new ConfirmDeleteListener(this));
		builder.setNegativeButton("NO", new CancelClickListener(this));
		builder.show();
	}
}
