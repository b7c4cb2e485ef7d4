package dwi.dreamphotolab.magcollagephotomaker;

import com.google.android.gms.ads.a_2;

class InterstitialAdListener extends a_2
{
	final MainActivity mainActivity;
	InterstitialAdListener(MainActivity mainActivity)
	{
		super();
		this.mainActivity = mainActivity;
	}
	@Override
	public void d()
	{
		mainActivity.saveAdsFlag();
	}
}
