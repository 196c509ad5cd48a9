// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: a loader run off the main thread.
// Only the members the library-copy files in src/main/java call.
package app.generated;

public interface AsyncLoader {
    LoadResult load() throws LoadException;
}
