package dwi.dreamphotolab.magcollagephotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest
{
	@Before
	public void setUp()
	{
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		AppListHolder.apps.clear();
		ServerFetchTask.serverUrl = "http://127.0.0.1:1/photoservice/image_fetch.php";
	}

	private static FlashActivity startFlash()
	{
		FlashActivity activity = Robolectric.setupActivity(FlashActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void startButtonOpensStartActivity()
	{
		FlashActivity activity = startFlash();
		activity.findViewById(R.id.startButton).performClick();
		assertEquals(StartActivity.class.getName(), shadowOf(activity)
				.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backShowsDialogWhoseCancelDismissesAndExitFinishes()
	{
		FlashActivity activity = startFlash();
		activity.onBackPressed();
		assertTrue(activity.dialog.isShowing());
		activity.dialog.findViewById(R.id.cancelButton).performClick();
		assertFalse(activity.dialog.isShowing());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		activity.dialog.findViewById(R.id.exitButton).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreAppsListSkipsOwnAppAndOpensTouchedApp() throws Exception
	{
		final byte[] body = ("[{\"title\":\"One\",\"link\":\"market://details?id=one\",\"icon\":\"http://127.0.0.1:1/1.png\"},"
				+ "{\"title\":\"Own\",\"link\":\"market://details?id=dwi.dreamphotolab.magcollagephotomaker\",\"icon\":\"http://127.0.0.1:1/2.png\"},"
				+ "{\"title\":\"Two\",\"link\":\"market://details?id=two\",\"icon\":\"http://127.0.0.1:1/3.png\"}]")
				.getBytes("UTF-8");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/photoservice/image_fetch.php", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		ServerFetchTask.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort()
				+ "/photoservice/image_fetch.php";
		FlashActivity activity;
		try
		{
			activity = startFlash();
		}
		finally
		{
			server.stop(0);
		}
		RecyclerView list = (RecyclerView) activity.findViewById(R.id.moreAppsList);
		assertEquals(2, list.getChildCount());
		assertEquals("One", ((TextView) list.getChildAt(0).findViewById(R.id.txtAppName)).getText().toString());
		View item = list.getChildAt(1);
		assertEquals("Two", ((TextView) item.findViewById(R.id.txtAppName)).getText().toString());

		float x = item.getLeft() + 5;
		float y = item.getTop() + 5;
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
		Canvas canvas = new Canvas(Bitmap.createBitmap(item.getWidth(), item.getHeight(),
				Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 200 && shadowOf(activity).peekNextStartedActivity() == null; i++)
			item.draw(canvas);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=two", intent.getDataString());
	}

	@Test
	public void unreachableServerStillShowsEmptyList()
	{
		FlashActivity activity = startFlash();
		RecyclerView list = (RecyclerView) activity.findViewById(R.id.moreAppsList);
		assertEquals(0, list.getAdapter().getItemCount());
	}
}
