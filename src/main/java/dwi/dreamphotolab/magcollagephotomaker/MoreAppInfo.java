package dwi.dreamphotolab.magcollagephotomaker;

import org.json.JSONException;
import org.json.JSONObject;

class MoreAppInfo
{
	private final String title;
	private final String link;
	private final String iconUrl;

	MoreAppInfo(String json) throws JSONException
	{
		JSONObject object = new JSONObject(json);
		title = object.getString("title");
		link = object.getString("link");
		iconUrl = object.getString("icon");
	}

	String getTitle()
	{
		return title;
	}

	String getLink()
	{
		return link;
	}

	String getIconUrl()
	{
		return iconUrl;
	}
}
