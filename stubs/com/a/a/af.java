/* Stand-in for the shrunk image loader com.a.a.af: hands the call on to Picasso. */
package com.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class af
{
	private final Context context;
	private String url;

	private af(Context context)
	{
		this.context = context;
	}

	public static af a(Context context)
	{
		return new af(context);
	}

	public af a(String url)
	{
		this.url = url;
		return this;
	}

	public void a(ImageView view)
	{
		Picasso.with(context).load(url).into(view);
	}
}
