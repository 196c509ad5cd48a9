// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: a callback that reports into the object it holds.
// Only the members the library-copy files in src/main/java call.
package app.generated;

public final class TaskCallback {
    public final int kind;
    public final Object target;

    public TaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
