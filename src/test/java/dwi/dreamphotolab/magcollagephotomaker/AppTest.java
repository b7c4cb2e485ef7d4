/*
 * Drives the app end to end under Robolectric with native graphics, so bitmaps hold real pixels
 * and PNGs decode. Helpers start a local HTTP server, feed picked photos back as activity results,
 * and read pixels and row visibility. Each test clicks through one screen flow and checks the
 * started intents, toasts, files and preferences. Static state (the fetch URL, the shared app list
 * and FlashActivity.instance) is reset before each fetch.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.sun.net.httpserver.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest
{
	// GET: the more-apps list; POST: the form as JSON, 500 on any path but /
	private static String serve() throws Exception
	{
		// Port 0 lets the system choose a free port, which is read back for the returned URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Scanner.next echoes only the first whitespace-free token of the body, which is
			// enough for a URL-encoded form.
			byte[] body = exchange.getRequestMethod().equals("GET")
					? Files.readAllBytes(Paths.get("stubs/photoservice/image_fetch.php"))
					: ("{\"form\":\"" + new Scanner(exchange.getRequestBody()).next() + "\"}").getBytes();
			// Any path longer than the bare slash gets the error status, with the same body.
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().length() > 1 ? 500 : 200,
					body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	private static RecyclerView moreAppsList(String url)
	{
		// Runs AsyncTasks inline, so the server fetch finishes within setupActivity.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// The static list and URL outlive a test, so both are reset before each launch.
		AppListHolder.apps.clear();
		ServerFetchTask.serverUrl = url;
		FlashActivity.instance = Robolectric.setupActivity(FlashActivity.class);
		return (RecyclerView) FlashActivity.instance.findViewById(R.id.moreAppsList);
	}

	private static String started(Activity activity)
	{
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void launcherStartsAndBackAsksBeforeExitAndUnreachableServerGivesEmptyList()
	{
		// Loopback port 1 refuses the connection, so the fetch fails and the list is present but
		// empty.
		assertEquals(0, moreAppsList("http://127.0.0.1:1/").getAdapter().getItemCount());
		FlashActivity activity = FlashActivity.instance;
		activity.findViewById(R.id.startButton).performClick();
		assertEquals(StartActivity.class.getName(), started(activity));
		activity.onBackPressed();
		// Cancel must dismiss the dialog without finishing the activity; the next back press
		// builds a new dialog for the exit path.
		activity.dialog.findViewById(R.id.cancelButton).performClick();
		assertFalse(activity.dialog.isShowing() || activity.isFinishing());
		activity.onBackPressed();
		activity.dialog.findViewById(R.id.exitButton).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreAppsListSkipsOwnAppAndOpensTouchedOne() throws Exception
	{
		RecyclerView list = moreAppsList(serve());
		assertEquals(2, list.getChildCount());
		View item = list.getChildAt(1);
		assertEquals("Collage Maker", ((TextView) item.findViewById(R.id.txtAppName)).getText());
		float y = item.getTop() + 5;
		// A press and a release inside the second row, five pixels in from its top-left corner,
		// drive MoreAppsTouchListener.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 5, y, 0));
		Canvas canvas = new Canvas();
		// Draws the row repeatedly, at most 200 times, until a started activity appears.
		for (int i = 0; i < 200 && shadowOf(FlashActivity.instance).peekNextStartedActivity() == null; i++)
			item.draw(canvas);
		Intent intent = shadowOf(FlashActivity.instance).getNextStartedActivity();
		// The touched row opens a view intent for its store entry.
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=example.collagemaker", intent.getDataString());
	}

	private static Uri photo(File file, int left) throws Exception
	{
		// A 2 by 1 image with the given colour on the left and blue on the right, so a
		// left-to-right flip puts blue at (0,0).
		Bitmap bitmap = Bitmap.createBitmap(new int[] { left, Color.BLUE }, 2, 1,
				Bitmap.Config.ARGB_8888);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return Uri.fromFile(file);
	}

	private static void pick(Activity activity, int color) throws Exception
	{
		// Answers the pending picker request with success and a file URI, as a gallery would.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
				Activity.RESULT_OK, new Intent().setData(photo(File.createTempFile("photo", ".png"), color)));
	}

	private static int pixel(Object drawable)
	{
		return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
	}

	/**
	 * Clicks the item at index inside the LinearLayout that addItem places at child 0 of each row.
	 */
	private static void click(View row, int index)
	{
		((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(index).performClick();
	}

	private static String rows(MainActivity main)
	{
		// Visibility codes in the order horizontalScroll, horizontalScroll1, horizontalScroll2,
		// where 0 is VISIBLE and 8 is GONE.
		return main.horizontalScroll.getVisibility() + " " + main.horizontalScroll1.getVisibility()
				+ " " + main.horizontalScroll2.getVisibility();
	}

	@Test
	public void editorFlipsFramesBackgroundsPicksSwitchesRowsAndSaves() throws Exception
	{
		StartActivity start = Robolectric.setupActivity(StartActivity.class);
		start.findViewById(R.id.creationButton).performClick();
		assertEquals(CreationActivity.class.getName(), started(start));
		start.findViewById(R.id.pickButton).performClick();
		pick(start, Color.RED);
		// Builds the editor from the intent StartActivity launched with the picked URI.
		MainActivity main = Robolectric.buildActivity(MainActivity.class,
				shadowOf(start).getNextStartedActivity()).setup().get();
		assertEquals(Color.RED, pixel(main.backImage.getDrawable()));
		main.findViewById(R.id.flipButton).performClick();
		assertEquals(Color.BLUE, pixel(main.backImage.getDrawable()));
		ImageView frame = (ImageView) main.findViewById(R.id.frameImage);
		click(main.horizontalScroll1, 0);
		// Frame items sit at a child index equal to their FRAMES index.
		assertEquals(0xFFF44336, pixel(frame.getDrawable()));
		click(main.horizontalScroll1, 2);
		assertEquals(0xFFFFEB3B, pixel(frame.getDrawable()));
		View editorLayout = main.findViewById(R.id.editorLayout);
		// Child 1 of this row is BACKGROUNDS[2], because the photo item lives in
		// horizontalScroll2.
		click(main.horizontalScroll, 1);
		assertEquals(0xFF009688, pixel(editorLayout.getBackground()));
		// The photo item starts a new pick, which is answered here with a green photo.
		click(main.horizontalScroll2, 0);
		pick(main, Color.GREEN);
		assertEquals(Color.GREEN, pixel(main.backImage.getDrawable()));

		main.bgButton.performClick();
		// Each row button leaves only its own row visible.
		assertEquals("0 8 8", rows(main));
		main.stickerButton.performClick();
		assertEquals("8 8 0", rows(main));
		main.pipCameraButton.performClick();
		assertEquals("8 0 8", rows(main));

		main.findViewById(R.id.saveButton).performClick();
		assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
		// The first save sets the ads flag, so the second save shows no ad and the log holds one
		// entry.
		assertTrue(main.getPreferences(Activity.MODE_PRIVATE).getBoolean("adsFlag", false));
		main.findViewById(R.id.saveButton).performClick();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		File[] files = CreationActivity.getFolder(main).listFiles();
		assertEquals(2, files.length);
		for (File file : files)
		{
			Bitmap saved = BitmapFactory.decodeFile(file.getPath());
			assertEquals(editorLayout.getWidth() + "x" + editorLayout.getHeight(),
					saved.getWidth() + "x" + saved.getHeight());
			// Each saved PNG has the editor's size and the top-left pixel of the last frame
			// chosen.
			assertEquals(0xFFFFEB3B, saved.getPixel(0, 0));
		}
	}

	private static void answerDelete(FullActivity activity, int button)
	{
		activity.findViewById(R.id.deleteButton).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idles the main looper so work posted by the dialog answer runs before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void creationGridOpensFullViewWhoseDeleteAsksFirst() throws Exception
	{
		File folder = CreationActivity.getFolder(RuntimeEnvironment.getApplication());
		// Seeds the creations folder with two images before the grid loads.
		photo(new File(folder, "a.png"), Color.RED);
		photo(new File(folder, "b.png"), Color.RED);
		CreationActivity creation = Robolectric.setupActivity(CreationActivity.class);
		GridView grid = (GridView) creation.findViewById(R.id.gridView);
		assertEquals(2, grid.getChildCount());
		assertNotNull(((ImageView) grid.getChildAt(1)).getDrawable());
		grid.performItemClick(grid.getChildAt(1), 1, 0);
		Intent full = shadowOf(creation).getNextStartedActivity();
		String path = full.getStringExtra("imagePath");
		// Position 1 maps to the adapter's second path.
		assertEquals(creation.adapter.imagePaths.get(1), path);

		FullActivity fullActivity = Robolectric.buildActivity(FullActivity.class, full).setup().get();
		// Negative keeps the file. Positive deletes it, shows a toast and reopens the grid, and a
		// further delete of the missing file reports failure.
		answerDelete(fullActivity, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(new File(path).exists());
		answerDelete(fullActivity, AlertDialog.BUTTON_POSITIVE);
		assertFalse(new File(path).exists());
		assertEquals("Delete SuccessFully....", ShadowToast.getTextOfLatestToast());
		assertEquals(CreationActivity.class.getName(), started(fullActivity));
		answerDelete(fullActivity, AlertDialog.BUTTON_POSITIVE);
		assertEquals("Image Not Delete", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void requestJsonPostsFormAndFallsBackOnErrorAndFailure() throws Exception
	{
		String url = serve();
		List<NameValuePair> params = Arrays.asList(
				new BasicNameValuePair("name", "Mag"), new BasicNameValuePair("size", "6"));
		JsonHttpClient client = new JsonHttpClient();
		// The POST body is the URL-encoded form, echoed back under form.
		assertEquals("name=Mag&size=6", client.requestJson(url, "POST", params).getString("form"));
		// A 500 reply still yields a JSON object whose asserted field is 1.
		assertEquals(1, client.requestJson(url + "error", "POST", params).getInt("+kiran+"));
		// A refused connection yields success 0 instead of an exception.
		assertEquals(0, client.requestJson("http://127.0.0.1:1/", "POST", params).getInt("success"));
	}
}
