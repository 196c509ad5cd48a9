// Stand-in for a play-services-measurement internal (Phenotype flags) that no served version exposes by name: one registered flag; with no Phenotype service here it answers its default.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public final class FlagHolder {
    public final String name;
    public final Object defaultValue;

    public FlagHolder(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final Object get() {
        return this.defaultValue;
    }
}
