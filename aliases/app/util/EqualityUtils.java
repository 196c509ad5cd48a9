package app.util;

/** The read-back code's name of androidx.core.util.ObjectsCompat: a thin alias; equal is its equals(Object, Object). */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return androidx.core.util.ObjectsCompat.equals(a, b);
    }
}
