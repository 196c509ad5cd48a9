// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: the loader options.
// Only the members the library-copy files in src/main/java call.
package app.generated;

public final class LoaderOptions {
}
