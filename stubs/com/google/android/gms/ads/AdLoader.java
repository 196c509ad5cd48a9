// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdLoader (+Builder), the loader
// of native ads. loadAd() answers on the main looper: a native ad to the app's
// OnNativeAdLoadedListener plus onAdImpression to its AdListener, or a load error to the AdListener
// for a blank ad unit id. The native ad has no creative content (no text, no images).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private boolean loading;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest adRequest) {
        loadAds(adRequest, 1);
    }

    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            LoadAdError error = AdStandIn.loadError(adUnitId);
            if (error != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
                return;
            }
            for (int i = 0; i < Math.max(1, maxNumberOfAds); i++) {
                if (nativeListener != null) {
                    nativeListener.onNativeAdLoaded(AdStandIn.nativeAd(adUnitId));
                }
                if (adListener != null) {
                    // Fired right after each load, while the SDK records a native ad's impression
                    // only once the ad is shown.
                    adListener.onAdImpression();
                }
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new IllegalArgumentException("context cannot be null");
            }
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            // The options are ignored here, whereas the SDK applies them to the native ads it
            // loads.
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
