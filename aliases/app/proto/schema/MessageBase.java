package app.proto.schema;

import com.google.protobuf.GeneratedMessageLite;

/** The read-back code's name of com.google.protobuf.GeneratedMessageLite (the base of ExtendableMessage, which AbstractSchemaMessage copies): a thin alias. */
@SuppressWarnings("rawtypes")
public abstract class MessageBase extends GeneratedMessageLite {
    protected MessageBase() {
    }
}
