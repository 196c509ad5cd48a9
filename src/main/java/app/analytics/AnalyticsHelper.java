/*
 * Wraps Firebase Analytics behind a static handle: constructing the helper stores the shared
 * instance, or null if creation throws, and the static logEvent sends events through it, doing
 * nothing while the handle is null.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import timber.log.Timber;

public final class AnalyticsHelper {

    /**
     * Shared by every caller and reassigned by each construction; it stays null until a
     * constructor runs.
     */
    public static FirebaseAnalytics instance;

	public AnalyticsHelper(Context context) {
		try {
            instance = FirebaseAnalytics.getInstance(context);
        } catch (Exception e) {
			Timber.Forest logger = Timber.Forest;
			logger.tag("[NovaLink_FirebaseAnalyticHelper]");
			logger.e(e, "Error init fire base analytic", new Object[0]);
			instance = null;
		}
	}

	public static final void logEvent(String eventName) {
		Bundle bundle = new Bundle();
		// Every event carries the same fixed parameters, value 1 and currency USD, whatever its
		// name.
		bundle.putInt("value", 1);
		bundle.putString("currency", "USD");
		try {
			FirebaseAnalytics firebaseAnalytics = instance;
			if (firebaseAnalytics != null) {
				firebaseAnalytics.logEvent(eventName, bundle);
				String message = ">>>>>>>logEventFB:" + eventName;
				Timber.Forest logger = Timber.Forest;
				logger.tag("[NovaLink_FirebaseAnalyticHelper]");
				logger.d(message, new Object[0]);
			}
		} catch (Exception e) {
			Timber.Forest logger = Timber.Forest;
			logger.tag("[NovaLink_FirebaseAnalyticHelper]");
			logger.e(e, "Error recordEvent", new Object[0]);
		}
	}
}
