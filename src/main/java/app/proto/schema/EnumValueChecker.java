package app.proto.schema;

public final class EnumValueChecker implements EnumChecker {
    public static final EnumValueChecker INSTANCE = new EnumValueChecker();

    @Override // app.proto.schema.EnumChecker
    public final boolean isValid(int number) {
        // Only 1 and 2 are valid; 0, negatives and larger numbers are rejected.
        return number == 1 || number == 2;
    }
}
