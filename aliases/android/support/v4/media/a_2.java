package android.support.v4.media;

/** R8's outlined helper, as the read-back code uses it: a thin alias; d starts a StringBuilder with the given text. */
public final class a_2 {
    public static StringBuilder d(String text) {
        return new StringBuilder(text);
    }
}
