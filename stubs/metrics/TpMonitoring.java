// Stand-in for the vendor usage-metrics SDK's metrics.TpMonitoring: the endpoint the metrics would be
// sent to, as the app sets it from its config (nothing is sent by the stand-in).
package metrics;

import java.net.URL;

public final class TpMonitoring {
    public static volatile URL endpoint;

    private TpMonitoring() {
    }
}
