package app.lottie;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import logging.LottieLogger;

import java.util.HashMap;

import generated.AssetKey;

/**
 * Holds asset caches and the view's {@link AssetManager} for a Lottie drawable.
 */
public final class LottieAssetManager {

    public final AssetKey cache = new AssetKey();
    public final HashMap imageCache = new HashMap<>();

    public final HashMap fontCache = new HashMap<>();
    public final AssetManager assets;
    public String imagesFolder = "";
    public LottieAssetManager(Drawable.Callback callback) {
        if (!(callback instanceof View)) {
            LottieLogger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }
        assets = ((View) callback).getContext().getAssets();
    }
}
