/*
 * Tracks the app-open ad on screen through appOpenShowing, which OpenAdShowRunnable checks before
 * showing. A show posts event 3 at once; a dismissal posts event 1 after 200 ms, both with type
 * code 2. A show or a failure clears AdManager.appOpenAd and starts a reload.
 */
package app.ads;

import com.app.gofast.vpn.data.model.AdModelBus;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.notify.EventBus;

public final class OpenAdCallback extends FullScreenContentCallback {
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        AdManager.appOpenShowing = false;
        EventBus.emitDelayed(200L, new AdModelBus(2, 1, "OpenAdsTag"));
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failure posts no bus event, unlike a show or a dismissal.
        AdManager.appOpenAd = null;
        AdManager.loadAppOpenAd();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        AdManager.appOpenShowing = true;
        EventBus.emit(new AdModelBus(2, 3, "OpenAdsTag"));
        AdManager.appOpenAd = null;
        AdManager.loadAppOpenAd();
    }
}
