/*
 * Forwards each null check and equality test to Kotlin's runtime Intrinsics. Where needed it swaps
 * the argument order, so callers pass the name or expression text before the value.
 */
package sd;

/**
 * R8's renamed name of kotlin.jvm.internal.Intrinsics, as the read-back code uses it: a thin alias of
 * the real class. f is checkNotNullParameter and e is checkNotNullExpressionValue, with the name or
 * expression text first (the real ones take the value first).
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void f(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Null-aware: two nulls are equal, one null against a value is unequal, and otherwise equals
     * decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws, naming the lateinit property that was read before it was assigned.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
