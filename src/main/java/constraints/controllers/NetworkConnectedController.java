/*
 * Matches work specs that need a connected network and reads the network-state tracker from
 * Trackers. From API 26 the network must also be validated; earlier, the connected flag alone
 * decides.
 */
package constraints.controllers;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import constraints.NetworkState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import model.WorkSpec;

import trackers.Trackers;

import work.NetworkType;

public final class NetworkConnectedController extends ConstraintController<NetworkState> {

    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean matchesWorkSpec(@NonNull WorkSpec workSpec) {
        // Only specs with type CONNECTED are matched.
        return workSpec.constraints.networkType == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isUnsatisfied(@NonNull NetworkState value) {
        return Build.VERSION.SDK_INT >= 26
                ? !value.connected || !value.validated
                : !value.connected;
    }
}
