// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: loads one ad from its JSON; here every item loads as its JSON.
// Only the members the library-copy files in src/main/java call.
package app.generated;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;
import org.json.JSONObject;

public final class JsonItemLoader {
    public final ItemCountTracker tracker = new ItemCountTracker();
    public final Executor executor = MoreExecutors.directExecutor();

    public final ListenableFuture loadItem(RequestBundle bundle, ResponseContext context, JSONObject item) {
        return Futures.immediateFuture(item);
    }
}
