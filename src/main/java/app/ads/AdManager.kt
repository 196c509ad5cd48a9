/*
 * Keeps one singleton of ad state that activities share. Each loader first checks the disabled
 * flag, then answers at once with an ad already loaded, ignores calls while a load is in flight,
 * and otherwise loads with the application context taken from activityRef. Loaded full-screen ads
 * sit in fields until a caller shows and clears them, and the flags record what is on screen so
 * the other ads hold back. Nothing loads until some caller sets activityRef, and every paid event
 * goes through one listener that reports revenue to analytics.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import app.analytics.AnalyticsHelper
import app.locale.LocaleConfig
import app.logging.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * The app's ad facade: holds the loaded ads and the shared ad flags, loads each ad type and shows
 * the banner. The full-screen ads are shown by their callers with the callbacks in this package.
 */
object AdManager {

    // Google's published sample ad units (they serve test ads only).
    private const val INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712"
    /**
     * Same unit id as INTERSTITIAL_ID; the two interstitial slots differ only in which field and
     * loading flag hold their ad.
     */
    private const val INTERSTITIAL_V2_ID = "ca-app-pub-3940256099942544/1033173712"
    private const val REWARDED_ID = "ca-app-pub-3940256099942544/5224354917"
    private const val APP_OPEN_ID = "ca-app-pub-3940256099942544/9257395921"
    private const val BANNER_ID = "ca-app-pub-3940256099942544/6300978111"
    private const val NATIVE_ID = "ca-app-pub-3940256099942544/2247696110"

    /** An app-open ad older than this is not shown (the SDK's own validity limit). */
    private const val APP_OPEN_VALID_MS = 4L * 60 * 60 * 1000

    /** No ads at all (VIP / subscribed). */
    @JvmField var adsDisabled = false
    val isAdsDisabled: Boolean get() = adsDisabled
    /** No full-screen ads for the user's region tier. */
    @JvmField var adsSuppressed = false
    /** A full-screen ad is on screen; no interstitial may start meanwhile. */
    @JvmField var interSuppressed = false
    /** Set while a reward flow runs, so the app-open ad does not cover it. */
    @JvmField var rewardBlocked = false

    /**
     * Held weakly so a finished activity can still be collected; it supplies the load context and
     * is also the activity showInterstitial shows on.
     */
    @JvmField var activityRef: WeakReference<Activity>? = null

    /**
     * Each ad type pairs a loaded ad with a loading flag; the ad is non-null from a successful
     * load until a caller clears it.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var interLoading = false
    @JvmField var interV2Ad: InterstitialAd? = null
    @JvmField var interV2Loading = false
    /**
     * Epoch millis of the last interstitial shown; canShowInter measures the pause from it, and
     * while it is still 0 the pause check always passes.
     */
    @JvmField var lastInterShownTime = 0L

    @JvmField var rewardedAd: RewardedAd? = null
    @JvmField var rewardedAdShowing = false
    private var rewardedLoading = false

    @JvmField var appOpenAd: AppOpenAd? = null
    @JvmField var appOpenShowing = false
    private var appOpenLoading = false
    /**
     * Epoch millis of the last successful app-open load; isAppOpenAdValid ages the held ad from
     * this value.
     */
    private var appOpenLoadTime = 0L

    @JvmField var nativeAd: NativeAd? = null
    private var nativeLoading = false

    /** Reports what an ad earned to analytics. */
    @JvmField val paidEventListener = OnPaidEventListener { adValue ->
        val bundle = Bundle()
        // The SDK reports micros, so dividing by a million gives currency units; for example,
        // 2,500 micros is logged as 0.0025.
        bundle.putDouble("value", adValue.valueMicros / 1_000_000.0)
        bundle.putString("currency", adValue.currencyCode)
        bundle.putInt("precision", adValue.precisionType)
        // When AnalyticsHelper has no instance yet, the event is dropped without any error.
        AnalyticsHelper.instance?.logEvent("ad_impression", bundle)
    }

