package app.home;

import androidx.fragment.app.FragmentManager;

import com.app.gofast.vpn.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.LoadingDialog;

public final class ShowLocationDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeFragment fragment;

    public ShowLocationDialogAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        boolean showing = LoadingDialog.isShowing;
        FragmentManager childFragmentManager = fragment.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "requireActivity().supportFragmentManager");
        LoadingDialog.Companion.show(childFragmentManager);
        fragment.requestConnect();
        return Unit.INSTANCE;
    }
}
