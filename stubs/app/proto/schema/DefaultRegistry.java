// Stand-in for the generated protobuf-lite message whose Builder EmptyExtensionRegistry is (the read-back code names only its default instance, not its fields): protobuf's own field-less message google.protobuf.Empty serves.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

import com.google.protobuf.Empty;

public final class DefaultRegistry {
    private DefaultRegistry() {
    }

    /** The immutable default instance a Builder starts from. */
    public static Empty getInstance() {
        return Empty.getDefaultInstance();
    }
}
