// Stand-in for the continuation Firebase Remote Config's activate() hands to continueWithTask (not
// served), as an R8-merged copy in the app (app/home/HomeLiveDataObserver.then) creates it: with no
// remote config to activate, it answers false (nothing activated).
package r5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class q implements Continuation<List<Task<?>>, Task<Boolean>> {
    public final ca.b_2 remoteConfig;
    public final Task<?> fetchedTask;
    public final Task<?> activatedTask;

    public q(ca.b_2 remoteConfig, Task<?> fetchedTask, Task<?> activatedTask) {
        this.remoteConfig = remoteConfig;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> task) {
        // Always false, task and fields unused; the real one can activate and answer true.
        return Tasks.forResult(Boolean.FALSE);
    }
}
