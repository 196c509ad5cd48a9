// Stand-in for the VPN engine's de.blinkt.openvpn.core.VpnStatus (ics-openvpn, not served): only the
// log cache the app sets up. initLogCache(dir) keeps the folder the engine's log would be cached in.
package de.blinkt.openvpn.core;

import java.io.File;

public class VpnStatus {
    static File logCacheDir;

    private VpnStatus() {
    }

    public static synchronized void initLogCache(File cacheDir) {
        // Only records the folder, whereas ics-openvpn also starts a thread that loads the cached
        // log from it.
        logCacheDir = cacheDir;
    }
}
