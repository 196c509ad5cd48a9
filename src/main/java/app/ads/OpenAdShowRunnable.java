/*
 * Shows the cached app-open ad in OpenAdManager's current activity only when every check passes.
 * The default region must not appear in the tier-1 list, ads must not be suppressed, the ad must
 * be valid, OpenAdManager's background flag must be set, and no app-open ad may already be
 * showing. It attaches an OpenAdCallback and the shared paid-event listener before calling show.
 */
package app.ads;

import android.app.Activity;

import com.app.gofast.vpn.ads.OpenAdManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.locale.LocaleConfig;

import kotlin.text.StringsKt;

public final class OpenAdShowRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        // A case-sensitive substring search of the tier-1 string (ignoreCase is false); a hit
        // skips the ad entirely.
        if (StringsKt.contains(LocaleConfig.commonInfo.getTier1(), LocaleConfig.defaultRegion, false)) {
            return;
        }
        Activity currentActivity = OpenAdManager.currentActivity;
        boolean isInBackground = OpenAdManager.isInBackground;
        if (AdManager.adsSuppressed || !AdManager.isAppOpenAdValid() || !isInBackground || AdManager.appOpenShowing) {
            return;
        }
        OpenAdCallback callback = new OpenAdCallback();
        AppOpenAd appOpenAd = AdManager.appOpenAd;
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(callback);
        }
        AppOpenAd appOpenAd2 = AdManager.appOpenAd;
        appOpenAd2.setOnPaidEventListener(AdManager.paidEventListener);
        // Listeners are attached even when there is no activity, in which case nothing is shown.
        if (currentActivity == null) {
            return;
        }
        AppOpenAd appOpenAd3 = AdManager.appOpenAd;
        if (appOpenAd3 == null) {
            return;
        }
        appOpenAd3.show(currentActivity);
    }
}
