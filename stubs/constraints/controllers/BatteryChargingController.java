// WorkManager's name of the read-back ChargingController (final, so not subclassed), as the read-back
// WorkConstraintsTracker imports it: a controller on the same shared charging tracker that asks a
// ChargingController which work it serves and when charging is unmet.
package constraints.controllers;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import model.WorkSpec;

public final class BatteryChargingController extends ConstraintController<Boolean> {

    private final ChargingController controller;

    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        this(new ChargingController(context, taskExecutor));
    }

    private BatteryChargingController(ChargingController controller) {
        super(controller.tracker);
        this.controller = controller;
    }

    @Override
    public boolean matchesWorkSpec(@NonNull WorkSpec workSpec) {
        return controller.matchesWorkSpec(workSpec);
    }

    @Override
    public boolean isUnsatisfied(@NonNull Boolean value) {
        return controller.isUnsatisfied(value);
    }
}
