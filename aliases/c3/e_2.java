package c3;

/** R8's renamed name of com.airbnb.lottie.utils.Logger, as the read-back code uses it: a thin alias; c is its warning(String, Throwable). */
public final class e_2 {
    private e_2() {
    }

    public static void c(String message, Throwable error) {
        com.airbnb.lottie.utils.Logger.warning(message, error);
    }
}
