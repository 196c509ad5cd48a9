/*
 * Uploads locally accumulated usage time to the record-time endpoint along with the mobile id and
 * the ads-disabled flag, then clears the counter once the server accepts it.
 */
package mainscreen

import app.logging.Logger
import app.ads.AdManager
import com.app.gofast.vpn.data.model.RecordTimeParam
import com.app.gofast.vpn.ui.main.MainViewModel
import timber.log.Timber

class ApiRecordRetryCoroutine(private val viewModel: MainViewModel) {

    suspend fun run() {
        try {
            // A zero or negative counter sends no request.
            if (viewModel.localStorage.usedTime <= 0) return

            val response = viewModel.apiClient.postRecordTime(
                strUrl = viewModel.vpnUrlBuilder.recordTimeUrl(),
                param = RecordTimeParam(
                    viewModel.mobileId,
                    viewModel.localStorage.usedTime,
                    AdManager.adsDisabled
                )
            )

            // usedTime is reset only on status 200, so a rejected call or an exception keeps it
            // for the next run. remainingTime changes only when remaintime is present.
            if (response.body()?.status == 200) {
                viewModel.localStorage.usedTime = 0L
                response.body()?.remaintime?.toLong()?.let {
                    viewModel.localStorage.remainingTime = it
                    Timber.tag("[GoFastVPN_App]")
                    Timber.d("callApiRecordIfBeforeFail success time remain = $it")
                }
            }
        } catch (e: Exception) {
            Logger.logError(Timber.Forest, "[GoFastVPN_MainViewModel]", arrayOf<Any>(), 0, e.message.toString())
        }
    }
}
