/*
 * An observer and a Firebase deferred-component handler, chosen by kind and target. As a Deferred
 * handler, it stores the Crashlytics native component on its proxy target once that component is
 * available. As an observer, kind 0 fills ChooseLocationFragment's adapter and hides its spinner.
 * Any other kind reacts to a VIP flag on HomeFragment: it swaps the logo and texts, refreshes the
 * activity's ad container and runs background cleanup. It shows the end-of-VIP dialog when a
 * former VIP is no longer VIP. target is cast for each role, so it must match that role.
 */
package app.chooselocation;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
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


public final class VipStatusObserver implements Observer, Deferred.DeferredHandler {
    public final int kind;
    /**
     * Holds a CrashlyticsNativeComponentDeferredProxy for handle, a ChooseLocationFragment for
     * kind 0 and a HomeFragment for any other kind.
     */
    public final Object target;

    public VipStatusObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
        proxy.getClass();
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The component is fetched from the provider and stored on the proxy for later use.
        proxy.availableNativeComponent.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity;
        int i = this.kind;
        MainActivity mainActivity2 = null;
        switch (i) {
            case 0:
                ChooseLocationFragment fragment = (ChooseLocationFragment) this.target;
                List locations = (List) obj;
                Intrinsics.f("this$0", fragment);
                CountryAdapter countryAdapter = fragment.adapter;
                if (countryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.e("it", locations);
                // Performs the same full-list replace and redraw as LocationObserver kind 0.
                countryAdapter.locations = locations;
                countryAdapter.notifyDataSetChanged();
                // The spinner hides even for an empty list.
                fragment.getBinding().progressBar.setVisibility(View.GONE);
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Boolean isVip = (Boolean) obj;
                Intrinsics.f("this$0", homeFragment);
                Intrinsics.e("isVip", isVip);
                // VIP branch: hides the ads icon, then runs cancelNotify10mAfterUsingApp on the IO
                // dispatcher. That coroutine runs in a new scope tied to no lifecycle, so it keeps
                // running after the screen goes away.
                if (isVip.booleanValue()) {
                    FragmentHomeBinding binding = homeFragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    binding.iconAds.setVisibility(View.GONE);
                    App instance = App.Companion.getInstance();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CancelNotify10mCoroutineKt.cancelNotify10mAfterUsingApp(instance, continuation));
                    // Cancels every WorkManager job carrying this tag.
                    WorkManagerImpl.getInstance(App.Companion.getInstance()).cancelAllWorkByTag("GOFAST");
                    if (isVip.booleanValue()) {
                        // VIP status always turns auto-connect off here.
                        homeFragment.getMainViewModel().setAutoConnect(false);
                    }
                    FragmentActivity host = homeFragment.requireActivity();
                    // The ad container is refreshed only when the host is MainActivity; any other
                    // host is skipped.
                    if (host instanceof MainActivity) {
                        mainActivity2 = (MainActivity) host;
                    }
                    if (mainActivity2 != null) {
                        mainActivity2.updateAdContainer();
                    }
                    FragmentHomeBinding binding2 = homeFragment.getBinding();
                    Intrinsics.checkNotNull(binding2);
                    binding2.imgLogo.setImageResource(R.drawable.logo_app_vip);
                    FragmentHomeBinding binding3 = homeFragment.getBinding();
                    Intrinsics.checkNotNull(binding3);
                    binding3.txtTitleIap.setText(homeFragment.getResources().getString(R.string.you_are_vip));
                    FragmentHomeBinding binding4 = homeFragment.getBinding();
                    Intrinsics.checkNotNull(binding4);
                    binding4.subtextIap.setText(homeFragment.getResources().getString(R.string.subtext_btn_vip));
                } else {
                    // Non-VIP branch: refreshes the ad container first, then launches
                    // showAdsIconCoroutine and clearVipCancelCoroutine in the home view model's
                    // scope, so both stop when that view model is cleared.
                    FragmentActivity host = homeFragment.requireActivity();
                    if (host instanceof MainActivity) {
                        mainActivity = (MainActivity) host;
                    } else {
                        mainActivity = null;
                    }
                    if (mainActivity != null) {
                        mainActivity.updateAdContainer();
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(homeFragment.getHomeViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowAdsIconCoroutineKt.showAdsIconCoroutine(homeFragment, continuation));
                    FragmentHomeBinding binding5 = homeFragment.getBinding();
                    Intrinsics.checkNotNull(binding5);
                    binding5.imgLogo.setImageResource(R.drawable.logo_app);
                    FragmentHomeBinding binding6 = homeFragment.getBinding();
                    Intrinsics.checkNotNull(binding6);
                    binding6.txtTitleIap.setText(homeFragment.getResources().getString(R.string.title_upgrade_vip));
                    FragmentHomeBinding binding7 = homeFragment.getBinding();
                    Intrinsics.checkNotNull(binding7);
                    // The subtext is the same string in both branches; only the logo and title
                    // differ.
                    binding7.subtextIap.setText(homeFragment.getResources().getString(R.string.subtext_btn_vip));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(homeFragment.getHomeViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClearVipCancelCoroutineKt.clearVipCancelCoroutine(homeFragment, continuation));
                }
                // The dialog appears only for a user whom LocalStorage marks as a former VIP and
                // who is now not VIP. For example, wasVip true with isVip false shows it, and
                // wasVip true with isVip true does nothing. This code does not change wasVip, so
                // each later false emission shows it again.
                if (homeFragment.getLocalStorage().wasVip()) {
                    if (!isVip.booleanValue()) {
                        // Shown through the activity's fragment manager under the tag
                        // CancelVipDialog.
                        new EndOfVipDialogFragment().show(homeFragment.requireActivity().getSupportFragmentManager(), "CancelVipDialog");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
