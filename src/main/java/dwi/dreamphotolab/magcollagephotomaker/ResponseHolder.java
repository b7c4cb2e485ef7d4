/*
 * Holds static response state shared across the app: an input stream, a JSON array and the last
 * response text.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import java.io.InputStream;

import org.json.JSONArray;

public class ResponseHolder
{
	static InputStream inputStream = null;

	static JSONArray jsonArray = null;
	static String lastResponse = "";
}
