// Stand-in for a play-services-measurement internal that no served version exposes by name, under its R8 name: one log sink (a level of the measurement log), writing through MeasurementLogSink; c takes the message last.
package h7;

import app.proto.schema.MeasurementLogSink;

public final class n2_2 {
    public final MeasurementLogSink sink;

    public n2_2(MeasurementLogSink sink) {
        this.sink = sink;
    }

    public void a(String message) {
        sink.log(message);
    }

    public void b(String message, Object arg) {
        sink.log(message, arg);
    }

    public void c(Object arg1, Object arg2, String message) {
        sink.log(message, arg1, arg2);
    }

    public void d(String message, Object arg1, Object arg2, Object arg3) {
        sink.log(message, arg1, arg2, arg3);
    }
}
