// Stand-in for the vendor usage-metrics SDK's metrics.ShutdownTask (run on MetricsManager.executor
// when the app ends): the manager stops recording and the executor takes no more tasks.
package metrics;

public final class ShutdownTask implements Runnable {
    public ShutdownTask() {
    }

    @Override
    public void run() {
        MetricsManager manager = MetricsManager.instance;
        if (manager != null) {
            manager.shutDown();
        }
        if (MetricsManager.executor != null) {
            MetricsManager.executor.shutdown();
        }
    }
}
