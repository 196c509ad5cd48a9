/*
 * Logs a fixed message when the Mobile Ads SDK reports that initialization is complete, ignoring
 * the status it passes.
 */
package app.di;

import com.app.gofast.vpn.App;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.logging.Logger;

import timber.log.Timber;

public final class MobileAdsInitListener
	implements OnInitializationCompleteListener
{
	@Override
	public void onInitializationComplete(InitializationStatus it)
	{
		Logger.log(Timber.Forest, "[GoFastVPN_App]", new Object[0], 0, "initialize Mobile ads success");
	}

}
