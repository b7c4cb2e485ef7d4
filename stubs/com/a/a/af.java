/* Stand-in for the shrunk image loader com.a.a.af: hands each call on to Picasso. */
package com.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class af
{
	private final Picasso picasso;
	private RequestCreator request;

	private af(Picasso picasso)
	{
		this.picasso = picasso;
	}

	public static af a(Context context)
	{
		return new af(Picasso.with(context));
	}

	public af a(String url)
	{
		request = picasso.load(url);
		return this;
	}

	public void a(ImageView view)
	{
		request.into(view);
	}
}
