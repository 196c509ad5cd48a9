// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.MobileAds (the real SDK is not on
// the class path). initialize() completes on the main looper; the one adapter it reports is this
// stand-in's own, ready, with the time initialisation took.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        final long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(() -> {
            final int latency = (int) (SystemClock.elapsedRealtime() - start);
            final AdapterStatus status = new AdapterStatus() {
                @Override
                public State getInitializationState() {
                    return State.READY;
                }

                @Override
                public String getDescription() {
                    return "stand-in";
                }

                @Override
                public int getLatency() {
                    return latency;
                }
            };
            final Map<String, AdapterStatus> map = Collections.singletonMap(MobileAds.class.getName(), status);
            if (listener != null) {
                listener.onInitializationComplete(() -> map);
            }
        });
    }
}
