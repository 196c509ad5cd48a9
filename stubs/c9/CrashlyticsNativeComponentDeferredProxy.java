// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy as an R8-merged copy of its
// constructor lambda in the app (app/chooselocation/VipStatusObserver.handle) reads it: the private
// availableNativeComponent reference.
package c9;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;

import java.util.concurrent.atomic.AtomicReference;

public class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<CrashlyticsNativeComponent> availableNativeComponent = new AtomicReference<>(null);
}
