/*
 * Matches work specs with network type NOT_ROAMING. The constraint is met only while the tracked
 * network state is both connected and not roaming, at every API level.
 */
package constraints.controllers;

import android.content.Context;

import androidx.annotation.NonNull;

import constraints.NetworkState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import model.WorkSpec;

import trackers.Trackers;

import androidx.work.Logger;
import work.NetworkType;

public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {
    private static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean matchesWorkSpec(@NonNull WorkSpec workSpec) {
        return workSpec.constraints.networkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isUnsatisfied(@NonNull NetworkState value) {
        // Example: connected while roaming makes notRoaming false, so the spec is reported unmet.
        return !value.connected || !value.notRoaming;
    }
}
