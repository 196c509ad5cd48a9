package constraints.controllers;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.trackers.Trackers;

/**
 * Holds work that requires charging until the shared charging tracker reports true.
 */
public final class ChargingController extends ConstraintController<Boolean> {

    public ChargingController(Context context, TaskExecutor taskExecutor) {
        super(new Trackers(context, taskExecutor).getBatteryChargingTracker());
    }

    @Override
    public final boolean matchesWorkSpec(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging();
    }

    @Override
    public final boolean isUnsatisfied(@NonNull Boolean value) {
        // False means the device is not charging.
        return !value;
    }
}
