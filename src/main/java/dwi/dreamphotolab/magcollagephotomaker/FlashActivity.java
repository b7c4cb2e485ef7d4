/*
 * Shows the entry screen: a start button, a more-apps list filled by a server fetch, and an exit
 * confirmation on back. onCreate stores the static instance, wires the list's touch handling and
 * starts ServerFetchTask. showMoreApps installs a new MoreAppsAdapter whenever it is called.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class FlashActivity extends Activity
{
	/**
	 * Static handle to the latest instance, overwritten by every onCreate.
	 */
	static FlashActivity instance;
	Dialog dialog;
	private RecyclerView moreAppsList;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flash);
		instance = this;
		findViewById(R.id.startButton).setOnClickListener(new StartClickListener(this));
		moreAppsList = (RecyclerView) findViewById(R.id.moreAppsList);
		moreAppsList.setLayoutManager(new LinearLayoutManager(this));
		moreAppsList.addOnItemTouchListener(new MoreAppsTouchListener(
				new MoreAppsItemListener(this)));
		new ServerFetchTask(this, true).execute();
	}

	void showMoreApps()
	{
		moreAppsList.setAdapter(new MoreAppsAdapter(this));
	}

	@Override
	public void onBackPressed()
	{
		// Each back press builds a new dialog, and the field keeps the latest one so tests can
		// reach its buttons.
		dialog = new Dialog(this);
		dialog.setContentView(R.layout.exit_dialog);
		dialog.findViewById(R.id.exitButton).setOnClickListener(new ExitClickListener(this));
		dialog.findViewById(R.id.cancelButton).setOnClickListener(new DismissClickListener(this));
		dialog.show();
	}
}
