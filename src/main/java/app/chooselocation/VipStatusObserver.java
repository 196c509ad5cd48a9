package app.chooselocation;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;
import androidx.work.impl.WorkManagerImpl;

import app.country.CountryAdapter;
import app.home.ClearVipCancelCoroutineKt;
import app.home.ShowAdsIconCoroutineKt;
import app.notification.CancelNotify10mCoroutineKt;
import app.purchase.EndOfVipDialogFragment;

import c9.CrashlyticsNativeComponentDeferredProxy;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import com.app.gofast.vpn.App;
import com.app.gofast.vpn.R;
import com.app.gofast.vpn.databinding.FragmentHomeBinding;
import com.app.gofast.vpn.ui.home.HomeFragment;
import com.app.gofast.vpn.ui.main.MainActivity;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import sd.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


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
                countryAdapter.notifyDataSetChanged();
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
                    ViewBinding binding = this$0.getBinding();
                    Intrinsics.checkNotNull(binding);
                    ((FragmentHomeBinding) binding).iconAds.setVisibility(8);
                    App.Companion app = App.Companion;
                    App instance = App.InstanceHolder.getInstance();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CancelNotify10mCoroutineKt.cancelNotify10mAfterUsingApp(instance, continuation));
                    WorkManagerImpl.getInstance(App.Companion.getInstance()).cancelAllWorkByTag("GOFAST");
                    if (isVip.booleanValue()) {
                        this$0.getMainViewModel().setAutoConnect(false);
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
                    ViewBinding binding2 = this$0.getBinding();
                    Intrinsics.checkNotNull(binding2);
                    ((FragmentHomeBinding) binding2).imgLogo.setImageResource(R.drawable.logo_app_vip);
                    ViewBinding binding3 = this$0.getBinding();
                    Intrinsics.checkNotNull(binding3);
                    ((FragmentHomeBinding) binding3).txtTitleIap.setText(this$0.getResources().getString(R.string.you_are_vip));
                    ViewBinding binding4 = this$0.getBinding();
                    // The subtext string is the same in both branches. Only the logo and title
                    // differ.
                    Intrinsics.checkNotNull(binding4);
                    ((FragmentHomeBinding) binding4).subtextIap.setText(this$0.getResources().getString(R.string.subtext_btn_vip));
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
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this$0.getHomeViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowAdsIconCoroutineKt.showAdsIconCoroutine(this$0, continuation));
                    ViewBinding binding5 = this$0.getBinding();
                    Intrinsics.checkNotNull(binding5);
                    ((FragmentHomeBinding) binding5).imgLogo.setImageResource(R.drawable.logo_app);
                    ViewBinding binding6 = this$0.getBinding();
                    Intrinsics.checkNotNull(binding6);
                    ((FragmentHomeBinding) binding6).txtTitleIap.setText(this$0.getResources().getString(R.string.title_upgrade_vip));
                    ViewBinding binding7 = this$0.getBinding();
                    Intrinsics.checkNotNull(binding7);
                    ((FragmentHomeBinding) binding7).subtextIap.setText(this$0.getResources().getString(R.string.subtext_btn_vip));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this$0.getHomeViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClearVipCancelCoroutineKt.clearVipCancelCoroutine(this$0, continuation));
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
