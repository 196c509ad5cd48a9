/*
 * Loads the server location list for a view model and publishes it to its serverLocations state. A
 * body status of 200 publishes the body's data. Any other status, or a thrown exception, publishes
 * the view model's default locations instead. After a response, the time waited since startTimeApi
 * is logged as success or fail; an exception skips that log.
 */
package app.chooselocation

import app.api.VpnUrlBuilder
import app.logging.Logger
import com.app.gofast.vpn.ui.chooseLocation.LocationViewModel
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

suspend fun fetchLocations(viewModel: LocationViewModel, startTimeApi: Long) {
    try {
        val response = viewModel.apiClient.get(
            "${VpnUrlBuilder.BASE_URL}locations?offset=0&limit=10"
        )

        val body = response.body()

        // A missing body, like any other status, gives the default locations.
        if (body?.status == 200) {
            viewModel.serverLocations.value = response.body()?.data
        } else {
            viewModel.serverLocations.value = LocationViewModel.loadDefaultLocations(viewModel)
        }

        viewModel.tpMonitoring.logApiWaitTime(
            VpnUrlBuilder.BASE_URL,
            "location",
            (System.currentTimeMillis() - startTimeApi).toString(),
            if (body?.status == 200)
                "success"
            else "fail"
        )

    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops, rather than having default
        // locations written after it was cancelled.
        if (e is CancellationException) throw e
        Logger.log(Timber.Forest, "[GoFastVPN_LocationViewModel]", arrayOf(), 0, "${e.message}")
        // A failed request also gives the default locations, or none where they cannot be read
        viewModel.serverLocations.value = runCatching { LocationViewModel.loadDefaultLocations(viewModel) }.getOrElse { emptyList() }
    }
}
