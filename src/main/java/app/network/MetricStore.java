/*
 * Holds a set of metric strings, either only in memory or, when the system property
 * tpmonitoring.keepFile is "true", also in the shared preferences file tp_monitoring_pref under
 * key metric_data. In file mode getMetrics merges the in-memory set with the stored set, and
 * removeMetrics deletes entries from the stored set, keeping the remainder in memory if the write
 * throws.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import app.generated.SdkLogger;

public final class MetricStore {
  public static final SdkLogger LOG = new SdkLogger();
  public static MetricStore instance = null;

  public final SharedPreferences prefs;

  /**
   * Insertion-ordered and synchronized; outside file mode getMetrics returns this very set, so
   * callers see its later changes.
   */
  public final Set<String> pendingMetrics =
    Collections.synchronizedSet(
      new LinkedHashSet<String>()
    );

  public final void removeMetrics(Set<String> metrics) {
    String prop = System.getProperty("tpmonitoring.keepFile", "false");
    if ("true".equals(prop)) {
      Set<String> metricData = prefs.getStringSet("metric_data", new HashSet<String>());
      // A copy: the set that preferences return must not be changed in place
      metricData = new HashSet<String>(metricData);
      metricData.removeAll(metrics);
      try {
        prefs.edit().putStringSet("metric_data", metricData).commit();
      } catch (Exception ex) {
        LOG.warning(
          "Exception of putStringSet",
          ex
        );
        synchronized (this) {
          try {
            this.pendingMetrics.addAll(metricData);
          } catch (Exception ex2) {
            LOG.warning(
              "Exception of putToSet",
              ex2
            );
          }
        }
      }

      // Runs even after a successful commit, so removed entries also leave the in-memory fallback.
      if (!this.pendingMetrics.isEmpty()) {
        for(String m: metrics){
          this.pendingMetrics.remove(m);
        }
      }

    } else {
      this.pendingMetrics.removeAll(metrics);
    }
  }


  public MetricStore(Context context) {
    prefs = context.getSharedPreferences(
      "tp_monitoring_pref",
      0
    );
  }

  public final Set<String> getMetrics() {
    String prop = System.getProperty("tpmonitoring.keepFile", "false");
    if ("true".equals(prop)) {
      // A fresh set on each call, so changing the result touches neither store.
      Set<String> result = (Set) new HashSet();
      if (!this.pendingMetrics.isEmpty()) {
        result.addAll(this.pendingMetrics);
      }
      result.addAll(prefs.getStringSet("metric_data", new HashSet<String>()));
      return result;
    } else {
      return this.pendingMetrics;
    }
  }
}
