// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: an ad size (width, height, flags).
// Only the members the library-copy files in src/main/java call.
package app.generated;

public final class ViewSize {
    public final int width;
    public final int height;
    public final int flags;

    public ViewSize(int width, int height, int flags) {
        this.width = width;
        this.height = height;
        this.flags = flags;
    }
}
