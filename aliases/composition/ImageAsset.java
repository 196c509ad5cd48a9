package composition;

/** The read-back code's name of com.airbnb.lottie.LottieImageAsset: a thin alias of the real class. */
public class ImageAsset extends com.airbnb.lottie.LottieImageAsset {
    public ImageAsset(int width, int height, String id, String fileName, String dirName) {
        super(width, height, id, fileName, dirName);
    }
}
