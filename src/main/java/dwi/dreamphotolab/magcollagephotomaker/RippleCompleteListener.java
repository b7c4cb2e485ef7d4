/*
 * Opens a more-apps entry's link with an ACTION_VIEW intent from FlashActivity once that item's
 * ripple animation finishes.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.content.Intent;
import android.net.Uri;

import com.andexert.library.RippleView;

class RippleCompleteListener implements
		RippleView.OnRippleCompleteListener
{
	final MoreAppsItemListener moreAppsItemListener;
	private final int position;

	RippleCompleteListener(MoreAppsItemListener moreAppsItemListener,
			int position)
	{
		this.moreAppsItemListener = moreAppsItemListener;
		this.position = position;
	}

	@Override
	public void onComplete(RippleView arg0)
	{
		// The entry is looked up by position only when the ripple completes, so it reflects the
		// list's contents at that moment, not at attach time.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse(AppListHolder.apps.get(position).getLink()));
		moreAppsItemListener.flashActivity.startActivity(intent);
	}
}
