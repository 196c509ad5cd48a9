/*
 * A zero-argument callback that shows the HomeFragment's connected dialog when invoked, then
 * returns Unit.
 */
package app.home;

import com.app.gofast.vpn.ui.home.HomeFragment;

import kotlin.Unit;

public final class InterConnectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeFragment fragment;

    public InterConnectAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.showConnectedDialog();
        return kotlin.Unit.INSTANCE;
    }
}
