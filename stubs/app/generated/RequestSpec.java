// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: the request spec (how many ads were asked for).
// Only the members the library-copy files in src/main/java call.
package app.generated;

public final class RequestSpec {
    public int itemCount;
}
