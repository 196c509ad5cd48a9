/*
 * Wraps HomeFragment.startVpnConnection as a no-argument Kotlin function, so code expecting a
 * Function0 can start the connection later and receive Unit.
 */
package app.home;

import com.app.gofast.vpn.ui.home.HomeFragment;

import kotlin.Unit;

public final class StartConnectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeFragment fragment;

    public StartConnectionAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.startVpnConnection();
        return kotlin.Unit.INSTANCE;
    }
}
