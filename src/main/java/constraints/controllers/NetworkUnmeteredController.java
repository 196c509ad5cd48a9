package constraints.controllers;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.trackers.Trackers;

import androidx.work.NetworkType;

public final class NetworkUnmeteredController extends ConstraintController<NetworkState> {

    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(new Trackers(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public final boolean matchesWorkSpec(@NonNull WorkSpec workSpec) {
        final NetworkType type = workSpec.constraints.getRequiredNetworkType();
        // Temporarily unmetered requests match only on API 30 and above; below that this
        // controller ignores them.
        return type == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= 30 && type == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isUnsatisfied(@NonNull NetworkState value) {
        // Any metered connection blocks the work, including for temporarily unmetered requests.
        return !value.isConnected() || value.isMetered();
    }
}
