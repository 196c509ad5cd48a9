/*
 * A lite protobuf builder over DefaultRegistry's shared instance; both constructors behave the
 * same, and the int argument is ignored.
 */
package app.proto.schema;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyExtensionRegistry extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyExtensionRegistry() {
        super(DefaultRegistry.getInstance());
    }

    public EmptyExtensionRegistry(int i) {
        super(DefaultRegistry.getInstance());
    }
}
