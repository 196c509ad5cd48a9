/*
 * Holds the home screen's connection state and calls the VPN backend. Connecting fetches an
 * OpenVPN key for the chosen location in up to three tries, stores it on selectedLocation along
 * with the remaining time, and signals the screen through actionLiveData or stateLiveData.
 * Reporting a failing server first stops the VPN and then sends the report in the background. Both
 * calls log to the metrics logger how long the backend took and whether it answered 200.
 */
package com.app.gofast.vpn.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import app.analytics.MetricsLogger
import app.locale.LocaleConfig
import app.event.SingleLiveEvent
import com.app.gofast.vpn.data.model.ActionHome
import com.app.gofast.vpn.data.model.ConnectModel
import com.app.gofast.vpn.data.model.Location
import com.app.gofast.vpn.data.model.StateVpn
import app.api.ApiClient
import storage.LocalStorage
import app.api.VpnUrlBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

class HomeViewModel(
    val apiClient: ApiClient,
    val storage: LocalStorage,
    private val vpnURLBuilder: VpnUrlBuilder,
    val tpMonitoring: MetricsLogger,
    val mobileId: String
) : ViewModel() {

    /**
     * Receives CONNECT_FAIL when no attempt got a status of 200.
     */
    var stateLiveData = SingleLiveEvent<StateVpn>()
    /**
     * Carries ConnectVpn after a key is stored, and StopVpn when a server is reported.
     */
    var actionLiveData = SingleLiveEvent<ActionHome?>()
    var enabledLiveData = SingleLiveEvent<Boolean>()

    /**
     * Receives the fetched key; getConfigOpenVpn writes to it only when it is non-null.
     */
    @JvmField
    var selectedLocation: Location? = null
    @JvmField
    var connectPending: Boolean = false
    var reportSucceeded = false

    /**
     * Copied from selectedLocation at the moment a server is reported as failing.
     */
    @JvmField
    var lastLocation: Location? = null

    /** Free time is used up while not connected (set by the home screen). */
    var freeTimePending = false

    fun setPending(pending: Boolean) {
        freeTimePending = pending
    }

    /**
     * A try that throws waits one second in the catch and again before the next try, so the gap is
     * two seconds in that case and one second after a non-200 answer. Returns the last body, which
     * may carry another status, or null if every try threw.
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
                Timber.tag("[GoFastVPN_HomeFragment]")
                Timber.d(e.message)
            }
        }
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

    /**
     * If ads are disabled or suppressed, false is posted whatever value is passed in.
     */
    fun postVpnAllowed(allowed: Boolean) {
        if (AdManager.adsDisabled || AdManager.adsSuppressed) {
            enabledLiveData.postValue(false)
        } else {
            enabledLiveData.postValue(allowed)
        }
    }

    fun getConfigOpenVpn(fastServer: Location) {
        viewModelScope.launch {
            val  connectModel = connectWithRetry(fastServer)
            if (connectModel?.status == 200) {
                // The key arrives with NEWLINE markers in place of line breaks, and they are
                // restored here; a missing key gives an empty config.
                selectedLocation?.keyConfig = connectModel.data?.keycontent?.replace("NEWLINE", "\n") ?: ""
                storage.saveLocationName(selectedLocation?.name.toString())
                // The connect action is sent before the remaining time is stored.
                actionLiveData.value = ActionHome.ConnectVpn.INSTANCE
                connectModel.data?.timeRemaining?.toLong()?.also {
                    storage.setTimeRemaining(it)
                    storage.commit()
                    Timber.tag("[GoFastVPN_HomeFragment]")
                    Timber.d("TimeRemaining = $it")
                }
            } else stateLiveData.value = StateVpn.CONNECT_FAIL
        }
    }

    /**
     * Stops the VPN at once, then sends the report in a coroutine; the timing starts before the
     * launch.
     */
    fun reportServerFail() {
        lastLocation = selectedLocation
        actionLiveData.value = ActionHome.StopVpn.INSTANCE
        val timeStart = System.currentTimeMillis();
        viewModelScope.launch {
            // Reset for each report so that an earlier success is not logged for this one.
            reportSucceeded = false
            try {
                val response = apiClient.reportServer(
                    url = VpnUrlBuilder.baseUrl + "vpnserver/report",
                    mobileId = mobileId
                )
                val code = response.raw().code
                // Only a 200 answer counts as reported.
                if (code == 200) {
                    reportSucceeded = true
                }
            } catch (e: Exception) {
                Timber.tag("[GoFastVPN_HomeFragment]")
                Timber.d(e.message)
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
