package app.proto.schema;

import com.google.protobuf.GeneratedMessageLite;

/** The read-back code's name of com.google.protobuf.GeneratedMessageLite.Builder (EmptyExtensionRegistry is a generated message's Builder, misnamed): a thin alias. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ExtensionRegistryBase extends GeneratedMessageLite.Builder {
    protected ExtensionRegistryBase(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
