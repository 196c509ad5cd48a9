package com.app.gofast.vpn.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import app.analytics.MetricsLogger
import app.locale.LocaleConfig
import event.LiveEvent
import com.app.gofast.vpn.data.model.ActionHome
import com.app.gofast.vpn.data.model.ConnectModel
import com.app.gofast.vpn.data.model.Location
import com.app.gofast.vpn.data.model.StateVpn
import api.ApiClient
import storage.LocalStorage
import url.VpnUrlBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Response

class HomeViewModel(
    private val apiClient: ApiClient,
    private val storage: LocalStorage,
    private val vpnURLBuilder: VpnUrlBuilder,
    private val tpMonitoring: MetricsLogger,
    private val mobileId: String
) : ViewModel() {

    var stateLiveData = LiveEvent<StateVpn?>()
    var actionLiveData = LiveEvent<ActionHome?>()
    var enabledLiveData = LiveEvent<Boolean?>()

    var selectedLocation: Location? = null
    var connectPending: Boolean = false
    var reportSucceeded = false

    var lastLocation: Location? = null

    /**
     * Returns the last body received, which may carry a non-200 status, or null when every attempt
     * threw.
     */
    suspend fun connectWithRetry(fastServer: Location) : ConnectModel? {
        var apiResponse : Response<ConnectModel>? = null
        val timeStart = System.currentTimeMillis();
        var retryCount = 0
        // Up to three attempts until the server answers with status 200
        while (apiResponse?.body()?.status != 200 && retryCount < 3){
            retryCount++
            if (retryCount > 1) {
                delay(1000)
            }
            try {
                apiResponse = apiClient.connect(
                    url = VpnUrlBuilder.baseUrl + "certificates/connect",
                    countryISOCode = fastServer.countryCode,
                    mobileId = mobileId,
                    isAdsDisabled = AdManager.adsDisabled,
                    locale = LocaleConfig.defaultRegion
                )
            } catch (e: Exception) {
                delay(1000)
                af.a_2.a.f("[GoFastVPN_HomeFragment]")
                af.a_2.a.a(e.message)
            }
        }
        // Milliseconds across all attempts and delays.
        val timeEnd = (System.currentTimeMillis() - timeStart).toString()
        val status = if (apiResponse?.body()?.status == 200) {
            "success"
        } else {
            "fail"
        }
        tpMonitoring.logApiWaitTime(
            VpnUrlBuilder.baseUrl,
            "connect",
            timeEnd,
            status
        )
        return  apiResponse?.body()
    }

    fun postVpnAllowed(allowed: Boolean) {
        // Either ad flag forces false, whatever is passed.
        if (AdManager.adsDisabled || AdManager.adsSuppressed) {
            enabledLiveData.postValue(false)
        } else {
            enabledLiveData.postValue(allowed)
        }
    }

    fun getConfigOpenVpn(fastServer: Location) {
        viewModelScope.launch {
            val  connectModel = connectWithRetry(fastServer)
            if (connectModel != null) {
                // The key content comes with "NEWLINE" markers turned into line breaks here;
                // missing content gives an empty string.
                selectedLocation?.keyConfig = connectModel.data?.keycontent?.replace("NEWLINE", "\n") ?: ""
                // A null selectedLocation is saved as the text "null".
                storage.saveLocationName(selectedLocation?.name.toString())
                actionLiveData.value = ActionHome.ConnectVpn
                // Runs for any returned body, whatever its status.
                connectModel.data?.timeRemaining?.toLong()?.also {
                    storage.setTimeRemaining(it)
                    storage.commit()
                    af.a_2.a.f("[GoFastVPN_HomeFragment]")
                    af.a_2.a.a("TimeRemaining = $it")
                }
            }
        }
    }

    fun reportServerFail() {
        // StopVpn is sent at once, before the report call finishes.
        lastLocation = selectedLocation
        actionLiveData.value = ActionHome.StopVpn
        val timeStart = System.currentTimeMillis();
        viewModelScope.launch {
            try {
                val response = apiClient.reportServer(
                    url = VpnUrlBuilder.baseUrl + "vpnserver/report",
                    mobileId = mobileId
                )
                val code = response.raw().code
                // A non-200 answer leaves the flag at its earlier value.
                if (code == 200) {
                    reportSucceeded = true
                }
            } catch (e: Exception) {
                af.a_2.a.f("[GoFastVPN_HomeFragment]")
                af.a_2.a.a(e.message)
                reportSucceeded = false
            }
            val timeEnd = (System.currentTimeMillis() - timeStart).toString()
            val status = if (reportSucceeded) {
                "success"
            } else {
                "fail"
            }
            tpMonitoring.logApiWaitTime(
                VpnUrlBuilder.baseUrl,
                "report",
                timeEnd,
                status
            )
        }
    }
}
