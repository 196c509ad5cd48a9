// Stand-in for WorkManager's Trackers in the 2.x form the read-back controllers use: one shared instance
// (getInstance) with the four trackers as fields. Each one reads and follows the matching tracker of a
// real androidx.work.impl.constraints.trackers.Trackers, converting network readings to
// constraints.NetworkState. Only the members the library-copy files in src/main/java call.
package trackers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import constraints.NetworkState;

import java.util.function.Function;

public final class Trackers {

    private static Trackers sInstance;

    public final ConstraintTracker<Boolean> batteryNotLowTracker;
    public final ConstraintTracker<Boolean> chargingTracker;
    public final ConstraintTracker<NetworkState> networkStateTracker;
    public final ConstraintTracker<Boolean> storageNotLowTracker;

    private Trackers(Context context, TaskExecutor taskExecutor) {
        androidx.work.impl.constraints.trackers.Trackers trackers =
                new androidx.work.impl.constraints.trackers.Trackers(context.getApplicationContext(), taskExecutor);
        batteryNotLowTracker = new LibraryTracker<>(trackers.getBatteryNotLowTracker(), value -> value);
        chargingTracker = new LibraryTracker<>(trackers.getBatteryChargingTracker(), value -> value);
        networkStateTracker = new LibraryTracker<>(trackers.getNetworkStateTracker(), NetworkState::of);
        storageNotLowTracker = new LibraryTracker<>(trackers.getStorageNotLowTracker(), value -> value);
    }

    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        if (sInstance == null) {
            sInstance = new Trackers(context, taskExecutor);
        }
        return sInstance;
    }

    /** Follows a real tracker while tracking: its readings, converted, become this tracker's state. */
    private static final class LibraryTracker<S, T> extends ConstraintTracker<T> {
        private final androidx.work.impl.constraints.trackers.ConstraintTracker<S> tracker;
        private final Function<S, T> convert;
        private final androidx.work.impl.constraints.ConstraintListener<S> relay;

        LibraryTracker(androidx.work.impl.constraints.trackers.ConstraintTracker<S> tracker, Function<S, T> convert) {
            this.tracker = tracker;
            this.convert = convert;
            this.relay = value -> setState(value == null ? null : convert.apply(value));
        }

        @Override
        public T getInitialState() {
            S value = tracker.readSystemState();
            return value == null ? null : convert.apply(value);
        }

        @Override
        public void startTracking() {
            // Unlike a WorkManager tracker, this registers nothing itself. The real tracker starts
            // tracking when its first listener joins, and gives each new listener its current
            // reading at once.
            tracker.addListener(relay);
        }

        @Override
        public void stopTracking() {
            // The real tracker stops its own tracking only when its last listener leaves.
            tracker.removeListener(relay);
        }
    }
}
