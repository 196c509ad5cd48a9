package app.proto.schema;

import app.generated.ProtoMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyExtensionRegistry extends GeneratedMessageLite.Builder<ProtoMessage, EmptyExtensionRegistry> implements MessageLiteOrBuilder {
    public EmptyExtensionRegistry() {
        super(ProtoMessage.getDefaultInstance());
    }

    /**
     * The int argument is ignored; both constructors build the same registry.
     */
    public EmptyExtensionRegistry(int i) {
        super(ProtoMessage.getDefaultInstance());
    }
}
