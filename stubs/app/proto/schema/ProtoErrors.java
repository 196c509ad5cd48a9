// Stand-in for a protobuf-javalite static that R8 left behind before building a wire-type error: a field read whose value nobody uses.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public final class ProtoErrors {
    public static final int INIT_MARKER = 0;

    private ProtoErrors() {
    }
}
