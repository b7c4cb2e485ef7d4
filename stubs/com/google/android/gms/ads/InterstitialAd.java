/* Stand-in interstitial ad, no ad network: show() logs and reports the close to its listener at once. */
package com.google.android.gms.ads;

import android.util.Log;

public class InterstitialAd
{
	private final AdListener listener;

	public InterstitialAd(AdListener listener)
	{
		this.listener = listener;
	}

	public void show()
	{
		Log.i("InterstitialAd", "shown");
		listener.onAdClosed();
	}
}
