/*
 * Sends form-encoded parameters by HTTP POST and parses the reply body as a JSON object. A 200
 * response is read as UTF-8 line by line and then parsed. A non-200 status or any exception
 * produces a fixed fallback object instead. Results are kept in static fields that all instances
 * share, so each call overwrites what the previous call left behind.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHttpClient
{
	static InputStream inputStream = null;
	static String responseText = "";
	static JSONObject jsonResponse = null;

	public JSONObject requestJson(String url, String method,
			List<NameValuePair> params)
	{
		Log.d("Value of Array", "" + params);
		try
		{
			// Only POST is handled. For any other method nothing is sent, and the call returns
			// whatever jsonResponse the previous call left, or null if there was none.
			if ("POST".equals(method))
			{
				HttpPost httpPost = new HttpPost(url);

				HttpParams httpParameters = new BasicHttpParams();
				// Both the connect and read timeouts are 30000 ms, i.e. 30 seconds.
				int timeoutConnection = 30000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				int timeoutSocket = 30000;
				HttpConnectionParams.setSoTimeout(httpParameters,
						timeoutSocket);

				HttpClient httpClient = new DefaultHttpClient(httpParameters);

				httpPost.setEntity(new UrlEncodedFormEntity(params));

				HttpResponse httpResponse = httpClient.execute(httpPost);

				StatusLine statusLine = httpResponse.getStatusLine();
				Log.d("Status Code", statusLine.getStatusCode() + "");
				if (statusLine.getStatusCode() == HttpStatus.SC_OK)
				{
					inputStream = httpResponse.getEntity().getContent();

					BufferedReader reader = new BufferedReader(
							new InputStreamReader(inputStream, "UTF-8"),
							8);
					StringBuilder sb = new StringBuilder();
					String line = null;
					while ((line = reader.readLine()) != null)
					{
						// Each line is given a newline terminator again, and the JSON parser
						// treats it as whitespace.
						sb.append(line + "\n");
					}
					Log.d("Tag", sb.toString() + "");
					inputStream.close();
					responseText = sb.toString();
					Log.e("response Kiran", "" + responseText);
					jsonResponse = new JSONObject(responseText);
				}
				else
				{
					responseText = "{+" + "kiran" + "+:" + 1 + "}";
					Log.d("JSON Error....", "" + responseText);
					jsonResponse = new JSONObject(responseText);
				}
			}
		}
		catch (Exception e)
		{

			// Failures from network, encoding or parsing all reach this catch, including a parse
			// failure in the non-200 branch. The object built here carries success = 0.
			responseText = "{success:0}";
			Log.d("JSON Error....", "" + responseText);
			try
			{
				jsonResponse = new JSONObject(responseText);
			}
			catch (JSONException e3)
			{
				e3.printStackTrace();
				Log.d("JSONException...", "" + e3);
			}
		}
		return jsonResponse;
	}

}
