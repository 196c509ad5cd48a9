// Stand-in for the members of WorkManager's ConstraintController that the read-back WorkConstraintsTracker
// reaches under the library's names, while the read-back ConstraintController (which extends this) names
// them otherwise: matchingWorkSpecIds is its workSpecIds, currentValue its state, isConstrained its
// isUnsatisfied, updateCallback its notifyListener, OnConstraintUpdatedCallback its ConstraintCallback
// (and areAllConstraintsMet is WorkConstraintsTracker.isWorkConstrained, which returns true when no
// controller holds the work back). Only the members the library-copy files in src/main/java call.
package constraints;

import constraints.controllers.ConstraintController;

import java.util.AbstractList;
import java.util.List;

public abstract class ConstraintControllerBase<T> {

    /** The controller's own workSpecIds list, seen through this name. */
    public final List<String> matchingWorkSpecIds = new AbstractList<String>() {
        // Unlike WorkManager's own ArrayList, this list is only a view: every read and write goes
        // to the ConstraintController's workSpecIds.
        private List<String> ids() {
            return ((ConstraintController<?>) ConstraintControllerBase.this).workSpecIds;
        }

        @Override
        public String get(int index) {
            return ids().get(index);
        }

        @Override
        public int size() {
            return ids().size();
        }

        @Override
        public String set(int index, String id) {
            return ids().set(index, id);
        }

        @Override
        public void add(int index, String id) {
            ids().add(index, id);
        }

        @Override
        public String remove(int index) {
            return ids().remove(index);
        }
    };

    /** The last reading, kept equal to the controller's state by onConstraintChanged. */
    public T currentValue;

    public abstract boolean isUnsatisfied(T value);

    public abstract void notifyListener(ConstraintController.ConstraintCallback callback, T state);

    public final boolean isConstrained(T value) {
        return isUnsatisfied(value);
    }

    public final void updateCallback(ConstraintController.ConstraintCallback callback, T value) {
        notifyListener(callback, value);
    }

    public interface OnConstraintUpdatedCallback extends ConstraintController.ConstraintCallback {
        boolean isWorkConstrained(String workSpecId);

        default boolean areAllConstraintsMet(String workSpecId) {
            return isWorkConstrained(workSpecId);
        }
    }
}
