/*
 * Follows the rewarded ad's full-screen lifecycle. interSuppressed and rewardedAdShowing are set
 * on show and cleared on dismissal. Each stage posts a message with type code 1 and tag rewardAd:
 * 3 on show, 0 on dismissal after 200 ms, and 2 on failure. A show or a failure drops the cached
 * rewardedAd and loads a new one. The earned reward arrives separately, through CallbackAdapter's
 * listener.
 */
package app.ads;

import com.app.gofast.vpn.data.model.AdModelBus;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.logging.Logger;

import timber.log.Timber;

import app.notify.EventBus;

public final class RewardedAdCallback extends FullScreenContentCallback {

    public final String tag = "rewardAd";

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        Object[] objArr = new Object[0];
        Logger.log(Timber.Forest, "[GoFastVPN_AdManager]", objArr, 0, "RewardedAd was dismissed.");
        AdManager.interSuppressed = false;
        AdManager.rewardedAdShowing = false;
        EventBus.emitDelayed(200L, new AdModelBus(1, 0, this.tag));
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Object[] objArr = new Object[0];
        Logger.log(Timber.Forest, "[GoFastVPN_AdManager]", objArr, 0, "RewardedAd failed to show");
        // The failure event is posted at once, not delayed, before the cached ad is dropped.
        EventBus.emit(new AdModelBus(1, 2, this.tag));
        AdManager.rewardedAd = null;
        AdManager.loadRewardedAd(null, null);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        AdManager.interSuppressed = true;
        AdManager.rewardedAdShowing = true;
        EventBus.emit(new AdModelBus(1, 3, this.tag));
        Object[] objArr = new Object[0];
        Logger.log(Timber.Forest, "[GoFastVPN_AdManager]", objArr, 0, "RewardedAd showed fullscreen content.");
        // The ad is cleared as soon as it shows, so the next request works from a newly loaded ad.
        AdManager.rewardedAd = null;
        AdManager.loadRewardedAd(null, null);
    }
}
