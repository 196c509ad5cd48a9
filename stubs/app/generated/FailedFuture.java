// Stand-in for an internal of the Google Mobile Ads SDK (its own copy of Guava futures) that no served version exposes: a future that failed with its error.
// Only the members the library-copy files in src/main/java call.
package app.generated;

public final class FailedFuture extends FutureResult {
    public final Throwable error;

    public FailedFuture(Throwable error) {
        super(null);
        this.error = error;
    }
}
