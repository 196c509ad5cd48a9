package constraints.controllers;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.trackers.Trackers;

import androidx.work.NetworkType;

/**
 * Serves work that needs any connected network.
 */
public final class NetworkConnectedController extends ConstraintController<NetworkState> {

    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(new Trackers(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public final boolean matchesWorkSpec(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isUnsatisfied(@NonNull NetworkState value) {
        // From API 26 a connected network must also be validated; earlier versions check only the
        // connected flag.
        return Build.VERSION.SDK_INT >= 26
                ? !value.isConnected() || !value.isValidated()
                : !value.isConnected();
    }
}
