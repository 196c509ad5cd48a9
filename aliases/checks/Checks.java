package checks;

/** The read-back code's name of com.bumptech.glide.util.Preconditions: a thin alias delegating to the real static members. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(value);
    }
}
