/*
 * Gives each more-apps item a ripple completion callback that remembers the item's position;
 * releasing an item does nothing.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.view.View;

import com.andexert.library.RippleView;

class MoreAppsItemListener implements OnItemListener
{
	final FlashActivity flashActivity;

	MoreAppsItemListener(FlashActivity flashActivity)
	{
		this.flashActivity = flashActivity;
	}

	@Override
	public void onItemRelease(View view, int position)
	{
	}

	/**
	 * The view passed in must be a RippleView, or the cast throws ClassCastException.
	 */
	@Override
	public void attachRippleListener(View view, int position)
	{
		((RippleView) view)
				.setOnRippleCompleteListener(new RippleCompleteListener(this,
						position));
	}
}
