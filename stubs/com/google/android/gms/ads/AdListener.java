/* Stand-in ad listener, no ad network: onAdClosed() is called when an ad is closed. */
package com.google.android.gms.ads;

public class AdListener
{
	public void onAdClosed()
	{
	}
}
