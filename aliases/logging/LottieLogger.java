package logging;

/** The read-back code's name of com.airbnb.lottie.utils.Logger (Lottie's static logger): a thin alias of the real class. */
public final class LottieLogger extends com.airbnb.lottie.utils.Logger {
    private LottieLogger() {
    }
}
