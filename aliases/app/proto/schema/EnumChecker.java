package app.proto.schema;

import com.google.protobuf.Internal;

/** The read-back code's name of com.google.protobuf.Internal.EnumVerifier: a thin alias; isValid is isInRange. */
public interface EnumChecker extends Internal.EnumVerifier {
    boolean isValid(int number);

    @Override
    default boolean isInRange(int number) {
        return isValid(number);
    }
}
