/*
 * When the ad this listener is attached to is closed, calls MainActivity.saveAdsFlag.
 */
package dwi.dreamphotolab.magcollagephotomaker;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener
{
	final MainActivity mainActivity;
	InterstitialAdListener(MainActivity mainActivity)
	{
		super();
		this.mainActivity = mainActivity;
	}
	@Override
	public void onAdClosed()
	{
		mainActivity.saveAdsFlag();
	}
}
