// Stand-in for Crashlytics' package-private CrashlyticsAnalyticsListener as an R8-merged copy of
// AnalyticsDeferredProxy's init lambda in the app (app/home/HomeLiveDataObserver.handle) uses it: the
// listener with its crashlytics-origin (a) and breadcrumb (b) event receivers.
package b9;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

public class b_2 implements AnalyticsConnector.AnalyticsConnectorListener {
    public AnalyticsEventReceiver a;
    public AnalyticsEventReceiver b;

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
        if (extras == null) {
            return;
        }
        String name = extras.getString("name");
        Bundle params = extras.getBundle("params");
        AnalyticsEventReceiver receiver = "clx".equals(params != null ? params.getString("_o") : null) ? a : b;
        if (name != null && receiver != null) {
            receiver.onEvent(name, params != null ? params : new Bundle());
        }
    }
}
