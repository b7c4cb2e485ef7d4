/*
 * Wraps one more-apps JSON object; a malformed string throws in the constructor, and a missing key
 * reads as an empty string.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import org.json.JSONException;
import org.json.JSONObject;

class MoreAppInfo
{
	private final JSONObject app;

	MoreAppInfo(String json) throws JSONException
	{
		app = new JSONObject(json);
	}

	String getTitle()
	{
		return app.optString("title");
	}

	String getLink()
	{
		return app.optString("link");
	}

	String getIconUrl()
	{
		return app.optString("icon");
	}
}
