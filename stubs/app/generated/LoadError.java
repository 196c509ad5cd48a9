// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: the ad load error carrying an error code (3 = no fill).
// Only the members the library-copy files in src/main/java call.
package app.generated;

public final class LoadError extends Exception {
    public final int errorCode;

    public LoadError(int errorCode) {
        this.errorCode = errorCode;
    }
}
