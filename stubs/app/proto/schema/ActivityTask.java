// Stand-in for an internal of play-services-measurement-sdk-api that no served version exposes by name: the client's task base, which stamps the time it was made.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public abstract class ActivityTask {
    public final long timestamp;

    public ActivityTask(MeasurementSdkClient client, boolean b) {
        this.timestamp = System.currentTimeMillis();
    }

    public abstract void dispatchActivityCreated();
}
