// Stand-in for an internal of the Google Mobile Ads SDK (its own copy of Guava futures) that no served version exposes: Futures.immediateFuture and Futures.transform over completed futures.
// Only the members the library-copy files in src/main/java call.
package futures;

import app.generated.FailedFuture;
import app.generated.FutureResult;
import app.generated.SingleItemFunction;
import java.util.concurrent.Executor;

public final class FutureUtils {
    public static FutureResult toFuture(Object value) {
        return new FutureResult(value);
    }

    public static FutureResult transform(FutureResult input, SingleItemFunction function, Executor executor) {
        if (input instanceof FailedFuture) {
            return input;
        }
        // Ignores executor and applies the function now on this thread, whereas Guava runs it on
        // that executor.
        return new FutureResult(function.apply(input.value));
    }
}
