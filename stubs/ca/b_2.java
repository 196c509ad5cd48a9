// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served) as an R8-merged copy of its
// activate() body in the app (app/home/HomeLiveDataObserver.then) reads it: the private
// fetchedConfigsCache (d), activatedConfigsCache (e) and executor (c); a cache answers get() (b) with
// its cached container.
package ca;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Executor;

public class b_2 {
    public final a_2 d = new a_2();
    public final a_2 e = new a_2();
    public Executor c = Runnable::run;

    public static class a_2 {
        public ConfigContainer container;

        public Task<ConfigContainer> b() {
            return Tasks.forResult(container);
        }
    }
}
