package a3;

/** R8's renamed name of a merged static class, as the read-back code uses it: a thin alias; d is com.bumptech.glide.util.Preconditions.checkNotNull(T). */
public final class c0 {
    private c0() {
    }

    public static <T> T d(T value) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(value);
    }
}
