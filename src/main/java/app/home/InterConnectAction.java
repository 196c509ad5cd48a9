package app.home;

import com.app.gofast.vpn.ui.home.HomeFragment;

import kotlin.Unit;

public final class InterConnectAction extends sd.j implements rd.a_2 {
    public final HomeFragment fragment;

    public InterConnectAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        fragment.showConnectedDialog();
        return id.k_2.a;
    }
}
