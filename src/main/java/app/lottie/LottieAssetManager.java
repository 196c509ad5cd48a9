/*
 * Gets the host view's AssetManager for Lottie asset lookups and sets up empty caches for images
 * and fonts alongside it.
 */
package app.lottie;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;

import com.airbnb.lottie.model.MutablePair;

/**
 * Holds asset caches and the view's {@link AssetManager} for a Lottie drawable.
 */
public final class LottieAssetManager {

    public final MutablePair<String> cache = new MutablePair<>();
    public final HashMap imageCache = new HashMap<>();

    public final HashMap fontCache = new HashMap<>();
    public final AssetManager assets;
    public String imagesFolder = "";
    public LottieAssetManager(Drawable.Callback callback) {
        // A callback that is not a View leaves assets null after logging a warning, so any use of
        // assets must handle null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }
        assets = ((View) callback).getContext().getAssets();
    }
}
