/* Stand-in ad listener, no ad network: d() is called when an ad is closed. */
package com.google.android.gms.ads;

public class a_2
{
	public void d()
	{
	}
}
