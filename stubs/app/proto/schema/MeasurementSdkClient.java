// Stand-in for an internal of play-services-measurement-sdk-api that no served version exposes by name: the measurement SDK client that holds the service callbacks.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public final class MeasurementSdkClient {
    public ActivityCallbacks callbacks;
}
