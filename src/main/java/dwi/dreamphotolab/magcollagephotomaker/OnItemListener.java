/*
 * Press and release callbacks for a more-apps row, fed by MoreAppsTouchListener.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.view.View;

interface OnItemListener
{
	void onItemRelease(View view, int position);

	void attachRippleListener(View view, int position);
}
