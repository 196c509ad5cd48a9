// Stand-in for Lottie's com.airbnb.lottie.network.FileExtension (a final enum, so it cannot be aliased) under the name LottieFileCache gives it: suffix is the real constant's extension.
package app.network3;

import com.airbnb.lottie.network.FileExtension;

public enum WorkRequests {
    JSON(FileExtension.JSON),
    ZIP(FileExtension.ZIP),
    GZIP(FileExtension.GZIP);

    public final String suffix;

    WorkRequests(FileExtension extension) {
        this.suffix = extension.extension;
    }
}
