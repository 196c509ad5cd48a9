/*
 * Tracks which activity is on screen and whether the whole app is in the foreground, and on each
 * return to the foreground it may show an open ad. The singleton serves two roles: its activity
 * callbacks keep currentActivity pointing at the last started or resumed activity, and its
 * ON_START and ON_STOP handlers flip isInBackground and App.isForeground. All of this state lives
 * in static fields shared with other classes.
 */
package com.app.gofast.vpn.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.gofast.vpn.App;
import com.app.gofast.vpn.ui.main.MainActivity;

import app.ads.AdManager;
import app.ads.OpenAdShowRunnable;

import app.logging.Logger;

import timber.log.Timber;

import sd.Intrinsics;

@SuppressLint("StaticFieldLeak")
public final class OpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final OpenAdManager INSTANCE = new OpenAdManager();
    /**
     * Set to true on ON_STOP and reset to false only when a MainActivity is destroyed, because
     * ON_START does not clear it.
     */
    public static boolean isInBackground;
    /**
     * Cleared whenever any activity is destroyed, so readers must expect null.
     */
    public static Activity currentActivity;
    /**
     * Xem có hiển thị OpenAd khi quay lại màn hình từ background hay ko
     */
    public static boolean appOpenAdEnabled = true;

    private OpenAdManager() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.f("activity", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.f("activity", activity);
        if (activity instanceof MainActivity) {
            isInBackground = false;
        }
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.f("activity", activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.f("activity", activity);
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.f("activity", activity);
        Intrinsics.f("outState", outState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.f("activity", activity);
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.f("activity", activity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onApplicationInBackground() {
        Object[] args = new Object[0];
        Logger.log(Timber.Forest, "[GoFastVPN_OpenAdManager]", args, 0, "onApplicationInBackground");
        isInBackground = true;
        App.isForeground = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        App.isForeground = true;
        // The ad runnable is posted only when all three flags allow it. It goes to the main looper
        // 500 ms later, after App.isForeground has already been set to true.
        if (appOpenAdEnabled && !AdManager.adsDisabled && !AdManager.rewardBlocked) {
            new Handler(Looper.getMainLooper()).postDelayed(new OpenAdShowRunnable(), 500L);
        }
        Object[] args = new Object[0];
        Logger.log(Timber.Forest, "[GoFastVPN_OpenAdManager]", args, 0, "onApplicationInForeground");
    }
}
