// Stand-in for the VPN engine's launcher (the app's ics-openvpn fork, not served): startVpn(context,
// profile text, name) starts a session of the engine stand-in. The profile must name a server (a
// "remote <host> ..." line); without one it reports the LocalBroadcast "No_Remote" that the app
// handles as a failed connect. Otherwise any running session is replaced by a new one that reports
// CONNECTING, then CONNECTED (see de.blinkt.openvpn.core.OpenVPNService).
package vpn;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.regex.Pattern;

public final class VpnLauncher {
    private static final Pattern REMOTE_LINE = Pattern.compile("(?m)^\\s*remote\\s+\\S+");

    private VpnLauncher() {
    }

    public static void startVpn(Context context, String profile, String name) {
        if (profile == null || !REMOTE_LINE.matcher(profile).find()) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("No_Remote"));
            return;
        }
        new OpenVPNService(context, name).start();
    }
}
