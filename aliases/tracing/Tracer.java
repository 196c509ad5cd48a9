package tracing;

/** The read-back AppInitializer's name of androidx.tracing.Trace: a final class delegating to the real static members. */
public final class Tracer {
    private Tracer() {
    }

    public static boolean isEnabled() {
        return androidx.tracing.Trace.isEnabled();
    }
}
