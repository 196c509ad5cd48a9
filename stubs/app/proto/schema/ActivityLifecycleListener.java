// Stand-in for an internal of play-services-measurement-sdk-api that no served version exposes by name: the client's activity lifecycle listener.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public final class ActivityLifecycleListener {
    public MeasurementSdkClient client;
}
