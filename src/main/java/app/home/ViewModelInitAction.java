package app.home;

import com.app.gofast.vpn.ui.home.HomeFragment;

import kotlin.Unit;

public final class ViewModelInitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeFragment fragment;

    public ViewModelInitAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        HomeFragment this$0 = fragment;
        int i = HomeFragment.DEFAULT_INDEX;
        this$0.startVpnConnection();
        return kotlin.Unit.INSTANCE;
    }
}
