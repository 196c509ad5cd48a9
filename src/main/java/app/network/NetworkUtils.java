/*
 * Answers one yes/no question by walking from the ConnectivityManager to the active network to its
 * capabilities. A null at any step means no network.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.notify.Globals;

/**
 * Network check used before calls to the backend. It reads the ConnectivityManager that App keeps
 * in Globals; before App has set it, no network is assumed.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** True when the active network is Wi-Fi, cellular, ethernet or a VPN. */
    public static boolean isNetworkAvailable() {
        // Read on every call, not cached, so a value set later by App is picked up.
        ConnectivityManager cm = Globals.connectivityManager;
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        if (caps == null) {
            return false;
        }
        // Any other transport, for example Bluetooth, returns false even when the network is
        // active.
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
