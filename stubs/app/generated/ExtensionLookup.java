// Stand-in for protobuf-lite's ExtensionRegistryLite under the name the library-copy files use (its constructors are package-private, so it cannot be subclassed): it holds a real registry.
// Only the members the library-copy files in src/main/java call, plus the way in.
package app.generated;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionLookup {
    public final ExtensionRegistryLite registry;

    public ExtensionLookup(ExtensionRegistryLite registry) {
        if (registry == null) {
            throw new NullPointerException("registry");
        }
        this.registry = registry;
    }

    /** The registry without extensions. */
    public static ExtensionLookup empty() {
        return new ExtensionLookup(ExtensionRegistryLite.getEmptyRegistry());
    }
}
