// Stand-in for a play-services-measurement internal that no served version exposes by name, under its R8 name: a component holding the measurement service (t_3), whose r() hands out the log of a MeasurementScion.
package h7;

import app.proto.schema.MeasurementScion;

public class k3_2 {
    public final Service t_3;

    public k3_2(MeasurementScion scion) {
        this.t_3 = new Service(scion);
    }

    public static final class Service {
        private final p2_2 log;

        public Service(MeasurementScion scion) {
            this.log = new p2_2(scion.logger());
        }

        public p2_2 r() {
            return this.log;
        }
    }
}
