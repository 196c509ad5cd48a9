// Stand-in for an internal of the Google Mobile Ads SDK (its own copy of Guava futures) that no served version exposes: loads one ad from its JSON; here every item loads as its JSON.
// Only the members the library-copy files in src/main/java call.
package app.generated;

import java.util.concurrent.Executor;
import org.json.JSONObject;

public final class JsonItemLoader {
    public final ItemCountTracker tracker = new ItemCountTracker();
    public final Executor executor = Runnable::run;

    public final FutureResult loadItem(RequestBundle bundle, ResponseContext context, JSONObject item) {
        return new FutureResult(item);
    }
}
