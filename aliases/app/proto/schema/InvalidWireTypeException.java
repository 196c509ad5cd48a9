package app.proto.schema;

import com.google.protobuf.InvalidProtocolBufferException;

/** The read-back code's name of com.google.protobuf.InvalidProtocolBufferException.InvalidWireTypeException, made with no argument as InvalidProtocolBufferException.invalidWireType() makes it: a thin alias. */
public class InvalidWireTypeException extends InvalidProtocolBufferException.InvalidWireTypeException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
