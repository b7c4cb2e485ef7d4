/* Stand-in for the ad network's listener: d() is called when an ad is closed. No ad network. */
package com.google.android.gms.ads;

public class a_2
{
	public void d()
	{
	}
}
