package app.home;

import androidx.fragment.app.FragmentManager;

import com.app.gofast.vpn.ui.home.HomeFragment;

import app.ui.dialog.LoadingDialog;

public final class ShowLocationDialogAction extends sd.j implements rd.a_2 {
    public final HomeFragment fragment;

    public ShowLocationDialogAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        boolean showing = LoadingDialog.isShowing;
        FragmentManager childFragmentManager = fragment.requireActivity().getSupportFragmentManager();
        sd.i_2.e("requireActivity().supportFragmentManager", childFragmentManager);
        LoadingDialog.Companion.show(childFragmentManager);
        fragment.requestConnect();
        return id.k_2.a;
    }
}
