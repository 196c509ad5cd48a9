// Stand-in for Lottie's default network-cache provider (the lambda L.networkCache(Context) builds, not exposed by name): context is the captured application Context, the cache directory is "lottie_network_cache" under its cache dir.
package app.network3;

import android.content.Context;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

public final class ContextNetworkCacheProvider implements LottieNetworkCacheProvider {
    public final Context context;

    public ContextNetworkCacheProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public File getCacheDir() {
        return new File(this.context.getCacheDir(), "lottie_network_cache");
    }
}
