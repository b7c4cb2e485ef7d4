/*
 * Lists every image in the app-private creations folder as a grid and opens the tapped one
 * full-screen.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.GridView;

import java.io.File;

public class CreationActivity extends Activity
{
	GridImageAdapter adapter;

	/**
	 * MainActivity.saveImage writes to this same folder, so saves appear here; getDir creates the
	 * folder when it is absent.
	 */
	static File getFolder(Context context)
	{
		return context.getDir("creations", MODE_PRIVATE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_creation);
		adapter = new GridImageAdapter(this, this);
		// Paths are added in listFiles order, which is unspecified, and a grid position indexes
		// this same order.
		for (File file : getFolder(this).listFiles())
			adapter.addPath(file.getAbsolutePath());
		GridView gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new GridItemClickListener(this));
	}
}
