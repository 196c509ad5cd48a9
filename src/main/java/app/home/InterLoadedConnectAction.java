/*
 * Runs in the connect flow when an interstitial may be shown. The loading dialog is dismissed
 * first. A true result from showInterstitial means this callback shows nothing more, and a false
 * one makes it show the connected dialog itself.
 */
package app.home;

import androidx.fragment.app.FragmentManager;

import com.app.gofast.vpn.ui.home.HomeFragment;

import app.ads.AdManager;
import dialog.AdsLoadingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import sd.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the cancel-VIP dialog, then the connected dialog only when showInterstitial returns false.
 */
public final class InterLoadedConnectAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public InterLoadedConnectAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached, before
        // anything is dismissed.
        FragmentManager fragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
        Intrinsics.e("requireActivity().supportFragmentManager", fragmentManager);
        // The loading dialog is looked up on the activity's fragment manager, where home shows it.
        AdsLoadingDialog.Companion.dismiss(fragmentManager);
        if (!AdManager.INSTANCE.showInterstitial()) {
            this.fragment.showConnectedDialog();
        }
        return Unit.INSTANCE;
    }
}
