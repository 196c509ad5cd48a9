// Stand-in for a play-services-measurement internal that no served version exposes by name, under its R8 name: the measurement log's sinks (F debug; z, y, A error; E info; G verbose; C, B, D warning) over a MeasurementLog.
package h7;

import app.proto.schema.MeasurementLog;

public final class p2_2 {
    public final n2_2 F;
    public final n2_2 z;
    public final n2_2 y;
    public final n2_2 A;
    public final n2_2 E;
    public final n2_2 G;
    public final n2_2 C;
    public final n2_2 B;
    public final n2_2 D;

    public p2_2(MeasurementLog log) {
        this.F = new n2_2(log.debug);
        this.z = new n2_2(log.errorMonitor);
        this.y = new n2_2(log.errorService);
        this.A = new n2_2(log.error);
        this.E = new n2_2(log.info);
        this.G = new n2_2(log.verbose);
        this.C = new n2_2(log.warningMonitor);
        this.B = new n2_2(log.warningService);
        this.D = new n2_2(log.warning);
    }
}
