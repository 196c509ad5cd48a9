/*
 * Forwards an activity-created event to the client's callbacks, passing the activity wrapped in a
 * q6.b_2, a filtered copy of the saved state and the task's timestamp. Of the saved bundle, only
 * the screen-service entry is carried over, and only when that entry is itself a Bundle.
 */
package app.proto.schema;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class ActivityCreatedTask extends ActivityTask {
    public final ActivityLifecycleListener listener;
    public final Activity activity;
    public final Bundle savedInstanceState;

    public ActivityCreatedTask(ActivityLifecycleListener listener, Bundle bundle, Activity activity) {
        super(listener.client, true);
        this.listener = listener;
        this.savedInstanceState = bundle;
        this.activity = activity;
    }

    @Override
    public final void dispatchActivityCreated() {
        Bundle bundle;
        // With no saved state, null is passed on; with saved state that lacks a Bundle under the
        // key, an empty Bundle is passed on.
        if (this.savedInstanceState != null) {
            Bundle screenBundle = new Bundle();
            if (this.savedInstanceState.containsKey("com.google.app_measurement.screen_service")) {
                Object screenService = this.savedInstanceState.get("com.google.app_measurement.screen_service");
                if (screenService instanceof Bundle) {
                    screenBundle.putBundle("com.google.app_measurement.screen_service", (Bundle) screenService);
                }
            }
            bundle = screenBundle;
        } else {
            bundle = null;
        }

        ActivityCallbacks callbacks = this.listener.client.callbacks;
        // Throws at once if the client has no callbacks set, before the wrapper is built.
        Preconditions.checkNotNull(callbacks);
        q6.b_2<Activity> wrapper = new q6.b_2<>(this.activity);
        callbacks.onActivityCreated(wrapper, bundle, this.timestamp);
    }
}
