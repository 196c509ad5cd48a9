/*
 * Base for per-constraint controllers. replace gathers the ids of the work specs a subclass
 * matches, registers or unregisters this controller with its ConstraintTracker under the tracker's
 * lock, then reports the stored state. State changes arrive through onConstraintChanged, which
 * stores the value and calls notifyListener. notifyListener casts the callback to
 * WorkConstraintsTracker and tells its ConstraintsCallback that every tracked id is unmet, or
 * which ids now have all constraints met. Subclasses supply only matchesWorkSpec and
 * isUnsatisfied.
 */
package constraints.controllers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.work.impl.constraints.ConstraintListener;
import app.work.constraints.ConstraintsCallback;
import app.work.constraints.WorkConstraintsTracker;

import java.util.ArrayList;
import java.util.Collection;

import model.WorkSpec;

import trackers.ConstraintTracker;

import androidx.work.Logger;

public abstract class ConstraintController<T> extends constraints.ConstraintControllerBase<T> implements ConstraintListener<T> {

    /**
     * notifyListener does nothing while this is null, and a non-null value must be a
     * WorkConstraintsTracker for the cast.
     */
    @Nullable
    public ConstraintCallback callback;

    /**
     * The last value passed to onConstraintChanged; it stays null until the first update, and null
     * counts as unmet.
     */
    @Nullable
    public T state;

    /**
     * Ids from the latest replace call only; each call empties and refills the list.
     */
    public final ArrayList<String> workSpecIds = new ArrayList<>();

    public ConstraintTracker<T> tracker;

    public ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    public abstract boolean matchesWorkSpec(@NonNull WorkSpec workSpec);

    public abstract boolean isUnsatisfied(@NonNull T value);

    /**
     * Must be given the full current spec set, since earlier ids are dropped. Example: specs A
     * (matching) and B (not matching) give [A]; a later call with only B empties the list and
     * unregisters this controller.
     */
    public final void replace(@NonNull Collection<WorkSpec> newWorkSpecs) {
        workSpecIds.clear();
        for (WorkSpec workSpec : newWorkSpecs) {
            if (matchesWorkSpec(workSpec)) {
                workSpecIds.add(workSpec.id);
            }
        }
        if (workSpecIds.isEmpty()) {
            ConstraintTracker<T> constraintTracker = tracker;
            synchronized (constraintTracker.lock) {
                // Tracking stops once the last listener is removed.
                if (constraintTracker.listeners.remove(this) && constraintTracker.listeners.isEmpty()) {
                    constraintTracker.stopTracking();
                }
            }
        } else {
            ConstraintTracker<T> constraintTracker = tracker;
            synchronized (constraintTracker.lock) {
                // The current state is pushed only when add reports a new registration; the
                // notifyListener call at the end still reports in either case.
                if (constraintTracker.listeners.add(this)) {
                    // The first listener starts tracking from the initial state.
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.currentState = constraintTracker.getInitialState();
                        Logger.get().debug(ConstraintTracker.TAG,
                                String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.currentState));
                        constraintTracker.startTracking();
                    }
                    onConstraintChanged(constraintTracker.currentState);
                }
            }
        }
        notifyListener(callback, state);
    }

    public final void notifyListener(@Nullable ConstraintCallback callback, @Nullable T state) {
        if (workSpecIds.isEmpty() || callback == null) {
            return;
        }
        WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) callback;
        // A null state counts as unmet, so every tracked id is reported as not met.
        if (state == null || isUnsatisfied(state)) {
            synchronized (workConstraintsTracker.lock) {
                ConstraintsCallback constraintsCallback = workConstraintsTracker.callback;
                if (constraintsCallback != null) {
                    constraintsCallback.onAllConstraintsNotMet(workSpecIds);
                }
            }
        } else {
            synchronized (workConstraintsTracker.lock) {
                // A satisfied constraint here is not enough: each id must also pass
                // areAllConstraintsMet, and only ids that pass are reported as met.
                ArrayList<String> metIds = new ArrayList<>();
                for (String id : workSpecIds) {
                    if (workConstraintsTracker.areAllConstraintsMet(id)) {
                        Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", id));
                        metIds.add(id);
                    }
                }
                ConstraintsCallback constraintsCallback = workConstraintsTracker.callback;
                if (constraintsCallback != null) {
                    constraintsCallback.onAllConstraintsMet(metIds);
                }
            }
        }
    }

    @Override
    public final void onConstraintChanged(@Nullable T newState) {
        // Keeps the local state and the inherited currentValue the same before notifying.
        state = currentValue = newState;
        notifyListener(callback, newState);
    }

    /**
     * Marker type; notifyListener expects the implementation to be a WorkConstraintsTracker.
     */
    public interface ConstraintCallback {
    }
}
