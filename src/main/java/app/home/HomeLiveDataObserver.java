/*
 * Bundles three callbacks, each casting the shared target. handle wires a Firebase
 * AnalyticsConnector into Crashlytics breadcrumb and event logging. onChanged, chosen by kind,
 * either shows the first location of a list on the home screen or stores MainActivity's
 * ads-disabled flag. then starts two remote-config tasks and continues once both have completed.
 * The target and kind given at construction must match the interface the instance is used through.
 */
package app.home;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.app.gofast.vpn.data.model.Location;
import com.app.gofast.vpn.databinding.FragmentHomeBinding;
import com.app.gofast.vpn.ui.home.HomeFragment;
import com.app.gofast.vpn.ui.main.MainActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.ads.AdManager;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.api.VpnUrlBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class HomeLiveDataObserver implements Observer, Deferred.DeferredHandler, SuccessContinuation {

    /**
     * kind is read only by onChanged: 0 means a location list, and any other value means a Boolean
     * ads flag.
     */
    public final int kind;
    public final Object target;

    public HomeLiveDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handle(Provider provider) {
        b9.a_2 holder = (b9.a_2) target;
        holder.getClass();
        Logger.getLogger().d("AnalyticsConnector now available.");
        final AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        final CrashlyticsOriginAnalyticsEventLogger wrapper = new CrashlyticsOriginAnalyticsEventLogger(connector);
        b9.b_2 listener = new b9.b_2();
        // Registration is tried with origin "clx" first and then with "crash". If neither returns
        // a handle, the final branch logs that a listener already exists.
        AnalyticsConnector.AnalyticsConnectorHandle registration = connector.registerAnalyticsConnectorListener("clx", listener);
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            registration = connector.registerAnalyticsConnectorListener("crash", listener);
            if (registration != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. " + "For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (registration != null) {
            Logger.getLogger().d("Registered Firebase Analytics listener.");
            BreadcrumbAnalyticsEventReceiver builder = new BreadcrumbAnalyticsEventReceiver();
            // The blocking logger wraps the connector-backed logger with a 500 ms timeout.
            BlockingAnalyticsEventLogger timer = new BlockingAnalyticsEventLogger(wrapper, 500, TimeUnit.MILLISECONDS);
            // Locking on the target makes registering the handlers in holder.c and swapping in the
            // new receiver and logger one step for any other code holding the same lock.
            synchronized (target) {
                for (BreadcrumbHandler pending : holder.c) {
                    builder.registerBreadcrumbHandler(pending);
                }
                // The listener and the holder receive the same receiver and logger, so both
                // forward to one pair of objects.
                listener.b = builder;
                listener.a = timer;
                holder.b = builder;
                holder.a = timer;
            }
        } else {
            Logger.getLogger().w("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final void onChanged(Object o) {
        // kind 0 observes the location list, otherwise the MainActivity flag
        switch (kind) {
            case 0:
                HomeFragment fragment = (HomeFragment) target;
                List<Location> it = (List<Location>) o;
                sd.Intrinsics.f("this$0", fragment);
                boolean flag = false;
                // A null or empty list leaves the selection and the screen unchanged.
                if (it == null || it.isEmpty()) {
                    flag = true;
                }
                if (!flag) {
                    fragment.getHomeViewModel().selectedLocation = it.get(0);
                    FragmentHomeBinding binding = fragment.getBinding();
                    sd.Intrinsics.checkNotNull(binding);
                    binding.tvLocationName.setText(it.get(0).getName());

                    HashMap<String, Integer> countryFlags = fragment.getMainViewModel().flagsByCountry;
                    // Lowercasing with Locale.ROOT makes "US" become "us" on any device locale, so
                    // the lookup key does not depend on language rules.
                    String key = it.get(0).getCountryCode().toLowerCase(Locale.ROOT);
                    sd.Intrinsics.e("this as java.lang.String).toLowerCase(Locale.ROOT)", key);
                    Integer flagResId = countryFlags.get(key);

                    // A local flag resource is preferred; otherwise Glide loads the image from the
                    // URL built for the country code.
                    if (flagResId != null) {
                        FragmentHomeBinding binding1 = fragment.getBinding();
                        sd.Intrinsics.checkNotNull(binding1);
                        binding1.imgLogoLocation.setImageResource(flagResId.intValue());
                    } else {
                        VpnUrlBuilder urlBuilder = fragment.vpnURLBuilder;
                        if (urlBuilder != null) {
                            String url = urlBuilder.buildFlagUrl(it.get(0).getCountryCode());
                            FragmentActivity activity = fragment.requireActivity();
                            RequestManager requestManager = Glide.with(activity);
                            RequestBuilder requestBuilder = requestManager.asDrawable().load(url);
                            FragmentHomeBinding binding1 = fragment.getBinding();
                            sd.Intrinsics.checkNotNull(binding1);
                            requestBuilder.into(binding1.imgLogoLocation);
                        } else {
                            // A missing URL builder ends in an exception instead of leaving the
                            // flag image blank.
                            sd.Intrinsics.throwUninitializedPropertyAccessException("vpnURLBuilder");
                            throw null;
                        }
                    }
                }
                return;
            default:
                MainActivity activity = (MainActivity) target;
                Boolean adsDisabledNow = (Boolean) o;
                sd.Intrinsics.f("this$0", activity);
                // The static flag is always updated, but only true changes the view model. A later
                // false does not set shouldShowAds back to true.
                AdManager.adsDisabled = adsDisabledNow.booleanValue();
                if (adsDisabledNow.booleanValue()) {
                    activity.getViewModel().setShouldShowAds(false);
                }
                return;
        }
    }
    @Override
    public final Task then(Object obj) {
        ca.b_2 holder = (ca.b_2) target;
        Void v = (Void) obj;
        // Both tasks start before any waiting. whenAllComplete finishes even if one of them fails,
        // and the continuation then receives the two tasks.
        final Task<ConfigContainer> crashTask = holder.d.b();
        final Task<ConfigContainer> anrTask = holder.e.b();
        return Tasks.whenAllComplete(crashTask, anrTask).continueWithTask(holder.c, new r5.q(holder, crashTask, anrTask));
    }
}
