/*
 * Ties work specs that require battery-not-low to the battery tracker from Trackers. A spec is
 * tracked when its flag is set, and the constraint is unmet whenever the tracker reports false.
 */
package constraints.controllers;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import model.WorkSpec;

import trackers.Trackers;

public final class BatteryNotLowController extends ConstraintController<Boolean> {

    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).batteryNotLowTracker);
    }

    @Override
    public final boolean matchesWorkSpec(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow;
    }

    @Override
    public final boolean isUnsatisfied(@NonNull Boolean value) {
        // A false value makes the base class report every tracked spec as not met.
        return !value;
    }
}
