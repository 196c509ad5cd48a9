/*
 * Matches work specs that ask for an unmetered network, plus TEMPORARILY_UNMETERED ones on API 30
 * and above. The constraint is met only while the tracked network state is connected and not
 * metered.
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

public final class NetworkUnmeteredController extends ConstraintController<NetworkState> {

    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean matchesWorkSpec(@NonNull WorkSpec workSpec) {
        final NetworkType type = workSpec.constraints.networkType;
        // Below API 30, a TEMPORARILY_UNMETERED spec is not matched here, so this controller never
        // tracks it.
        return type == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= 30 && type == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isUnsatisfied(@NonNull NetworkState value) {
        // Example: connected and metered gives true, so the spec is reported unmet.
        return !value.connected || value.metered;
    }
}
