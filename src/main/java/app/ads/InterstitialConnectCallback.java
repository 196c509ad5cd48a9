/*
 * Handles the full-screen lifecycle of AdManager.interstitialAd. It sets the shared
 * interSuppressed flag while the ad is up and clears it on dismissal, when it also records the
 * time. Dismissal and failure post 200 ms delayed bus events tagged interConnectSuccess. Once the
 * ad shows or fails, the cached ad is dropped and a reload starts.
 */
package app.ads;

import com.app.gofast.vpn.data.model.AdModelBus;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.notify.EventBus;

public final class InterstitialConnectCallback extends FullScreenContentCallback {

    public final String tag = "interConnectSuccess";

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        AdManager.interSuppressed = false;
        AdManager.lastInterShownTime = System.currentTimeMillis();
        // Type code 0 is shared with the disconnect interstitial and told apart by tag; event 1
        // marks dismissal, and 2 below marks failure.
        EventBus.emitDelayed(200L, new AdModelBus(0, 1, this.tag));
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        EventBus.emitDelayed(200L, new AdModelBus(0, 2, this.tag));
        AdManager.interstitialAd = null;
        AdManager.loadInterstitial(null, null);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        AdManager.interSuppressed = true;
        AdManager.interstitialAd = null;
        AdManager.loadInterstitial(null, null);
    }
}
