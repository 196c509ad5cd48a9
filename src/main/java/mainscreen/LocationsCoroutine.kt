package mainscreen

import com.app.gofast.vpn.ui.main.MainViewModel

class LocationsCoroutine(private val viewModel: MainViewModel) {

    /**
     * Lấy danh sách locations từ server. Nếu status là 200 thì clear [MainViewModel.locationList]
     * rồi đẩy kết quả vào đó và vào [MainViewModel.locationsLiveData]; nếu không thì chỉ
     * gọi addAll(emptyList). Sau đó ghi lại thời gian chờ API.
     */
    suspend fun run() {
        val startTime = System.currentTimeMillis()
        try {
            val response = viewModel.apiClient.fetchLocations(
                viewModel.vpnUrlBuilder.baseUrl + "locations?offset=0&limit=10"
            )

            // A null body throws here and is caught below, so the list is not changed and no wait
            // time is logged. On any status other than 200, the existing list stays, because
            // adding an empty list changes nothing.
            response.body()!!.takeIf { it.status == 200 }?.let { data ->
                viewModel.locationList.clear()
                // Null data leaves the list empty, but the live data still receives null.
                viewModel.locationList.addAll(data.data ?: emptyList())
                viewModel.locationsLiveData.postValue(data.data)
            } ?: viewModel.locationList.addAll(emptyList())

            // The wait time runs from before the request, so it includes the list update.
            viewModel.tpMonitoring.logApiWaitTime(
                viewModel.vpnUrlBuilder.baseUrl,
                "location",
                (System.currentTimeMillis() - startTime).toString(),
                if (response.body()!!.status == 200) "success" else "fail"
            )
        } catch (e: Exception) {
            // Exceptions are dropped without logging.
            e.message
        }
    }
}
