// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: keeps how many ads a response holds.
// Only the members the library-copy files in src/main/java call.
package app.generated;

public final class ItemCountTracker {
    public int count;

    public final void setCount(int count) {
        this.count = count;
    }
}
