package strutil;

/** The read-back code's name of kotlin.jvm.internal.Intrinsics.stringPlus: a thin alias. */
public final class StringConcat {
    public static String concat(String text, Object value) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(text, value);
    }
}
