/*
 * A zero-argument callback that dismisses the ads loading dialog from the activity's fragment
 * manager, then asks the HomeFragment to request a connection.
 */
package app.home;

import androidx.fragment.app.FragmentManager;

import com.app.gofast.vpn.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import dialog.AdsLoadingDialog;

public final class ShowDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeFragment fragment;

    public ShowDialogAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentManager activityFragmentManager = fragment.requireActivity().getSupportFragmentManager();
        sd.Intrinsics.e("requireActivity().supportFragmentManager", activityFragmentManager);
        // The activity's manager is used, so a loading dialog shown there is dismissed, but not
        // one on the fragment's child manager. Dismissal comes before requestConnect.
        AdsLoadingDialog.Companion.dismiss(activityFragmentManager);
        fragment.requestConnect();
        return kotlin.Unit.INSTANCE;
    }
}
