// Stand-in for an internal of the Google Mobile Ads SDK (its own copy of Guava futures) that no served version exposes: a completed future holding its value.
// Only the members the library-copy files in src/main/java call.
package app.generated;

public class FutureResult {
    public final Object value;

    public FutureResult(Object value) {
        this.value = value;
    }
}
