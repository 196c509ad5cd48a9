/*
 * Matches work specs that require a metered network and judges them against the network-state
 * tracker from Trackers. From API 26 the constraint holds only when the network is both connected
 * and metered. Below API 26 only the connected flag is checked, and each evaluation logs a debug
 * line.
 */
package constraints.controllers;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import constraints.NetworkState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import model.WorkSpec;

import trackers.Trackers;

import androidx.work.Logger;
import work.NetworkType;

public final class NetworkMeteredController extends ConstraintController<NetworkState> {

    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean matchesWorkSpec(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.networkType == NetworkType.METERED;
    }

    @Override
    public final boolean isUnsatisfied(@NonNull NetworkState value) {
        boolean result = false;
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            result = !value.connected;
        } else {
            // Example: connected Wi-Fi that is unmetered gives connected true and metered false,
            // so the result is true and the spec is unmet.
            result = !(value.connected && value.metered);
        }
        return result;
    }
}
