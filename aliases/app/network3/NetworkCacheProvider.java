/** The name LottieFileCache gives com.airbnb.lottie.network.LottieNetworkCacheProvider: a thin alias. */
package app.network3;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

public interface NetworkCacheProvider extends LottieNetworkCacheProvider {
}
