// Stand-in for a play-services-measurement internal (its log) that no served version exposes by name: the measurement service, which hands out its log.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public final class MeasurementScion {
    public final MeasurementLog log = new MeasurementLog();

    public final MeasurementLog logger() {
        return this.log;
    }
}
