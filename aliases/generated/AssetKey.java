package generated;

/** The read-back code's name of com.airbnb.lottie.model.MutablePair<String> (FontAssetManager's reusable font-map key): a thin alias of the real class. */
public class AssetKey extends com.airbnb.lottie.model.MutablePair<String> {
    public AssetKey() {
        super();
    }
}
