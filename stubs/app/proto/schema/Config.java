// Stand-in for a play-services-measurement internal (its own copy of Guava's Supplier/Suppliers) that no served version exposes by name: Supplier.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public interface Config {
    Object get();
}
