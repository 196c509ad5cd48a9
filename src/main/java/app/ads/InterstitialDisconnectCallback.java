/*
 * Mirrors the connect interstitial callback for AdManager.interV2Ad. It toggles interSuppressed
 * around the display and stamps the dismissal time. It posts 200 ms delayed events tagged
 * interDisconnectSuccess, and it clears the ad and reloads through loadInterstitialV2 after a show
 * or a failure.
 */
package app.ads;

import com.app.gofast.vpn.data.model.AdModelBus;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.notify.EventBus;

public final class InterstitialDisconnectCallback extends FullScreenContentCallback {

    public final String tag = "interDisconnectSuccess";

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        AdManager.interSuppressed = false;
        AdManager.lastInterShownTime = System.currentTimeMillis();
        // Type code 0 matches the connect interstitial; only the tag interDisconnectSuccess tells
        // the two apart.
        EventBus.emitDelayed(200L, new AdModelBus(0, 1, this.tag));
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        EventBus.emitDelayed(200L, new AdModelBus(0, 2, this.tag));
        AdManager.interV2Ad = null;
        AdManager.loadInterstitialV2(null, null);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        AdManager.interSuppressed = true;
        AdManager.interV2Ad = null;
        AdManager.loadInterstitialV2(null, null);
    }
}
