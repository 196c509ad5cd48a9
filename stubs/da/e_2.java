// Stand-in for Firebase Remote Config's ConfigCacheClient under its R8 names (Remote Config is not served): c is the cached container task, b the storage client; b() answers the cached task, first loading it from storage.
package da;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class e_2 {
    public Task<ConfigContainer> c;
    public final k_2 b;

    public e_2(k_2 storageClient) {
        this.b = storageClient;
    }

    public synchronized Task<ConfigContainer> b() {
        // A missing or failed load is retried; a finished one is kept.
        if (this.c == null || (this.c.isComplete() && !this.c.isSuccessful())) {
            try {
                // Reads synchronously while holding the lock, whereas the SDK's cache client reads
                // on a background executor.
                this.c = Tasks.forResult(this.b.c());
            } catch (Exception e) {
                this.c = Tasks.forException(e);
            }
        }
        return this.c;
    }
}
