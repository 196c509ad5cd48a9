// Part of the ads SDK stand-in (no such class in the Google Mobile Ads SDK): what the stand-in
// full-screen ads share. A load with no ad unit id fails as an invalid request; a show without an
// activity, or of an ad already shown, fails as the SDK reports those. A native ad has no content.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public final class AdStandIn {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private AdStandIn() {
    }

    /** Answers a load on the main looper: the ad, or the load error for a blank ad unit id. */
    public static <T> void load(Context context, String adUnitId, AdRequest adRequest, AdLoadCallback<T> loadCallback, T ad) {
        if (context == null || adRequest == null || loadCallback == null) {
            throw new IllegalArgumentException("Context, AdRequest and load callback cannot be null.");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = loadError(adUnitId);
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    /**
     * Reports a show on the main looper to the callback set at that time: shown, impression, the
     * reward if there is one, dismissed; or the show error.
     */
    public static void show(Activity activity, boolean reused, Supplier<FullScreenContentCallback> callback, Runnable reward) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback cb = callback.get();
            AdError error = showError(activity, reused);
            if (error != null) {
                if (cb != null) {
                    cb.onAdFailedToShowFullScreenContent(error);
                }
                return;
            }
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
            }
            if (reward != null) {
                reward.run();
            }
            if (cb != null) {
                cb.onAdDismissedFullScreenContent();
            }
        });
    }

    public static LoadAdError loadError(String adUnitId) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            return LoadAdError.invalidRequest(adUnitId);
        }
        return null;
    }

    public static ResponseInfo responseInfo(String adUnitId) {
        return new ResponseInfo(adUnitId);
    }

    public static AdError showError(Activity activity, boolean alreadyShown) {
        if (alreadyShown) {
            return new AdError(1, "The ad has already been shown.", DOMAIN);
        }
        if (activity == null) {
            return new AdError(0, "The activity for show is null.", DOMAIN);
        }
        return null;
    }

    /** The ad a stand-in AdLoader hands out. */
    public static NativeAd nativeAd(String adUnitId) {
        final ResponseInfo info = responseInfo(adUnitId);
        return new NativeAd() {
            @Override
            public String getHeadline() {
                return null;
            }

            @Override
            public String getBody() {
                return null;
            }

            @Override
            public String getCallToAction() {
                return null;
            }

            @Override
            public String getAdvertiser() {
                return null;
            }

            @Override
            public String getStore() {
                return null;
            }

            @Override
            public String getPrice() {
                return null;
            }

            @Override
            public Double getStarRating() {
                return null;
            }

            @Override
            public NativeAd.Image getIcon() {
                return null;
            }

            @Override
            public List<NativeAd.Image> getImages() {
                return Collections.emptyList();
            }

            @Override
            public ResponseInfo getResponseInfo() {
                return info;
            }

            @Override
            public void setOnPaidEventListener(OnPaidEventListener listener) {
            }

            @Override
            public void destroy() {
            }
        };
    }
}
