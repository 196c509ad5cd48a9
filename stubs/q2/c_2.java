// Stand-in for Lottie's default network-cache provider (the lambda L.networkCache(Context) builds, not exposed by name): t is the captured application Context, the cache directory is "lottie_network_cache" under its cache dir.
package q2;

import android.content.Context;

import app.network3.NetworkCacheProvider;

import java.io.File;

public final class c_2 implements NetworkCacheProvider {
    public final Context t;

    public c_2(Context context) {
        this.t = context.getApplicationContext();
    }

    @Override
    public File getCacheDir() {
        return new File(this.t.getCacheDir(), "lottie_network_cache");
    }
}
