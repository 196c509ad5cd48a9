/*
 * Builds ProtoMessage values starting from its default instance; the constructor never reads its
 * int argument, so every value gives the same builder.
 */
package app.generated;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** ProtoMessage's generated Builder, as ProtoMessage names it: a thin subclass of com.google.protobuf.GeneratedMessageLite.Builder (the int is R8's stand-in for the synthetic constructor's marker argument and is ignored). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProtoMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoMessageBuilder(int unused) {
        super(ProtoMessage.getDefaultInstance());
    }
}
