/*
 * Feeds the shared AppListHolder.apps list into a RecyclerView. The item count is that list's
 * size, new rows are inflated from more_app_list_item and wrapped in MoreAppViewHolder, and
 * binding loads the icon URL with Picasso and sets the title.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

class MoreAppsAdapter extends RecyclerView.Adapter
{
	final FlashActivity flashActivity;

	MoreAppsAdapter(FlashActivity flashActivity)
	{
		this.flashActivity = flashActivity;
	}

	@Override
	public int getItemCount()
	{
		return AppListHolder.apps.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
	{
		return createAppViewHolder(viewGroup, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
	{
		// The cast holds because onCreateViewHolder returns a MoreAppViewHolder in every case.
		bindAppView((MoreAppViewHolder) holder, i);
	}

	public void bindAppView(MoreAppViewHolder holder, int i)
	{
		// Picasso loads the icon asynchronously, so the image can appear after the row is already
		// on screen.
		Picasso.with(flashActivity)
				.load(AppListHolder.apps.get(i).getIconUrl())
				.into(holder.icon);
		holder.name.setText(AppListHolder.apps.get(i).getTitle());
	}

	public MoreAppViewHolder createAppViewHolder(ViewGroup viewGroup, int i)
	{
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(
				R.layout.more_app_list_item, viewGroup, false);
		return new MoreAppViewHolder(flashActivity,view);
	}
}
