/* Stand-in for an interstitial ad: show() logs and reports the close to its listener at once. No ad network. */
package com.google.android.gms.ads;

import android.util.Log;

public class InterstitialAd
{
	private final a_2 listener;

	public InterstitialAd(a_2 listener)
	{
		this.listener = listener;
	}

	public void show()
	{
		Log.i("InterstitialAd", "shown");
		listener.d();
	}
}
