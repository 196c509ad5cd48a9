// Stand-in for a play-services-measurement internal (its log) that no served version exposes by name: one sink; it writes to the Android log.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

import android.util.Log;

public final class MeasurementLogSink {
    public final int priority;

    public MeasurementLogSink(int priority) {
        this.priority = priority;
    }

    public final void log(String message) {
        Log.println(this.priority, "FA", message);
    }

    public final void log(String message, Object arg) {
        Log.println(this.priority, "FA", message + ": " + arg);
    }

    public final void log(String message, Object arg1, Object arg2) {
        Log.println(this.priority, "FA", message + ": " + arg1 + ", " + arg2);
    }

    public final void log(String message, Object arg1, Object arg2, Object arg3) {
        Log.println(this.priority, "FA", message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
