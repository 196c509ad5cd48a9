/*
 * Holds the main screen's state for a VPN client: the location list, the chosen location and
 * index, the LiveData the UI observes, and flag drawables keyed by country code. It also works out
 * a server tier from the region and stored values, reads this app's Firebase Remote Config string,
 * tidies country codes, and checks whether traffic goes through a VPN. Loading the config, country
 * code, locations and the retry step is handed to helper coroutines that each receive this view
 * model and work on its public fields.
 */
package com.app.gofast.vpn.ui.main

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.MetricsLogger
import app.locale.LocaleConfig
import app.event.SingleLiveEvent
import com.app.gofast.vpn.App
import com.app.gofast.vpn.R
import app.api.ApiClient
import storage.LocalStorage
import app.api.VpnUrlBuilder
import com.app.gofast.vpn.data.model.Location
import com.app.gofast.vpn.di.database.AppDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import mainscreen.ApiRecordRetryCoroutine
import mainscreen.CountryCodeCoroutine
import mainscreen.LocationsCoroutine
import mainscreen.loadConfigCoroutine
import java.util.Locale

class MainViewModel(
    val apiClient: ApiClient,
    val localStorage: LocalStorage,
    database: AppDatabase,
    val vpnUrlBuilder: VpnUrlBuilder,
    val tpMonitoring: MetricsLogger,
    val mobileId: String
) : ViewModel() {
    /**
     * State
     */
    val selectedLocation = SingleLiveEvent<Location>()
    /**
     * Starts at -1 before any index has been set.
     */
    var selectedIndex = -1
    var isFirstRun = false
    var locationList = ArrayList<Location>()

    // LiveDatas
    var locationsLiveData = MutableLiveData<List<Location>>()
    var statusLiveData = MutableLiveData<Boolean>()

    var autoConnect = true
    var shouldShowAds = true
    var pendingSaleOff = false

    // Flag drawables by lowercase country code
    @JvmField
    val flagsByCountry = hashMapOf(
        "ar" to R.drawable.ar,
        "au" to R.drawable.au,
        "br" to R.drawable.br,
        "ca" to R.drawable.ca,
        "co" to R.drawable.co,
        "cz" to R.drawable.cz,
        "de" to R.drawable.de,
        "es" to R.drawable.es,
        "fr" to R.drawable.fr,
        "gb" to R.drawable.gb,
        "hu" to R.drawable.hu,
        "in" to R.drawable.flag_in,
        "id" to R.drawable.id,
        "it" to R.drawable.it,
        "jp" to R.drawable.jp,
        "kr" to R.drawable.kr,
        "mx" to R.drawable.mx,
        "my" to R.drawable.my,
        "nl" to R.drawable.nl,
        "pl" to R.drawable.pl,
        "pt" to R.drawable.pt,
        "ph" to R.drawable.ph,
        "ru" to R.drawable.ru,
        "sg" to R.drawable.sg,
        "tw" to R.drawable.tw,
        "th" to R.drawable.th,
        "tr" to R.drawable.tr,
        "ua" to R.drawable.ua,
        "us" to R.drawable.us,
        "vn" to R.drawable.vn,
        "za" to R.drawable.za
    )

    /**
     * Every coroutine launched with this handler that fails is handled by relaunching the config
     * fetch.
     */
    val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler()
    /**
     * Gives the same handler as a CoroutineContext, so passing it to launch adds error handling
     * but does not choose a dispatcher.
     */
    val dispatcher: CoroutineContext
        get() = exceptionHandler


    // Relaunches work in the view model scope when a coroutine fails
    private inner class CoroutineErrorHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        /**
         * The exception is not looked at, and the fetched string is thrown away. Because the
         * relaunch uses the same handler, a failure inside it starts yet another fetch.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModelScope.launch(exceptionHandler) {
                fetchRemoteConfig()
            }
        }
    }

    // Picks the server tier from the current region and the stored values
    fun getServerTier() = if (LocaleConfig.commonInfo.tier1.contains(LocaleConfig.defaultRegion, ignoreCase = false)) {
        // Inside tier1 the check is case-sensitive. With count 3, enabled and timestamp 0 the
        // result is 6; with count 3 and not enabled it is 5; with count 1, enabled and level 600
        // it is 6; with count 1 and not enabled it is 1. A region outside tier1 always gets 2.
        when {
            localStorage.getCount() >= 3 -> if (localStorage.isEnabled() && (localStorage.getTimestamp() <= 0 || localStorage.getLevel() > 500f)) 6 else 5
            localStorage.isEnabled() && (localStorage.getTimestamp() <= 0 || localStorage.getLevel() > 500f) -> 6
            else -> 1
        }
    } else 2

    // Fetches and activates remote config, then returns this app's config string or "" on failure
    suspend fun fetchRemoteConfig(): String = suspendCancellableCoroutine { continuation ->
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The key is made from the package name with dots turned into underscores, for
                // example "com.example.app" becomes "configs_com_example_app".
                val encode = App.instance.packageName.replace(".", "_")
                val configKey = "configs_${encode}"
                continuation.resume(FirebaseRemoteConfig.getInstance().getString(configKey))
            } else {
                // Failure is reported as an empty string rather than an exception, so callers must
                // treat "" as no config.
                continuation.resume("")
            }
        }
        // Cancelling does not stop the Firebase task, which keeps running.
        continuation.invokeOnCancellation { }
    }

    // Stores a two-letter country code, otherwise falls back to the default one
    fun normalizeCountryCode(countryCode: String): String {
        // Using Locale.ENGLISH keeps the uppercasing the same on every device locale; for example
        // " us " becomes "US", which is then stored.
        var code = countryCode.trim().uppercase(Locale.ENGLISH)
        if (code.length == 2) {
            localStorage.setCountryCode(code)
        } else {
            // Input of any other length, such as "USA" or "", is not stored, and the builder's
            // default code is returned instead.
            code = vpnUrlBuilder.defaultCountryCode()
        }
        return code
    }

    // Whether the active network goes through a VPN
    fun isVpnActive(): Boolean {
        val manager = App.instance.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities for it, the answer is false.
        val activeNetwork = manager.activeNetwork ?: return false
        val networkCapabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    // Loads the config; once it is applied, the locations and the retry of unreported time follow
    suspend fun showContent() = loadConfigCoroutine(this)

    suspend fun fetchCountryCode(): String = CountryCodeCoroutine(this).run()

    suspend fun onConfigLoaded() = LocationsCoroutine(this).run()

    suspend fun syncAfterConfig() = ApiRecordRetryCoroutine(this).run()


}
