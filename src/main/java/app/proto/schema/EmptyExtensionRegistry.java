package app.proto.schema;

public final class EmptyExtensionRegistry extends ExtensionRegistryBase implements MessageMarker {
    public EmptyExtensionRegistry() {
        super(DefaultRegistry.getInstance());
    }

    /**
     * The int argument is ignored; both constructors build the same registry.
     */
    public EmptyExtensionRegistry(int i) {
        super(DefaultRegistry.getInstance());
    }
}
