package dwi.dreamphotolab.magcollagephotomaker;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements android.content.DialogInterface.OnClickListener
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
		if (file.delete())
		{
			Toast.makeText(deleteClickListener.fullActivity.getApplicationContext(),
					"Delete SuccessFully....", 0).show();
			android.content.Intent intent = new android.content.Intent(
					deleteClickListener.fullActivity,
					dwi.dreamphotolab.magcollagephotomaker.CreationActivity.class);
			deleteClickListener.fullActivity.startActivity(intent);
			deleteClickListener.fullActivity.finish();
		}
		else
		{
			Toast.makeText(deleteClickListener.fullActivity.getApplicationContext(),
					"Image Not Delete", 0).show();
		}
	}
}
