// Stand-in for the vendor usage-metrics SDK's metrics.MetricsManager (its "tpmonitoring" client, not
// served). init(context, key) reads the tpmonitoring.* system properties the app sets and makes the
// instance; its tracker records every event it is given in memory (event name, dimensions, the
// app's key, time), in the order given. Nothing is sent anywhere. dummyTracker records nothing.
package metrics;

import android.content.Context;

import app.generated.MetricsTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MetricsManager {
    public static volatile MetricsManager instance;
    public static MetricsTracker tracker;
    public static final MetricsTracker dummyTracker = new MetricsTracker(null, "");
    public static ExecutorService executor;

    public final String key;
    public final String endpoint;
    public final long flushIntervalSeconds;
    public final boolean keepFile;
    public final int maxKeep;
    private final List<Event> events = new ArrayList<>();
    private boolean shutDown;

    /** One recorded metric. */
    public static final class Event {
        public final String name;
        public final String dimensions;
        public final String key;
        public final long timeMillis;

        Event(String name, String dimensions, String key, long timeMillis) {
            this.name = name;
            this.dimensions = dimensions;
            this.key = key;
            this.timeMillis = timeMillis;
        }

        @Override
        public String toString() {
            return name + "{" + dimensions + "}";
        }
    }

    private MetricsManager(String key) {
        this.key = key;
        this.endpoint = System.getProperty("tpmonitoring.endpoint", "");
        this.flushIntervalSeconds = Long.parseLong(System.getProperty("tpmonitoring.flush.interval", "30"));
        this.keepFile = Boolean.parseBoolean(System.getProperty("tpmonitoring.keepFile", "false"));
        this.maxKeep = Integer.parseInt(System.getProperty("tpmonitoring.maxKeep", "50"));
    }

    public static synchronized void init(Context context, String key) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (instance != null) {
            return;
        }
        MetricsManager manager = new MetricsManager(key);
        executor = Executors.newSingleThreadExecutor();
        tracker = new MetricsTracker(manager, "");
        instance = manager;
    }

    /** Records one event (after a ShutdownTask ran, nothing more is recorded). */
    public synchronized void record(String name, String dimensions) {
        if (!shutDown) {
            events.add(new Event(name, dimensions, key, System.currentTimeMillis()));
        }
    }

    /** The events recorded so far, oldest first. */
    public synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    synchronized void shutDown() {
        shutDown = true;
    }
}
