package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.text.TextUtils;

import app.logging.Logger;

/**
 * Keeps the current time synchronized with an NTP server and falls back to the
 * system clock until the first successful sync.
 */
public final class NtpClock {

  public static NtpClock instance;

  public final long timeoutMillis;

  public final String ntpServer;

  public Context context;

  // elapsed realtime at the instant we receive the server time
  public long elapsedRealtimeAtSync = 0;

  // NTP time (in milliseconds) received at the last sync
  public long cachedNtpTime;

  // Indicates whether the connection to the server was sucessful
  public volatile boolean synced = false;

  /**
   * Only the first call creates the clock and starts the background sync. Any later non-null
   * context replaces the stored one.
   */
  public static synchronized NtpClock getInstance(Context context) {

    boolean firstTime = false;
    if (instance == null) {
      instance = new NtpClock();
      firstTime = true;
    }
    if (context != null) {
      instance.context = context;
    }

    if (firstTime){
      instance.firstConnectToServer();
    }

    return instance;
  }

  public NtpClock() {
    Logger.debug("Creating NtpTrustedTime using time.google.com");

    ntpServer = "time.google.com";
    timeoutMillis = 3000;
  }

  public void forceRefresh() {
    Logger.debug("forceRefresh.....");
    if (TextUtils.isEmpty(ntpServer)) {
      return;
    }

    try {
      // Needs a context from getInstance, otherwise the exception is logged and no sync happens.
      ConnectivityManager connectivityManager = (ConnectivityManager ) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      // Skip attempt if there is no connectivity
      boolean isConnected = false;
      if (connectivityManager != null) {
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities =
          connectivityManager.getNetworkCapabilities(network);
        // Wi-Fi, cellular and VPN transports all count as connected.
        isConnected = networkCapabilities != null
          && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
          || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
          || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        );
      }
      if(!isConnected ){
        Logger.debug("forceRefresh: no connectivity");
      }else{
        final SntpClient client = new SntpClient();

        if (client.requestTime(ntpServer, (int) timeoutMillis)) {
          // The server time and the elapsed realtime are stored together, and currentTime depends
          // on this pairing.
          cachedNtpTime = client.getNtpTime();
          elapsedRealtimeAtSync = client.getNtpTimeReference();
          // Published last, so a reader that sees it also sees the time fields
          synced = true;
        }
      }
    } catch (Exception ex) {
      Logger.error("Error forceRefresh: " + ex);
    }
  }

  private void firstConnectToServer(){
    Logger.debug("firstConnectToServer");
    Thread refreshThread = new Thread(new RefreshTask(this));

    refreshThread.start();
  }


  /**
   * Until the first sync this returns the device wall clock. After it, the NTP time is advanced by
   * the monotonic time since sync. Example: cached 1,000,000 at elapsed 5,000, now 8,000, gives
   * 1,003,000.
   */
  public final long currentTime() {
    long currentTime;
    if(!synced) {
      Logger.debug("Error: get currentTimeMillis()");
      currentTime = System.currentTimeMillis();
      return currentTime;
    }else{
      final long ntp =
        this.cachedNtpTime + (synced ? this.elapsedRealtime() - this.elapsedRealtimeAtSync : 0L);

      currentTime = ntp;
    }
    return currentTime;
  }

  private long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }
}
