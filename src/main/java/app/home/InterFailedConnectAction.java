/*
 * A no-argument callback bound to one HomeFragment. When invoked, it closes the ads loading dialog
 * on the hosting activity's fragment manager, shows the connected dialog and returns Unit.
 */
package app.home;

import androidx.fragment.app.FragmentManager;

import com.app.gofast.vpn.ui.home.HomeFragment;

import dialog.AdsLoadingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import sd.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Like InterLoadedConnectAction, but the connected dialog always follows, with no interstitial
 * attempt.
 */
public final class InterFailedConnectAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    /**
     * Passes 0 to Lambda as the arity of this Function0.
     */
    public InterFailedConnectAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        FragmentManager fragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
        Intrinsics.e("requireActivity().supportFragmentManager", fragmentManager);
        AdsLoadingDialog.Companion.dismiss(fragmentManager);
        // Called after the dismiss request, so the loading dialog is already asked to close when
        // the connected dialog is shown.
        this.fragment.showConnectedDialog();
        return Unit.INSTANCE;
    }
}
