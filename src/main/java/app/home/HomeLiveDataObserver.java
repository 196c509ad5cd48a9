package app.home;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.app.gofast.vpn.data.model.Location;
import com.app.gofast.vpn.databinding.FragmentHomeBinding;
import com.app.gofast.vpn.ui.home.HomeFragment;
import com.app.gofast.vpn.ui.main.MainActivity;

import app.ads.AdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.vpn.VpnUrlBuilder;

/**
 * One class serves several callbacks. kind selects the onChanged branch, and target is cast to
 * whatever type the invoked callback needs.
 */
public final class HomeLiveDataObserver implements Observer, v9.a_2.a_3, k7.h_2 {

    public final int kind;
    public final Object target;

    public HomeLiveDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(v9.b_2 provider) {
        b9.a_2 holder = (b9.a_2) target;
        holder.getClass();
        a3.f.w.l("AnalyticsConnector now available.");
        final w8.a_2 connector = (w8.a_2) provider.get();
        final z5.h_2 wrapper = new z5.h_2(14, connector);
        b9.b_2 listener = new b9.b_2();
        // The "clx" origin is tried first and "crash" is the fallback. The update warning is
        // logged only when the fallback succeeds.
        w8.b_2 registration = connector.b("clx", listener);
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            registration = connector.b("crash", listener);
            if (registration != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. " + "For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // Null from both attempts means a listener is already registered, so nothing is wired up.
        if (registration != null) {
            a3.f.w.l("Registered Firebase Analytics listener.");
            w2.e_2 builder = new w2.e_2();
            d9.c_2 timer = new d9.c_2(wrapper, TimeUnit.MILLISECONDS);
            // Replaying the queued entries and publishing the builder and timer to both listener
            // and holder happen together under target's lock.
            synchronized (target) {
                for (e9.a_2 pending : (ArrayList<e9.a_2>) holder.c) {
                    builder.j(pending);
                }
                listener.b = builder;
                listener.a = timer;
                holder.b = builder;
                holder.a = timer;
            }
        } else {
            a3.f.w.w("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final void onChanged(Object o) {
        // kind 0 observes the location list, otherwise the MainActivity flag
        switch (kind) {
            case 0:
                HomeFragment this$0 = (HomeFragment) target;
                List<Location> it = (List<Location>) o;
                int i = HomeFragment.DEFAULT_INDEX;
                sd.i_2.f("this$0", this$0);
                boolean flag = false;
                // A null or empty list leaves the current selection and the UI untouched.
                if (it == null || it.isEmpty()) {
                    flag = true;
                }
                if (!flag) {
                    // The first location in the list becomes the selection.
                    this$0.getHomeViewModel().selectedLocation = it.get(0);
                    z1.a_2 binding = this$0.binding;
                    sd.i_2.c(binding);
                    ((FragmentHomeBinding) binding).tvLocationName.setText(it.get(0).getName());

                    HashMap<String, Integer> countryFlags = this$0.getMainViewModel().countryFlags;
                    // Flag keys are lowercase country codes, so "US" looks up "us". Locale.ROOT
                    // keeps the casing independent of the device locale.
                    String key = it.get(0).getCountryCode().toLowerCase(Locale.ROOT);
                    sd.i_2.e("this as java.lang.String).toLowerCase(Locale.ROOT)", key);
                    Integer flagResId = countryFlags.get(key);

                    if (flagResId != null) {
                        z1.a_2 binding1 = this$0.binding;
                        sd.i_2.c(binding1);
                        ((FragmentHomeBinding) binding1).imgLogoLocation.setImageResource(flagResId.intValue());
                    } else {
                        // With no bundled flag resource, Glide loads the flag image from the built
                        // URL.
                        VpnUrlBuilder urlBuilder = this$0.vpnUrlBuilder;
                        if (urlBuilder != null) {
                            String url = urlBuilder.buildFlagUrl(it.get(0).getCountryCode());
                            FragmentActivity requireActivity = this$0.requireActivity();
                            com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.b(requireActivity).c(requireActivity);
                            com.bumptech.glide.m_2 requestBuilder = new com.bumptech.glide.m_2<>(requestManager.t, requestManager, Drawable.class, requestManager.u).x(url);
                            z1.a_2 binding1 = this$0.binding;
                            sd.i_2.c(binding1);
                            requestBuilder.w(((FragmentHomeBinding) binding1).imgLogoLocation);
                        } else {
                            sd.i_2.j("vpnURLBuilder");
                            throw null;
                        }
                    }
                }
                return;
            default:
                MainActivity this$01 = (MainActivity) target;
                Boolean it2 = (Boolean) o;
                int i2 = MainActivity.DEFAULT_INDEX;
                sd.i_2.f("this$0", this$01);
                // The Boolean is unboxed, so a null value would throw here. True disables ads
                // globally and clears shouldShowAds. False only updates the global flag.
                AdManager.adsDisabled = it2.booleanValue();
                if (it2.booleanValue()) {
                    this$01.getViewModel().shouldShowAds = false;
                }
                return;
        }
    }
    @Override
    public final k7.i_2 d(Object obj) {
        ca.b_2 holder = (ca.b_2) target;
        Void v = (Void) obj;
        final k7.i_2<da.f> crashTask = holder.d.b();
        final k7.i_2<da.f> anrTask = holder.e.b();
        // Waits for both tasks, then continues on holder.c with both tasks passed along.
        return k7.l_2.g(crashTask, anrTask).h(holder.c, new r5.q(holder, crashTask, anrTask));
    }
}
