/*
 * Shows one saved image full-screen from the path passed as the imagePath extra, with a delete
 * button wired to DeleteClickListener.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

public class FullActivity extends Activity
{
	String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_full);
		// Kept in a field so the path outlives onCreate; a missing extra gives null.
		imagePath = getIntent().getStringExtra("imagePath");
		((ImageView) findViewById(R.id.fullImage)).setImageBitmap(BitmapFactory
				.decodeFile(imagePath));
		findViewById(R.id.deleteButton).setOnClickListener(new DeleteClickListener(this));
	}
}
