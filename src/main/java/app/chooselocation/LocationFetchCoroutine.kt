package app.chooselocation

import app.api.VpnUrlBuilder
import app.logging.Logger
import com.app.gofast.vpn.ui.chooseLocation.LocationViewModel
import timber.log.Timber

suspend fun fetchLocations(viewModel: LocationViewModel, startTimeApi: Long) {
    try {
        val response = viewModel.apiClient.get(
            "${VpnUrlBuilder.BASE_URL}locations?offset=0&limit=10"
        )

        val body = response.body()

        // A null body throws here. The catch below only logs it, so _serverLocations keeps its
        // previous value and no wait time is recorded.
        if (body!!.status == 200) {
            viewModel.serverLocations.value = response.body()?.data
        } else {
            viewModel.serverLocations.value = LocationViewModel.loadDefaultLocations(viewModel)
        }

        // The duration is wall-clock milliseconds since startTimeApi. For example, a start of 1000
        // and a current time of 1350 give "350".
        viewModel.tpMonitoring.logApiWaitTime(
            VpnUrlBuilder.BASE_URL,
            "location",
            (System.currentTimeMillis() - startTimeApi).toString(),
            if (response.body()!!.status == 200)
                "success"
            else "fail"
        )

    } catch (e: Exception) {

        Logger.log(Timber.Forest, "[GoFastVPN_LocationViewModel]", arrayOf(), 0, "${e.message}")
    }
}
