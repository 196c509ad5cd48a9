package app.lottie;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import logging.LottieLogger;

import java.util.HashMap;
import java.util.Map;

import composition.Composition;
import composition.ImageAsset;

/**
 * Holds the images folder, the image assets and the view's context for a Lottie drawable.
 */
public final class ImageAssetDelegate {
    public static final Object lock = new Object();
    public final String folder;
    public final Map<String, ImageAsset> imageMap;
    public final Context context;

    public ImageAssetDelegate(
            Drawable.Callback callback,
            String imagesFolder,
            Composition composition,
            Map<String, ImageAsset> imageAssets
    ) {
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            imagesFolder += '/';
        }
        this.folder = imagesFolder;
        if (!(callback instanceof View)) {
            LottieLogger.warning("LottieDrawable must be inside of a view for images to work.");
            imageMap = new HashMap<>();
            context = null;
            return;
        }
        context = ((View) callback).getContext();
        imageMap = imageAssets;
    }
}
