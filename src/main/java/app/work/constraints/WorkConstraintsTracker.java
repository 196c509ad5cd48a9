package app.work.constraints;

import android.content.Context;

import constraints.controllers.BatteryChargingController;
import constraints.controllers.BatteryNotLowController;
import constraints.controllers.ConstraintController;
import constraints.controllers.NetworkConnectedController;
import constraints.controllers.NetworkMeteredController;
import constraints.controllers.NetworkNotRoamingController;
import constraints.controllers.NetworkUnmeteredController;
import constraints.controllers.StorageNotLowController;

import androidx.work.Logger;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import trackers.ConstraintTracker;

import java.util.Collection;

/**
 * Fans one tracked work spec set out to seven constraint controllers and answers, under one lock,
 * whether a work spec is currently blocked.
 */
public final class WorkConstraintsTracker
	implements ConstraintController.OnConstraintUpdatedCallback
{

	public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

	public final ConstraintsCallback callback;
	public final ConstraintController<?>[] constraintControllers;
	public final Object lock;

	public WorkConstraintsTracker(Context context,
	                              TaskExecutor taskExecutor,
	                              ConstraintsCallback callback)
	{
		Context appContext = context.getApplicationContext();
		this.callback = callback;
		// isWorkConstrained checks controllers in this order and stops at the first one that
		// blocks.
		this.constraintControllers = new ConstraintController<?>[]{
			new BatteryChargingController(appContext, taskExecutor),
			new BatteryNotLowController(appContext, taskExecutor),
			new StorageNotLowController(appContext, taskExecutor),
			new NetworkConnectedController(appContext, taskExecutor),
			new NetworkUnmeteredController(appContext, taskExecutor),
			new NetworkNotRoamingController(appContext, taskExecutor),
			new NetworkMeteredController(appContext, taskExecutor)
		};
		this.lock = new Object();
	}

	/**
	 * Replaces the work specs tracked by every constraint controller.
	 *
	 * @param workSpecs The new collection to track
	 */
	public final void replaceWorkSpecs(Collection workSpecs)
	{
		// Detach, replace and reattach all run under lock, so isWorkConstrained and reset never
		// see a half-replaced set.
		synchronized(lock) {
			// Detach this tracker from the controllers first.
			for(ConstraintController controller : constraintControllers) {
				if(controller.callback != null) {
					controller.callback = null;
					controller.updateCallback(null, controller.currentValue);
				}
			}
			// Now update the work specs of the constraint controllers.
			for(ConstraintController<?> controller : constraintControllers) {
				controller.replace(workSpecs);
			}
			// Reattach only after every controller holds the new work specs, so the current value
			// handed over with this tracker applies to the new set.
			for(ConstraintController controller : constraintControllers) {
				// Every callback was nulled above, so this condition holds for all controllers
				// here.
				if(controller.callback != this) {
					controller.callback = this;
					controller.updateCallback(this, controller.currentValue);
				}
			}
		}
	}

	/**
	 * Clears the tracked work spec ids and stops listening to the trackers.
	 */
	public final void reset()
	{
		synchronized(lock) {
			for(ConstraintController controller : constraintControllers) {
				// Controllers with no matching ids are left untouched.
				if(!controller.matchingWorkSpecIds.isEmpty()) {
					controller.matchingWorkSpecIds.clear();
					ConstraintTracker tracker = controller.tracker;
					// Lock order is this.lock, then tracker.lock; taking them the other way round
					// elsewhere could deadlock.
					synchronized(tracker.lock) {
						// The tracker stops once its last listener is gone.
						if(tracker.listeners.remove(controller) && tracker.listeners.isEmpty()) {
							tracker.stopTracking();
						}
					}
				}
			}
		}
	}

	/**
	 * Determines whether the constraints of a work spec are satisfied.
	 *
	 * @param workSpecId The id to check
	 * @return {@code true} when no controller constrains the work spec
	 */
	public final boolean isWorkConstrained(String workSpecId)
	{
		synchronized(lock) {
			for(ConstraintController controller : constraintControllers) {
				// A null value means no reading yet, and it never blocks work.
				Object currentValue = controller.currentValue;
				if(currentValue != null && controller.isConstrained(currentValue)
					&& controller.matchingWorkSpecIds.contains(workSpecId)) {
					Logger.get().debug(
						TAG, String.format("Work %s constrained by %s", workSpecId,
							controller.getClass().getSimpleName()));
					// No need to iterate over all constraint controllers
					return false;
				}
			}
		}
		// Also returned for an id that no controller matches.
		return true;
	}
}
