// Stand-in for the vendor usage-metrics SDK's metrics.MetricRecorder: a tracker with its dimensions
// fixed; increment(event) records one occurrence of the event with them.
package metrics;

public final class MetricRecorder {
    private final MetricsManager manager;
    private final String dimensions;

    public MetricRecorder(MetricsManager manager, String dimensions) {
        this.manager = manager;
        this.dimensions = dimensions;
    }

    public String getDimensions() {
        return dimensions;
    }

    public void increment(String event) {
        if (manager != null) {
            manager.record(event, dimensions);
        }
    }
}
