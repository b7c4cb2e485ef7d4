/*
 * Fetches a JSON array of apps with a GET request on a background thread. On the main thread it
 * fills AppListHolder.apps from that array and asks FlashActivity to show it. A status of 400 or
 * above is read from the error stream, and any exception only prints a stack trace, leaving
 * response null. An empty, unparseable or zero-length result goes through the catch block, which
 * shows the list only when showFallback is set.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;

public class ServerFetchTask extends AsyncTask<String, Integer, String>
{
	static String serverUrl = "http://www.service.example/photoservice/image_fetch.php";

	/**
	 * When true, the more-apps list is still shown after a failed fetch or parse.
	 */
	boolean showFallback = false;
	Context context;
	/**
	 * Set by doInBackground and read by onPostExecute. Because doInBackground returns null, the
	 * result passed to onPostExecute is always null, and the text reaches it through this field.
	 */
	String response;

	public ServerFetchTask(Context context, boolean showFallback)
	{
		this.context = context;
		this.showFallback = showFallback;
	}

	@Override
	protected String doInBackground(String... urls)
	{
		HttpURLConnection conn = null;
		try
		{
			URL url = new URL(serverUrl);
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			conn.setUseCaches(false);
			conn.setDoInput(true);
			conn.setDoOutput(false);

			// Failed responses are read from the error stream
			int serverResponseCode = conn.getResponseCode();
			BufferedInputStream inputStream;
			if (serverResponseCode >= 400)
				inputStream = new BufferedInputStream(conn.getErrorStream());
			else
				inputStream = new BufferedInputStream(conn.getInputStream());
			/* Stream to read the server response */
			BufferedReader rd = new BufferedReader(new InputStreamReader(
					inputStream));
			StringBuffer sb = new StringBuffer();
			String line;
			while ((line = rd.readLine()) != null)
			{
				sb.append(line);
				// Lines are joined with carriage returns, which JSONArray parsing treats as
				// whitespace.
				sb.append('\r');
			}
			rd.close();
			response = sb.toString();
			Log.d("Server response", response);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (conn != null)
				conn.disconnect();
		}
		return null;
	}

	@Override
	protected void onPostExecute(String result)
	{
		super.onPostExecute(result);
		try
		{
			if (response != null && !response.equals(""))
			{
				System.out.println(response);
				JSONArray array = new JSONArray(response);
				if (array != null && array.length() > 0)
				{
					// The list is cleared only after a non-empty array has parsed, so a bad
					// response keeps the earlier entries.
					AppListHolder.apps.clear();
					for (int i = 0; i < array.length(); i++)
					{
						MoreAppInfo info = new MoreAppInfo(array.optJSONObject(i)
								.toString());
						// Entries whose link contains this app's package name are skipped, and at
						// most 6 are kept. For example, 8 entries with one self-link keep the
						// first 6 of the remaining 7.
						if (!info.getLink().contains(context.getPackageName())
								&& AppListHolder.apps.size() < 6)
							AppListHolder.apps.add(info);
					}
					FlashActivity.instance.showMoreApps();
				}
				else
					throw new Exception();
			}
			else
				throw new Exception();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			if (showFallback)
			{
				// With no registered instance, the context is cast to FlashActivity, so the task
				// must be created with a FlashActivity context.
				if (FlashActivity.instance != null)
					FlashActivity.instance.showMoreApps();
				else
					((FlashActivity) context).showMoreApps();
			}
		}
	}
}
