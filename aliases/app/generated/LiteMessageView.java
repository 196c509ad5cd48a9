package app.generated;

import com.google.protobuf.MessageLiteOrBuilder;

/** The read-back code's name of com.google.protobuf.MessageLiteOrBuilder (a generated message's ...OrBuilder interface): a thin alias. */
public interface LiteMessageView extends MessageLiteOrBuilder {
}
