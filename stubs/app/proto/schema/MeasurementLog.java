// Stand-in for a play-services-measurement internal (its log) that no served version exposes by name: the log with one sink per level and audience.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

import android.util.Log;

public final class MeasurementLog {
    public final MeasurementLogSink error = new MeasurementLogSink(Log.ERROR);
    public final MeasurementLogSink errorMonitor = new MeasurementLogSink(Log.ERROR);
    public final MeasurementLogSink errorService = new MeasurementLogSink(Log.ERROR);
    public final MeasurementLogSink warning = new MeasurementLogSink(Log.WARN);
    public final MeasurementLogSink warningMonitor = new MeasurementLogSink(Log.WARN);
    public final MeasurementLogSink warningService = new MeasurementLogSink(Log.WARN);
    public final MeasurementLogSink info = new MeasurementLogSink(Log.INFO);
    public final MeasurementLogSink debug = new MeasurementLogSink(Log.DEBUG);
    public final MeasurementLogSink verbose = new MeasurementLogSink(Log.VERBOSE);
}
