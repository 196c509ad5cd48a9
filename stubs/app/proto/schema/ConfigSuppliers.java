// Stand-in for a play-services-measurement internal (its own copy of Guava's Supplier/Suppliers) that no served version exposes by name: Suppliers.memoize, which asks its delegate once and keeps the answer.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public final class ConfigSuppliers {
    public static Config memoize(final Config delegate) {
        return new Config() {
            private volatile boolean initialized;
            private Object value;

            @Override
            public Object get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = delegate.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
