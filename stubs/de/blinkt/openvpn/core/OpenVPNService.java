// Stand-in for the VPN engine's de.blinkt.openvpn.core.OpenVPNService (the app's ics-openvpn fork,
// not served). No tunnel can be made here, so this is no Android VpnService: it is the running
// session vpn.VpnLauncher.startVpn() creates. It reports through the app's LocalBroadcast
// "connectionState" (extras state, duration "HH:MM:SS" counted from the start, byteIn/byteOut as
// "<value> <unit>"): CONNECTING, then CONNECTED once a second while connected, then DISCONNECTED
// when stopped. No traffic passes, so the byte counts stay 0. Statics: d0 = the activity class
// the service's notification opens (kept; no notification is shown), e0 = the last state reported.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Locale;

public class OpenVPNService {
    public static Class<?> d0;
    public static String e0 = "";

    static final long CONNECT_DELAY_MS = 1000L;
    static final long REPORT_INTERVAL_MS = 1000L;

    private final Context context;
    private final String profileName;
    private final long startedAt;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long bytesIn;
    private long bytesOut;
    private boolean running;

    public OpenVPNService(Context context, String profileName) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.profileName = profileName;
        this.startedAt = SystemClock.elapsedRealtime();
    }

    public String getProfileName() {
        return profileName;
    }

    /**
     * Becomes the running session (a previous one ends without a report), then reports CONNECTING
     * now and CONNECTED after the connect delay and once a second after it.
     */
    public void start() {
        OpenVPNService previous = OpenVPNThread.mService;
        if (previous != null && previous != this) {
            previous.running = false;
            previous.handler.removeCallbacksAndMessages(null);
        }
        OpenVPNThread thread = new OpenVPNThread(this);
        OpenVPNThread.mService = this;
        OpenVPNThread.mProcess = new OpenVPNThread.EngineProcess(this);
        running = true;
        sendState("CONNECTING");
        handler.postDelayed(thread, CONNECT_DELAY_MS);
    }

    /** One report of the connected session, then the next one a second later. */
    void reportConnected(OpenVPNThread thread) {
        if (!running) {
            return;
        }
        sendState("CONNECTED");
        handler.postDelayed(thread, REPORT_INTERVAL_MS);
    }

    /** The engine ended: stop reporting and report DISCONNECTED (once per session). */
    public void openvpnStopped() {
        if (!running) {
            return;
        }
        running = false;
        handler.removeCallbacksAndMessages(null);
        sendState("DISCONNECTED");
    }

    void sendState(String state) {
        e0 = state;
        Intent intent = new Intent("connectionState");
        intent.putExtra("state", state);
        intent.putExtra("duration", formatDuration(SystemClock.elapsedRealtime() - startedAt));
        // bytesIn and bytesOut are never updated, so both extras always read "0 B", whereas
        // ics-openvpn reports the real traffic counts.
        intent.putExtra("byteIn", humanReadableByteCount(bytesIn));
        intent.putExtra("byteOut", humanReadableByteCount(bytesOut));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    static String formatDuration(long elapsedMs) {
        long seconds = Math.max(0L, elapsedMs) / 1000L;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** As ics-openvpn formats a volume: "0 B", "1.5 kB", "2.0 MB", "1.1 GB". */
    static String humanReadableByteCount(long bytes) {
        int exp = bytes <= 0 ? 0 : Math.max(0, Math.min((int) (Math.log(bytes) / Math.log(1024)), 3));
        double value = bytes / Math.pow(1024, exp);
        switch (exp) {
            case 0:
                return String.format(Locale.US, "%.0f B", value);
            case 1:
                return String.format(Locale.US, "%.1f kB", value);
            case 2:
                return String.format(Locale.US, "%.1f MB", value);
            default:
                return String.format(Locale.US, "%.1f GB", value);
        }
    }
}
