package composition;

/** The read-back code's name of com.airbnb.lottie.LottieComposition: a thin alias of the real class. */
public class Composition extends com.airbnb.lottie.LottieComposition {
    public Composition() {
        super();
    }
}
