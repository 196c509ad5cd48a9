/*
 * Requests a retried certificate for a location, stores the returned key and remaining time, then
 * moves the view model to connect or fail through its LiveData objects. The request carries the
 * location's country code, the device id, the ads flag and the default region. The elapsed time
 * since startTimeConnect is logged with the outcome.
 */
package app.home

import app.ads.AdManager
import app.locale.LocaleConfig
import app.api.VpnUrlBuilder
import com.app.gofast.vpn.data.model.ActionHome
import com.app.gofast.vpn.data.model.Location
import com.app.gofast.vpn.data.model.StateVpn
import com.app.gofast.vpn.ui.home.HomeViewModel
import timber.log.Timber

suspend fun HomeViewModel.retryConnectCoroutine(location: Location, startTimeConnect: Long) {
            try {
                val requestUrl = VpnUrlBuilder.baseUrl + "certificates/retry"
                val response = apiClient.postCertificateRetry(
                    url = requestUrl,
                    namecert = location.countryCode,
                    uuid = mobileId,
                    ads = AdManager.isAdsDisabled,
                    deviceRegion = LocaleConfig.defaultRegion
                )
                val baseResponse = response.body()
                // The key arrives with NEWLINE markers in place of line breaks, so "A NEWLINE B"
                // becomes "A \n B"; a null body or key stores an empty keyConfig.
                val keyContent = baseResponse?.data?.keycontent?.replace("NEWLINE", "\n")
                // Nothing is stored when selectedLocation is null, since the assignment goes
                // through a safe call.
                selectedLocation?.keyConfig = keyContent ?: ""
                val timeRemaining = baseResponse?.data?.timeRemaining
                // A missing timeRemaining leaves the saved value untouched.
                if (timeRemaining != null) {
                    val remaining = timeRemaining.toLong()
                    storage.saveTimeRemaining(remaining)
                    Timber.tag("[GoFastVPN_HomeFragment]").d("TimeRemainNing = $remaining")
                }
                // Connects only with a 200 answer, else fails; setValue needs the main thread.
                if (baseResponse?.status == 200) actionLiveData.setValue(ActionHome.ConnectVpn.INSTANCE)
                else stateLiveData.setValue(StateVpn.CONNECT_FAIL)
                // The elapsed time is in milliseconds and sent as text, so a start of 1000 and a
                // current time of 3500 sends "2500"; an exception above skips this log.
                tpMonitoring.logApiWaitTime(
                    VpnUrlBuilder.baseUrl,
                    "retry",
                    (System.currentTimeMillis() - startTimeConnect).toString(),
                    if (baseResponse != null && baseResponse.status == 200) "success" else "fail"
                )
            } catch (e: Exception) {
                // A failing request is logged and the connect fails.
                Timber.tag("[GoFastVPN_HomeFragment]").e(e.message)
                stateLiveData.setValue(StateVpn.CONNECT_FAIL)
            }
}
