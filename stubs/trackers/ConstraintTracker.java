// Stand-in for WorkManager's ConstraintTracker in the 2.x form the read-back controllers reach into
// (lock, listeners, currentState, getInitialState, startTracking, stopTracking, TAG); 2.9 keeps these
// private. setState stores a new reading and passes it to every listener when it differs from the last.
// Only the members the library-copy files in src/main/java call, plus setState for the readings.
package trackers;

import androidx.work.impl.constraints.ConstraintListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import androidx.work.Logger;

public abstract class ConstraintTracker<T> {

    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    public final Object lock = new Object();

    public final LinkedHashSet<ConstraintListener<T>> listeners = new LinkedHashSet<>();

    public T currentState;

    public abstract T getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public void setState(T newState) {
        ArrayList<ConstraintListener<T>> toNotify;
        synchronized (lock) {
            if (currentState == newState || (currentState != null && currentState.equals(newState))) {
                return;
            }
            currentState = newState;
            toNotify = new ArrayList<>(listeners);
        }
        // Outside the lock: a listener takes its WorkConstraintsTracker's lock, which is held before
        // this lock elsewhere.
        for (ConstraintListener<T> listener : toNotify) {
            // Listeners are called here, on the thread that set the reading. WorkManager 2.x's
            // ConstraintTracker instead hands the new state to its listeners through its
            // main-thread executor.
            listener.onConstraintChanged(newState);
        }
    }
}
