/*
 * Reacts to ad bus events by toggling the main screen's ad container, and acts only on type 2
 * events tagged OpenAdsTag. Status 3 hides the container. Status 1 shows it only when the active
 * network lacks the VPN transport. Any other event leaves visibility as it is.
 */
package mainscreen

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.app.gofast.vpn.App
import com.app.gofast.vpn.data.model.AdModelBus
import com.app.gofast.vpn.ui.main.MainActivity

/**
 * Ẩn vùng quảng cáo khi sự kiện loại 2 của `OpenAdsTag` có status 3.
 * Khi status là 1 thì hiện lại, trừ khi mạng đang dùng là VPN.
 */
class AdVisibilityHandler(private val activity: MainActivity) : Function1<AdModelBus, Unit> {
    override fun invoke(it: AdModelBus) {
        when {
            it.type == 2
                    && it.tag == "OpenAdsTag" && it.status == 3 -> {
                activity.binding.containerAd.visibility = View.GONE
            }

            it.type == 2
                    && it.tag == "OpenAdsTag" && it.status == 1 -> {

                val connectivityManager = App.instance.applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                // With no active network, or no capabilities for it, isTransportVpn falls back to
                // false, so the container is shown.
                val capabilities = activeNetwork?.let { network -> connectivityManager.getNetworkCapabilities(network) }

                val isTransportVpn = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
                if (!isTransportVpn) {
                    activity.binding.containerAd.visibility = View.VISIBLE
                }
            }
        }
    }
}
