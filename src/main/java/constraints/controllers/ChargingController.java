/*
 * Ties work specs that require charging to the charging tracker from Trackers. A spec is tracked
 * when its charging flag is set, and the constraint is unmet whenever the tracker reports false.
 */
package constraints.controllers;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import model.WorkSpec;

import trackers.Trackers;

public final class ChargingController extends ConstraintController<Boolean> {

    public ChargingController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).chargingTracker);
    }

    @Override
    public final boolean matchesWorkSpec(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.charging;
    }

    @Override
    public final boolean isUnsatisfied(@NonNull Boolean value) {
        // A false value makes the base class report every tracked spec as not met.
        return !value;
    }
}
