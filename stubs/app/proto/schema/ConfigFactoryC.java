// Stand-in for a play-services-measurement internal (Phenotype flags) that no served version exposes by name: the flag group behind ConfigC.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public final class ConfigFactoryC implements ConfigC {
}
