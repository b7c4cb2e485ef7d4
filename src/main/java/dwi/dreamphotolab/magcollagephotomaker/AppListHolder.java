/*
 * Process-wide, static list of more-apps entries; the tests clear it between runs.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import java.util.ArrayList;

class AppListHolder
{
	static ArrayList<MoreAppInfo> apps = new ArrayList<MoreAppInfo>();
}
