/*
 * Enumerates four VPN connection states, with a separate state for a failed connect.
 */
package com.app.gofast.vpn.data.model;

public enum StateVpn {
    DISCONNECT,
    CONNECTING,
    CONNECTED,
    CONNECT_FAIL
}
