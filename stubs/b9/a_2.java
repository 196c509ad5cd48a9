// Stand-in for Crashlytics' AnalyticsDeferredProxy as an R8-merged copy of its init lambda in the app
// (app/home/HomeLiveDataObserver.handle) reads it: the private analyticsEventLogger (a),
// breadcrumbSource (b) and breadcrumbHandlerList (c) fields.
package b9;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public volatile AnalyticsEventLogger a;
    public volatile BreadcrumbSource b;
    public final List<BreadcrumbHandler> c = new ArrayList<>();
}
