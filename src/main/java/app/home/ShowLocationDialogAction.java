package app.home;

import androidx.fragment.app.FragmentManager;

import com.app.gofast.vpn.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import dialog.AdsLoadingDialog;

public final class ShowLocationDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeFragment fragment;

    public ShowLocationDialogAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        boolean showing = AdsLoadingDialog.isShowing;
        FragmentManager childFragmentManager = fragment.requireActivity().getSupportFragmentManager();
        sd.Intrinsics.e("requireActivity().supportFragmentManager", childFragmentManager);
        AdsLoadingDialog.Companion.dismiss(childFragmentManager);
        fragment.requestConnect();
        return kotlin.Unit.INSTANCE;
    }
}
