// Stand-in for the vendor usage-metrics SDK's tracker (app.generated.MetricsTracker; no library-copy
// file defines it): extendDimensions(dims) gives a MetricRecorder whose events carry the tracker's
// dimensions plus dims. A tracker without a manager (MetricsManager.dummyTracker) records nothing.
package app.generated;

import metrics.MetricRecorder;
import metrics.MetricsManager;

public class MetricsTracker {
    private final MetricsManager manager;
    private final String dimensions;

    public MetricsTracker(MetricsManager manager, String dimensions) {
        this.manager = manager;
        this.dimensions = dimensions;
    }

    public MetricRecorder extendDimensions(String extra) {
        String all = dimensions.isEmpty() ? extra : (extra == null || extra.isEmpty() ? dimensions : dimensions + "," + extra);
        return new MetricRecorder(manager, all);
    }
}
