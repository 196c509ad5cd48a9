// Stand-in for a protobuf-javalite internal that is not public (no served version exposes it): FieldSet, the extensions of ExtendableMessage.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public final class SchemaFieldInfo {
    public static final int DEFAULT_VALUE = 0;
}
