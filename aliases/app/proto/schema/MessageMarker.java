package app.proto.schema;

import com.google.protobuf.MessageLiteOrBuilder;

/** The read-back code's name of com.google.protobuf.MessageLiteOrBuilder (what both generated messages and their builders implement): a thin alias. */
public interface MessageMarker extends MessageLiteOrBuilder {
}
