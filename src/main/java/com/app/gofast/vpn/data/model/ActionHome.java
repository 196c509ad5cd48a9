/*
 * Models home-screen actions as an abstract type with two stateless subclasses, ConnectVpn and
 * StopVpn. Each is exposed as one shared INSTANCE, so an action can be matched with instanceof or
 * by identity.
 */
package com.app.gofast.vpn.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ActionHome {
    private ActionHome() {
    }

    public ActionHome(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ConnectVpn extends ActionHome {
        public static final ConnectVpn INSTANCE = new ConnectVpn();

        private ConnectVpn() {
            super(null);
        }
    }

    public static final class StopVpn extends ActionHome {
        public static final StopVpn INSTANCE = new StopVpn();

        private StopVpn() {
            super(null);
        }
    }
}
