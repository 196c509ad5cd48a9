// Stand-in for a play-services-measurement internal (its own copy of Guava's Supplier/Suppliers) that no served version exposes by name: Suppliers.ofInstance, a Config that always answers one value.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public final class ConstantProvider implements Config {
    public final Object instance;

    public ConstantProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
