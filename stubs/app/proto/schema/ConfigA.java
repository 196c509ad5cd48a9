// Stand-in for a play-services-measurement internal (Phenotype flags) that no served version exposes by name: a flag-group interface.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public interface ConfigA {
}
