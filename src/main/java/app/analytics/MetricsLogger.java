/*
 * Counts named events through a metrics tracker and tags each one with a country dimension plus
 * any key=value parameters. The constructor configures the monitoring library through system
 * properties, initialises it and picks a tracker. If initialisation throws, enabled stays false
 * and track does nothing. The event methods build "name=value" strings and pass them to track.
 * Connect details build up in a lazily created ConnectReport, which clears itself after send.
 */
package app.analytics;

import android.content.Context;

import java.util.Arrays;

import timber.log.Timber;

import app.generated.MetricsTracker;

import app.locale.LocaleConfig;

import app.logging.Logger;

import storage.LocalStorage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import metrics.MetricRecorder;
import metrics.MetricsManager;

public final class MetricsLogger {

	/**
	 * Fields can be filled across several calls on the same report, because send() nulls
	 * connectInfo only after sending, so the next call starts a fresh one.
	 */
	public final ConnectReport getConnectInfo() {
		if (this.connectInfo == null) {
			this.connectInfo = new ConnectReport();
		}
		ConnectReport connectReport = this.connectInfo;
		return connectReport;
	}

	public final void logNotificationReceive(String notificationType) {
		// The key "ntftype = " keeps its spaces; it still passes the "=" filter in track.
		track("e3_noti_receive", Intrinsics.stringPlus("ntftype = ", notificationType));
	}

	/**
	 * For example, track("e", "a=1", "x", "b=2") drops "x", builds
	 * "country=<defaultRegion>,a=1,b=2" and increments counter "e" on the recorder returned for
	 * that dimension string.
	 */
	public final void track(String event, String... params) {
		if (this.enabled) {
			StringBuilder sb = new StringBuilder();
			boolean hasParams;
			if ((params.length == 0)) {
				hasParams = false;
			} else {
				hasParams = true;
			}
			if (hasParams) {
				int i = 0;
				for (int length = params.length; i < length; ) {
					String param = params[i];
					// Only params that contain "=" are kept; the rest are silently skipped.
					if (StringsKt.contains(param, "=", false)) {
						boolean needsComma;
						if ((sb.length() > 0)) {
							needsComma = true;
						} else {
							needsComma = false;
						}
						if (needsComma) {
							sb.append(",");
						}
						sb.append(param);
					}
					i++;
				}
			}
			// The joined result is wrapped in a one-element array and filtered again, so an empty
			// join (no qualifying params) adds nothing after the country.
			String[] joined = new String[1];
			String joinedParams = sb.toString();
			joined[0] = joinedParams;
			StringBuilder dimensions = new StringBuilder("country=");
			MetricsTracker tracker = this.tpLogger;
			dimensions.append(LocaleConfig.defaultRegion);

            String[] parts = Arrays.copyOf(joined, 1);
			StringBuilder extra = new StringBuilder();
			boolean hasParts;
			if ((parts.length == 0)) {
				hasParts = false;
			} else {
				hasParts = true;
			}
			if (hasParts) {
				int index = 0;
				for (int partCount = parts.length; index < partCount; ) {
					String part = parts[index];
					if (StringsKt.contains(part, "=", false)) {
						boolean needsSeparator;
						if ((extra.length() > 0)) {
							needsSeparator = true;
						} else {
							needsSeparator = false;
						}
						if (needsSeparator) {
							extra.append(",");
						}
						extra.append(part);
					}
					index++;
				}
			}
			boolean hasExtra;
			if ((extra.length() > 0)) {
				hasExtra = true;
			} else {
				hasExtra = false;
			}
			// The separator is added only when extra exists, so there is never a trailing comma
			// after the country.
			if (hasExtra) {
				dimensions.append(",");
				dimensions.append(extra);
			}
			MetricRecorder extended = tracker.extendDimensions(dimensions.toString());
			extended.increment(event);
		}
	}

	public final void logDisconnect(String countryVpn, String download, String upload, String timeVpn, String status, String isVip) {
		track("e2_disconnect", Intrinsics.stringPlus("status=", status), Intrinsics.stringPlus("download=", download),
				Intrinsics.stringPlus("countryVpn=", countryVpn), Intrinsics.stringPlus("upload=", upload),
				Intrinsics.stringPlus("timevpn=", timeVpn), Intrinsics.stringPlus("isVip=", isVip));
	}

	public final void logApiWaitTime(String apiUrl, String apiName, String timeLoad, String status) {
		track("e4_waiting_time_load_api", Intrinsics.stringPlus("apiname=", apiName), Intrinsics.stringPlus("apiurl=", apiUrl),
				Intrinsics.stringPlus("timeload=", timeLoad), Intrinsics.stringPlus("status=", status));
	}

	public final void logNotificationOpen(String notificationType) {
		track("e3_noti_open", Intrinsics.stringPlus("ntftype = ", notificationType));
	}

	public MetricsTracker tpLogger;
	public boolean enabled;
	public ConnectReport connectInfo;

    public MetricsLogger(Context context, LocalStorage localStorage, String key) {
        String storedEndpoint = localStorage.getString("endpoint_key");
        // A stored endpoint wins over the default; an empty endpoint leaves the property unset.
        String endpoint = storedEndpoint == null ? localStorage.getDefaultEndpoint() : storedEndpoint;
        if (endpoint.length() > 0) {
            System.setProperty("tpmonitoring.endpoint", endpoint);
        }
        // Flush interval, file keeping and retention limit are set as system properties before
        // init is called.
        System.setProperty("tpmonitoring.flush.interval", "30");
        System.setProperty("tpmonitoring.keepFile", "true");
        System.setProperty("tpmonitoring.maxKeep", "50");
        try {
            MetricsManager.init(context, key);
            MetricsManager metricsManager = MetricsManager.instance;
            // Without a manager instance after init, dummyTracker is used instead of the real
            // tracker.
            if (metricsManager != null) {
                this.tpLogger = MetricsManager.tracker;
            } else {
                this.tpLogger = MetricsManager.dummyTracker;
            }
            this.enabled = true;
        } catch (Exception e) {
            // tpLogger stays unset here, and the enabled guard in track keeps it from being used.
            this.enabled = false;
            String tag = "[NovaLink_TPMetricsLoggerHelper]";
            Object[] args = new Object[0];
            String message = String.valueOf(e.getMessage());
            Logger.log(Timber.Forest, tag, args, 0, message);
        }
    }

    /**
     * Unset fields appear as the text "null" in the sent string, since StringBuilder appends null
     * Strings that way.
     */
    public final class ConnectReport {
		public String status;
		public String key;
		public String serverVpn;
		public String timeSuccess;
		public String countryVpn;
		public String apiName;
		public String callRetry;
		public String isVip;

		public final void send() {
			// All fields go into one argument; it contains "=", so track keeps it whole after the
			// country.
			MetricsLogger.this.track("e2_connect", new StringBuilder("status=").append(status).append(",key=").append(key)
					.append(",serverVpn=").append(serverVpn).append(",timeSuccess=").append(timeSuccess).append(",countryVpn=").append(countryVpn)
					.append(",callRetry=").append(callRetry).append(",isVip=").append(isVip).toString());
			MetricsLogger.this.connectInfo = null;
		}
	}
}
