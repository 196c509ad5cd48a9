package app.home;

import com.app.gofast.vpn.ui.home.HomeFragment;

import kotlin.Unit;

public final class StartConnectionAction extends sd.j implements rd.a_2 {
    public final HomeFragment fragment;

    public StartConnectionAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        fragment.startVpnConnection();
        return id.k_2.a;
    }
}
