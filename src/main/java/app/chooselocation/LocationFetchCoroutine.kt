package app.chooselocation

import app.log.LogTree
import app.net.VpnUrlBuilder
import app.util.Logger
import com.app.gofast.vpn.ui.chooseLocation.LocationViewModel

suspend fun fetchLocations(viewModel: LocationViewModel, startTimeApi: Long) {
    try {
        val response = viewModel.apiClient.get(
            "${VpnUrlBuilder.BASE_URL}locations?offset=0&limit=10"
        )

        val body = response.body()

        // A null body throws here. The catch below only logs it, so _serverLocations keeps its
        // previous value and no wait time is recorded.
        if (body!!.status == 200) {
            viewModel._serverLocations.value = response.body()?.data
        } else {
            viewModel._serverLocations.value = viewModel.loadDefaultLocations()
        }

        // The duration is wall-clock milliseconds since startTimeApi. For example, a start of 1000
        // and a current time of 1350 give "350".
        viewModel.tpMonitoring.logApiWaitTime(
            screenName = VpnUrlBuilder.BASE_URL,
            apiName = "location",
            durationMs = (System.currentTimeMillis() - startTimeApi).toString(),
            status = if (response.body()!!.status == 200)
                "success"
            else "fail"
        )

    } catch (e: Exception) {

        Logger.log(LogTree, "[GoFastVPN_LocationViewModel]", arrayOf(), 0, "${e.message}")
    }
}
