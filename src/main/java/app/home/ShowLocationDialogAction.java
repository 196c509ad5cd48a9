package app.home;

import androidx.fragment.app.FragmentManager;

import com.app.gofast.vpn.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import dialog.AdsLoadingDialog;

public final class ShowLocationDialogAction extends sd.j implements rd.a_2 {
    public final HomeFragment fragment;

    public ShowLocationDialogAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        FragmentManager activityFragmentManager = fragment.requireActivity().getSupportFragmentManager();
        sd.i_2.e("requireActivity().supportFragmentManager", activityFragmentManager);
        AdsLoadingDialog.Companion.dismiss(activityFragmentManager);
        fragment.requestConnect();
        return id.k_2.a;
    }
}
