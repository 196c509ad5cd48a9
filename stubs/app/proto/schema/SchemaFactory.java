// Stand-in for a protobuf-javalite internal that is not public (no served version exposes it): MapFieldSchemaLite (the MapFieldSchema of the lite runtime).
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public class SchemaFactory {
}