    /**
     * Combines the three on-screen flags; rewardBlocked and adsSuppressed are not counted here.
     */
    val isFullScreenAdShowing: Boolean
        get() = appOpenShowing || rewardedAdShowing || interSuppressed

    /** Ads load with the current activity's application context; before MainActivity is up nothing loads. */
    private fun context(): Context? = activityRef?.get()?.applicationContext

    private fun log(msg: String) {
        // Every message carries the same fixed tag, so the ad logs can be filtered together.
        Logger.log(Timber.Forest, "[GoFastVPN_AdManager]", arrayOf(), 0, msg)
    }

    /** An interstitial may be shown: ads are on and the pause after the last one is over. */
    @JvmStatic
    fun canShowInter(): Boolean {
        // Any one of the three flags blocks the ad outright, before the timing is checked.
        if (adsDisabled || adsSuppressed || interSuppressed) return false
        // The config gives the pause in seconds. Example: waitingShowInter 30 gives 30,000 ms, so
        // after an ad at t=100,000 the next is allowed from t=130,000, and at t=129,999 the check
        // fails.
        val waitMs = LocaleConfig.commonInfo.waitingShowInter * 1000L
        return System.currentTimeMillis() - lastInterShownTime >= waitMs
    }

    @JvmStatic
    fun loadInterstitial(onLoaded: (() -> Unit)?, onFailed: (() -> Unit)?) {
        // Disabled ads report failure at once, so a caller waiting on a callback is never left
        // without an answer.
        if (adsDisabled) {
            onFailed?.invoke()
            return
        }
        // An ad already waiting counts as success, and no new request is made.
        if (interstitialAd != null) {
            onLoaded?.invoke()
            return
        }
        // A second call during a load returns with neither callback run; only the first caller's
        // callbacks fire when the load ends.
        if (interLoading) return
        val context = context()
        // With no live activity there is no context, so the load is reported as failed and no flag
        // is set.
        if (context == null) {
            onFailed?.invoke()
            return
        }
        // Set before the request so overlapping calls are turned away until one of the two
        // callbacks clears it.
        interLoading = true
        InterstitialAd.load(context, INTERSTITIAL_ID, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interLoading = false
                interstitialAd = ad
                log("Interstitial loaded")
                onLoaded?.invoke()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interLoading = false
                interstitialAd = null
                log("Interstitial failed to load: " + loadAdError.message)
                onFailed?.invoke()
            }
        })
    }

    /**
     * Mirrors loadInterstitial with its own ad field and loading flag, so the two slots load
     * independently of each other.
     */
    @JvmStatic
    fun loadInterstitialV2(onLoaded: (() -> Unit)?, onFailed: (() -> Unit)?) {
        if (adsDisabled) {
            onFailed?.invoke()
            return
        }
        if (interV2Ad != null) {
            onLoaded?.invoke()
            return
        }
        if (interV2Loading) return
        val context = context()
        if (context == null) {
            onFailed?.invoke()
            return
        }
        interV2Loading = true
        InterstitialAd.load(context, INTERSTITIAL_V2_ID, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interV2Loading = false
                interV2Ad = ad
                log("Interstitial V2 loaded")
                onLoaded?.invoke()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interV2Loading = false
                interV2Ad = null
                log("Interstitial V2 failed to load: " + loadAdError.message)
                onFailed?.invoke()
            }
        })
    }

    /**
     * Same guard order as the interstitial loaders: disabled, already loaded, in flight, then no
     * context.
     */
    @JvmStatic
    fun loadRewardedAd(onLoaded: (() -> Unit)?, onFailed: (() -> Unit)?) {
        if (adsDisabled) {
            onFailed?.invoke()
            return
        }
        if (rewardedAd != null) {
            onLoaded?.invoke()
            return
        }
        if (rewardedLoading) return
        val context = context()
        if (context == null) {
            onFailed?.invoke()
            return
        }
        rewardedLoading = true
        RewardedAd.load(context, REWARDED_ID, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedLoading = false
                rewardedAd = ad
                log("RewardedAd loaded")
                onLoaded?.invoke()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                rewardedLoading = false
                rewardedAd = null
                log("RewardedAd failed to load: " + loadAdError.message)
                onFailed?.invoke()
            }
        })
    }

    @JvmStatic
    fun loadAppOpenAd() {
        // Unlike the other loaders it has no callbacks, and it skips the request while a
        // still-fresh ad is held; a stale ad stays until a new load replaces it.
        if (adsDisabled || appOpenLoading || isAppOpenAdValid()) return
        // Without an activity it returns quietly, and nothing records that the load was skipped.
        val context = context() ?: return
        appOpenLoading = true
        AppOpenAd.load(context, APP_OPEN_ID, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenLoading = false
                appOpenAd = ad
                // The timestamp is taken when the ad arrives, not when it was requested, so the
                // age window starts at delivery.
                appOpenLoadTime = System.currentTimeMillis()
                log("AppOpenAd loaded")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                appOpenLoading = false
                appOpenAd = null
                log("AppOpenAd failed to load: " + loadAdError.message)
            }
        })
    }

    /** An app-open ad is loaded and not older than the SDK allows. */
    @JvmStatic
    fun isAppOpenAdValid(): Boolean {
        // Example: an ad loaded at t=0 is valid up to t=14,399,999 ms and stale from exactly four
        // hours on; with no ad the result is false at any time.
        return appOpenAd != null && System.currentTimeMillis() - appOpenLoadTime < APP_OPEN_VALID_MS
    }

    @JvmStatic
    fun loadNative(onLoaded: (() -> Unit)?, onFailed: (() -> Unit)?) {
        if (adsDisabled) {
            onFailed?.invoke()
            return
        }
        if (nativeAd != null) {
            onLoaded?.invoke()
            return
        }
        if (nativeLoading) return
        val context = context()
        if (context == null) {
            onFailed?.invoke()
            return
        }
        nativeLoading = true
        val loader = AdLoader.Builder(context, NATIVE_ID)
            .forNativeAd { ad ->
                nativeLoading = false
                // Any previous native ad is destroyed before it is replaced, so only the newest
                // one is held.
                nativeAd?.destroy()
                nativeAd = ad
                ad.setOnPaidEventListener(paidEventListener)
                onLoaded?.invoke()
            }
            .withAdListener(object : AdListener() {
                // The failure path leaves nativeAd as it was, while the full-screen loaders reset
                // their ad to null.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    nativeLoading = false
                    log("NativeAd failed to load: " + loadAdError.message)
                    onFailed?.invoke()
                }
            })
            .build()
        loader.loadAd(AdRequest.Builder().build())
    }

    /** Puts a fresh banner into the container; with ads disabled the container is emptied. */
    @JvmStatic
    fun showBanner(container: ViewGroup) {
        // Old views are removed in every case, so a repeated call never stacks banners.
        container.removeAllViews()
        if (adsDisabled) return
        // Each call makes a new AdView tied to the container's context rather than the application
        // context.
        val adView = AdView(container.context)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = BANNER_ID
        adView.onPaidEventListener = paidEventListener
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Shows the loaded connect interstitial on the current activity. Returns false when none could
     * be shown (ads off, too soon, no ad or no activity).
     */
    fun showInterstitial(): Boolean {
        // Each failed check returns false without touching the stored ad, so a blocked ad stays
        // loaded for a later try.
        val act = activityRef?.get() ?: return false
        val ad = interstitialAd ?: return false
        if (!canShowInter()) return false
        // The callback and paid listener are attached just before show, so this showing reports
        // through them.
        ad.setFullScreenContentCallback(InterstitialConnectCallback())
        ad.setOnPaidEventListener(paidEventListener)
        ad.show(act)
        // One-shot: dropped after show so it is never shown twice.
        interstitialAd = null
        return true
    }
}
