// Stand-in for the fields of a work spec's androidx.work.Constraints as the read-back WorkManager copies
// read them (networkType, charging, requiresBatteryNotLow, requiresStorageNotLow); WorkManager 2.9 keeps
// them behind getters, so the values are taken from a real Constraints. Only the members the
// library-copy files in src/main/java call (constraints/controllers/*).
package work;

public final class Constraints {
    public final NetworkType networkType;
    public final boolean charging;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;

    public Constraints(NetworkType networkType, boolean charging, boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow) {
        this.networkType = networkType;
        this.charging = charging;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
    }

    public Constraints(androidx.work.Constraints constraints) {
        // Only the network type, charging, battery-not-low and storage-not-low settings are
        // copied. The real Constraints' device-idle setting and content-URI triggers are dropped.
        this(NetworkType.of(constraints.getRequiredNetworkType()), constraints.requiresCharging(),
                constraints.requiresBatteryNotLow(), constraints.requiresStorageNotLow());
    }
}
