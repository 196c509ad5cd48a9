// Stand-in for a protobuf-javalite internal that is not public (no served version exposes it): the schema provider a SchemaHolder keeps.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public interface SchemaProvider {
}
