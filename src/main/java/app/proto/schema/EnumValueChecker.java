/*
 * Accepts only the enum numbers 1 and 2, so 0 or 3, for example, is reported as out of range.
 */
package app.proto.schema;

import com.google.protobuf.Internal;

public final class EnumValueChecker implements Internal.EnumVerifier {
    public static final EnumValueChecker INSTANCE = new EnumValueChecker();

    @Override
    public final boolean isInRange(int number) {
        return number == 1 || number == 2;
    }
}
