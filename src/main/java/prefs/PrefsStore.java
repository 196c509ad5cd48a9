/*
 * Keeps one SharedPreferences handle per process, created lazily under double-checked locking.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The notification workers' own preferences (e.g. the "notify_count" id counter), one instance
 * per process.
 */
public final class PrefsStore {

    private static final String PREFS_NAME = "notify_prefs";
    /**
     * volatile so a reader outside the lock sees a fully constructed instance.
     */
    private static volatile PrefsStore instance;

    public final SharedPreferences mPrefs;

    private PrefsStore(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(Context context) {
        PrefsStore result = instance;
        if (result == null) {
            synchronized (PrefsStore.class) {
                result = instance;
                if (result == null) {
                    // The application context is kept when there is one, so no activity is held;
                    // the first caller's context fixes the store for the process.
                    Context app = context.getApplicationContext();
                    result = new PrefsStore(app != null ? app : context);
                    instance = result;
                }
            }
        }
        return result;
    }
}
