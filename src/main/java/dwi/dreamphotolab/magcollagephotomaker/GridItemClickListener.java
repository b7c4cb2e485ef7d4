/*
 * Opens the tapped grid image full-screen by passing its path under imagePath, the key
 * FullActivity reads.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener
{
	final CreationActivity creationActivity;

	GridItemClickListener(CreationActivity creationActivity)
	{
		this.creationActivity = creationActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Intent intent = new Intent(creationActivity, FullActivity.class);
		// The position indexes the adapter's imagePaths, which CreationActivity filled in
		// folder-listing order.
		intent.putExtra("imagePath",
				(String) creationActivity.adapter.imagePaths.get(position));
		creationActivity.startActivity(intent);
	}
}
