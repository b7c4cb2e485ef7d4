/*
 * Holds one row of the more-apps list. It looks up the icon and name views once, at construction,
 * so MoreAppsAdapter can fill them on each bind without searching the view again.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class MoreAppViewHolder extends RecyclerView.ViewHolder
{
	protected ImageView icon;
	protected TextView name;
	final FlashActivity flashActivity;

	public MoreAppViewHolder(FlashActivity flashActivity,View view)
	{
		super(view);
		this.flashActivity = flashActivity;
		icon = (ImageView) view.findViewById(R.id.imgAppIcon);
		name = (TextView) view.findViewById(R.id.txtAppName);
	}
}
