/*
 * Normalizes the images folder and takes the host view's context along with the given asset map,
 * using an empty map and no context when there is no view.
 */
package app.lottie;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;

/**
 * Holds the images folder, the image assets and the view's context for a Lottie drawable.
 */
public final class ImageAssetDelegate {
    public static final Object lock = new Object();
    public final String folder;
    public final Map<String, LottieImageAsset> imageMap;
    public final Context context;

    public ImageAssetDelegate(
            Drawable.Callback callback,
            String imagesFolder,
            LottieComposition composition,
            Map<String, LottieImageAsset> imageAssets
    ) {
        // Adds a trailing slash so file names can be appended directly: images becomes images/,
        // while a null or empty folder is kept as it is.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            imagesFolder += '/';
        }
        this.folder = imagesFolder;
        // Without a host view there is no context to load images with, so the asset map is
        // replaced by an empty one after the warning is logged.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            imageMap = new HashMap<>();
            context = null;
            return;
        }
        context = ((View) callback).getContext();
        // The caller's map is stored as the same reference, so later changes to it are seen here.
        imageMap = imageAssets;
    }
}
