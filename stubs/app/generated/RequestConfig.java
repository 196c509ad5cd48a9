// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: the request configuration that carries its spec.
// Only the members the library-copy files in src/main/java call.
package app.generated;

public final class RequestConfig {
    public Object spec;
}
