package app.chooselocation;

import a3.c0;

import android.util.Log;

import androidx.activity.k_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import be.n0_2;

import app.country.CountryAdapter;
import app.home.ClearVipCancelCoroutine;
import app.home.ShowAdsIconCoroutine;
import app.notification.CancelNotify10mContinuation;
import app.purchase.EndOfVipDialogFragment;

import b2.WorkManagerImpl;

import c9.CrashlyticsNativeComponent;
import c9.CrashlyticsNativeComponentDeferredProxy;

import com.app.gofast.vpn.App;
import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.FragmentHomeBinding;
import com.app.gofast.vpn.ui.home.HomeFragment;
import com.app.gofast.vpn.ui.main.MainActivity;

import z1.ViewBinding;

import java.util.List;

import sd.Intrinsics;

import v9.Deferred;
import v9.Provider;

/**
 * Serves three roles. It is the Crashlytics deferred handler, kind 0 feeds the location list, and
 * other kinds apply the VIP state to the home screen.
 */
public final class VipStatusObserver implements Observer, Deferred.DeferredHandler {
    public final int kind;
    public final Object target;

    public VipStatusObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handle(Provider provider) {
        // As a deferred handler the target must be the Crashlytics proxy, or this cast fails.
        CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
        proxy.getClass();
        // 3 is Log.DEBUG, so the message is written only when debug logging is on for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Publishes the native component once its provider becomes available.
        proxy.availableNativeComponent.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity;
        int i = this.kind;
        MainActivity mainActivity2 = null;
        switch (i) {
            // Same handling as LocationObserver kind 0. The fragment uses this class when the list
            // is already cached.
            case 0:
                ChooseLocationFragment fragment = (ChooseLocationFragment) this.target;
                List locations = (List) obj;
                int i2 = ChooseLocationFragment.DEFAULT_POSITION;
                Intrinsics.f("this$0", fragment);
                CountryAdapter countryAdapter = fragment.adapter;
                if (countryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.e("it", locations);
                countryAdapter.locations = locations;
                countryAdapter.a.b();
                // 8 is View.GONE. The spinner hides even for an empty list.
                fragment.getBinding().progressBar.setVisibility(8);
                return;
            default:
                HomeFragment this$0 = (HomeFragment) this.target;
                Boolean isVip = (Boolean) obj;
                int i3 = HomeFragment.DEFAULT_INDEX;
                Intrinsics.f("this$0", this$0);
                Intrinsics.e("isVip", isVip);
                // VIP branch: hide the ads icon, launch the notification-cancel continuation, turn
                // off auto-connect, refresh the ad container, and show the VIP logo and title.
                if (isVip.booleanValue()) {
                    ViewBinding binding = this$0.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentHomeBinding) binding).iconAds.setVisibility(8);
                    App app = App.INSTANCE;
                    App instance = App.InstanceHolder.getInstance();
                    p6.a_2.p(k_2.c(n0_2.b), null, new CancelNotify10mContinuation(instance, null), 3);
                    WorkManagerImpl.getInstance(App.InstanceHolder.getInstance()).a("GOFAST");
                    if (isVip.booleanValue()) {
                        this$0.getMainViewModel().autoConnect = false;
                    }
                    FragmentActivity host = this$0.requireActivity();
                    // The ad container is refreshed only when the host is MainActivity. Any other
                    // host skips it silently.
                    if (host instanceof MainActivity) {
                        mainActivity2 = (MainActivity) host;
                    }
                    if (mainActivity2 != null) {
                        mainActivity2.updateAdContainer();
                    }
                    ViewBinding binding2 = this$0.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((FragmentHomeBinding) binding2).imgLogo.setImageResource(R.drawable.logo_app_vip);
                    ViewBinding binding3 = this$0.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((FragmentHomeBinding) binding3).txtTitleIap.setText(this$0.t().getString(R.string.you_are_vip));
                    ViewBinding binding4 = this$0.binding;
                    // The subtext string is the same in both branches. Only the logo and title
                    // differ.
                    Intrinsics.checkNotNull(binding4);
                    ((FragmentHomeBinding) binding4).subtextIap.setText(this$0.t().getString(R.string.subtext_btn_vip));
                } else {
                    // Non-VIP branch: refresh the ad container, start the ads-icon coroutine, show
                    // the standard logo and upgrade title, then start the clear coroutine.
                    FragmentActivity host = this$0.requireActivity();
                    if (host instanceof MainActivity) {
                        mainActivity = (MainActivity) host;
                    } else {
                        mainActivity = null;
                    }
                    if (mainActivity != null) {
                        mainActivity.updateAdContainer();
                    }
                    p6.a_2.p(c0.f(this$0.getHomeViewModel()), null, new ShowAdsIconCoroutine(this$0, null), 3);
                    ViewBinding binding5 = this$0.binding;
                    Intrinsics.checkNotNull(binding5);
                    ((FragmentHomeBinding) binding5).imgLogo.setImageResource(R.drawable.logo_app);
                    ViewBinding binding6 = this$0.binding;
                    Intrinsics.checkNotNull(binding6);
                    ((FragmentHomeBinding) binding6).txtTitleIap.setText(this$0.t().getString(R.string.title_upgrade_vip));
                    ViewBinding binding7 = this$0.binding;
                    Intrinsics.checkNotNull(binding7);
                    ((FragmentHomeBinding) binding7).subtextIap.setText(this$0.t().getString(R.string.subtext_btn_vip));
                    p6.a_2.p(c0.f(this$0.getHomeViewModel()), null, new ClearVipCancelCoroutine(this$0, null), 3);
                }
                // The end-of-VIP dialog appears only when storage says the user was VIP and the
                // new value is false. It is shown again on each such emission while that stored
                // flag stays set.
                if (this$0.getLocalStorage().wasVip()) {
                    if (!isVip.booleanValue()) {
                        // "CancelVipDialog" is the tag under which the dialog is added to the
                        // activity's fragment manager.
                        new EndOfVipDialogFragment().show(this$0.requireActivity().getSupportFragmentManager(), "CancelVipDialog");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
