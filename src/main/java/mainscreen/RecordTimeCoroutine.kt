/*
 * Reports how long a VPN connection lasted to the current endpoint and stores the remaining time
 * the server sends back.
 */
package mainscreen

import com.app.gofast.vpn.data.model.RecordTimeParam
import com.app.gofast.vpn.ui.main.MainViewModel
import app.ads.AdManager
import timber.log.Timber

suspend fun recordTimeCoroutine(viewModel: MainViewModel, connectionDuration: Long) {
    try {
        val param = RecordTimeParam(
            viewModel.mobileId,
            connectionDuration,
            AdManager.adsDisabled
        )
        val response = viewModel.apiClient.postRecordTime(
            viewModel.vpnUrlBuilder.currentEndpoint(),
            param
        )
        // The remaining time is stored only when the response body has status 200. A missing
        // remaintime stores 0.
        if (response.body()?.status == 200) {
            viewModel.localStorage.setRemainTime(response.body()?.remaintime ?: 0L)
            Timber.tag("[GoFastVPN_MainViewModel]").d("call API recordTimeConnected success timeRemain = " + response.body()?.remaintime)
        }
    } catch (e: Exception) {
        Timber.tag("[GoFastVPN_HomeFragment]").d(e.message)
    }
}
