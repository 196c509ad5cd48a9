// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: a loader's result.
// Only the members the library-copy files in src/main/java call.
package app.generated;

public class LoadResult {
}
