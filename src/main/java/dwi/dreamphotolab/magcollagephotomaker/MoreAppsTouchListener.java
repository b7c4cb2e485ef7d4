/*
 * Watches touches on the more-apps list without consuming them. A press on a row calls
 * attachRippleListener and a release calls onItemRelease, each with that row and its adapter
 * position; touches outside any row are ignored.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

class MoreAppsTouchListener extends RecyclerView.SimpleOnItemTouchListener
{
	private final OnItemListener listener;

	MoreAppsTouchListener(OnItemListener listener)
	{
		this.listener = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event)
	{
		View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
		if (child != null)
		{
			int position = recyclerView.getChildAdapterPosition(child);
			if (event.getAction() == MotionEvent.ACTION_DOWN)
				listener.attachRippleListener(child, position);
			else if (event.getAction() == MotionEvent.ACTION_UP)
				listener.onItemRelease(child, position);
		}
		// Returning false lets the list keep handling scrolling and its own clicks.
		return false;
	}
}
