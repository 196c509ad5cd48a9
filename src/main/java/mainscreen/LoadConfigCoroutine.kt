/*
 * Loads the app's remote settings by trying several config sources in order, then applies the
 * result to shared state. On the first call only, it sets up Firebase Remote Config, reads it, and
 * records the device's country code when no VPN is active. The loop then moves
 * viewModel.selectedIndex through sources 0 to 3 until a text parses into a config with
 * commonInfo. The parsed commonInfo fills LocaleConfig, the ad flag, the VPN server fields and the
 * monitoring endpoint. Finally it starts follow-up work on viewModelScope and sets statusLiveData
 * to true.
 */
package mainscreen

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.app.gofast.vpn.R
import com.app.gofast.vpn.data.model.ConfigModel
import com.app.gofast.vpn.ui.main.MainViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.ads.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.locale.LocaleConfig
import app.api.VpnUrlBuilder
import app.logging.Logger
import timber.log.Timber
import metrics.TpMonitoring
import java.net.URL
import java.util.Locale

suspend fun loadConfigCoroutine(viewModel: MainViewModel) {
    var configText: String = ""
    // This runs only while selectedIndex is -1 and isFirstRun is false, and it sets isFirstRun, so
    // later calls skip it. On later calls configText starts empty, so the loop moves straight to
    // the source after selectedIndex.
    if (viewModel.selectedIndex == -1 && !viewModel.isFirstRun) {
        viewModel.isFirstRun = true
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(10L).build()
        remoteConfig.setConfigSettingsAsync(settings)
        configText = viewModel.fetchRemoteConfig()
        // The country code is fetched only while the VPN is off, so it reflects the device's own
        // network. Source 1 reads it back from LocaleConfig.defaultRegion.
        if (!viewModel.isVpnActive()) {
            val countryCode = withContext(Dispatchers.IO) { viewModel.fetchCountryCode() }
            LocaleConfig.defaultRegion = countryCode
        }
    }
    // Try each config source in turn until one yields a config with common info
    while (true) {
        val noConfigYet: Boolean
        // The loop ends once configText parses with a non-null commonInfo, or after source 3 has been
        // tried.
        if (if (configText.isNotEmpty()) {
                val config = ConfigModel.newInstance(configText)
                config?.commonInfo != null
            } else false) {
            noConfigYet = false
        } else noConfigYet = true
        if (!noConfigYet) {
            break
        }
        // Source 3 is the last one. If it also fails, the loop ends with an unusable configText.
        if (viewModel.selectedIndex >= 3) {
            break
        }
        // Logs the failed text with the index of the source that produced it, before moving to the
        // next source.
        Timber.tag("[GoFastVPN_MainViewModel" + viewModel.selectedIndex + "]").d(configText)
        viewModel.selectedIndex = viewModel.selectedIndex + 1
        when (viewModel.selectedIndex) {
            0 -> configText = viewModel.apiClient.fetchConfig(viewModel.vpnUrlBuilder.primaryUrl)
            1 -> {
                val countryCode: String = LocaleConfig.defaultRegion
                val url: String = viewModel.vpnUrlBuilder.originUrl
                var urlFinal: String
                // Codes in the first list redirect originUrl to one path and region, and codes in
                // the second list to another. Any other code leaves the URL unchanged. For
                // example, "DE" becomes "de", which is in the first list, so "/maxvpnst/" becomes
                // "/maxvpnsteu/" and "us-west-2" becomes "eu-west-2".
                if (",al,ad,at,by,be,ba,bg,hr,cy,cz,dk,ee,fo,fi,fr,de,gi,gr,hu,is,ie,im,it,rs,lv,li,lt,lu,mk,mt,md,mc,me,nl,no,pl,pt,ro,ru,sm,rs,sk,si,es,se,ch,ua,gb,va,rs,ml,so,ng,ci,uz,au,ye,mr,bf,ly,sn,".contains(
                        countryCode.lowercase(Locale.ENGLISH),
                        false
                    )
                ) {
                    val replace = url.replace(
                        "/maxvpnst/",
                        "/maxvpnsteu/",
                        false
                    )
                    val replace2 = replace.replace(
                        "us-west-2",
                        "eu-west-2",
                        false
                    )
                    urlFinal = replace2
                } else {
                    if (",af,am,az,bh,bd,bt,bn,kh,cx,cc,io,ge,id,ir,iq,il,jo,kz,kw,kg,la,lb,mo,my,mv,mn,mm,np,kp,om,ps,ph,qa,sa,sg,lk,sy,tj,th,tr,tm,ae,vn,tw,jp,kr,hk,cn,".contains(
                            countryCode.lowercase(Locale.ENGLISH),
                            false
                        )
                    ) {
                        val replaceAs = url.replace(
                            "/maxvpnst/",
                            "/maxvpnstasia/",
                            false
                        )
                        val replaceAs2 = replaceAs.replace(
                            "us-west-2",
                            "ap-southeast-1",
                            false
                        )
                        urlFinal = replaceAs2
                    }
                    else urlFinal = url
                }
                configText = viewModel.apiClient.fetchConfig(urlFinal)
            }
            2 -> {
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                // Registers the bundled XML defaults with Remote Config before reading it again.
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                configText = viewModel.fetchRemoteConfig()
            }
            else -> {
                // The stored string has &quot; turned back into quotes. Any exception yields an
                // empty string.
                configText = try {
                    val defaultConfig = FirebaseRemoteConfig.getInstance().getString("config_default")
                    if (defaultConfig == null) ""
                    else defaultConfig.replace("&quot;", "\"")
                } catch (e: Exception) {
                    ""
                }
            }
        }
    }

    Logger.log(Timber.Forest, "MainViewModel", emptyArray<Any>(), 0, "Load config success: $configText")
    val commonInfo = ConfigModel.newInstance(configText)?.commonInfo
    // If every source failed, commonInfo is null here and the !! throws NullPointerException out
    // of this function.
    LocaleConfig.commonInfo = commonInfo!!
    // Ads are suppressed when the tier1 text contains the stored user tier as a case-sensitive
    // substring.
    AdManager.adsSuppressed = LocaleConfig.commonInfo.tier1.contains(viewModel.localStorage.userTier(), false)
    val vpnUrlBuilder = viewModel.vpnUrlBuilder
    // The builder's fields and the static server fields of VpnUrlBuilder are written while holding
    // the builder's monitor.
    synchronized(vpnUrlBuilder) {
        val info = LocaleConfig.commonInfo
        vpnUrlBuilder.flagStorage = info.flagStorage
        val server = info.server
        // An empty server from the config falls back to the builder's default. The same applies to
        // serverFail below.
        VpnUrlBuilder.vpnServer = if (server.isEmpty()) vpnUrlBuilder.defaultServer else server
        val serverFail = info.serverFail
        VpnUrlBuilder.vpnServerFail = if (serverFail.isEmpty()) vpnUrlBuilder.defaultServerFail else serverFail
        val region = VpnUrlBuilder.currentRegion()
        val haServer = VpnUrlBuilder.findHaServer(region, info.haServers)
        if (haServer != null) {
            Timber.tag("[GoFastVPN_VpnURLBuilder]").d(haServer)
            VpnUrlBuilder.vpnServer = String.format("https://%s/maxvpngz/rest/", haServer)
        }
        VpnUrlBuilder.vpnServerSecondary = VpnUrlBuilder.secondaryServer()
        // The saved server is the final value, including any HA override.
        vpnUrlBuilder.serverStore.saveServer(VpnUrlBuilder.vpnServer)
        Logger.log(Timber.Forest, "VpnURLBuilder", emptyArray<Any>(), 0, "vpnServer: " + VpnUrlBuilder.vpnServer + " ---- region: " + region)
        Logger.log(Timber.Forest, "VpnURLBuilder", emptyArray<Any>(), 0, "vpnServerFail: " + VpnUrlBuilder.vpnServerFail + " ---- region: " + region)
    }
    // The monitoring endpoint changes only when the config provides one. java.net.URL throws
    // MalformedURLException for text it cannot parse.
    if (!TextUtils.isEmpty(LocaleConfig.commonInfo.endpointMnt)) {
        viewModel.localStorage.saveEndpointMnt(LocaleConfig.commonInfo.endpointMnt)
        val endpointMnt = LocaleConfig.commonInfo.endpointMnt
        System.setProperty("tpmonitoring.endpoint", endpointMnt)
        TpMonitoring.endpoint = URL(endpointMnt)
    }
    Logger.log(Timber.Forest, "MainViewModel", emptyArray<Any>(), 0, LocaleConfig.commonInfo.server)
    Logger.log(Timber.Forest, "MainViewModel", emptyArray<Any>(), 0, LocaleConfig.commonInfo.serverFail)
    Logger.log(Timber.Forest, "MainViewModel", emptyArray<Any>(), 0, LocaleConfig.commonInfo.haServers)
    Logger.log(Timber.Forest, "MainViewModel", emptyArray<Any>(), 0, LocaleConfig.commonInfo.countryCodeURL)
    Logger.log(Timber.Forest, "MainViewModel", emptyArray<Any>(), 0, LocaleConfig.commonInfo.endpointMnt)
    // Both launches return at once, so statusLiveData becomes true before onConfigLoaded or
    // syncAfterConfig has necessarily finished.
    viewModel.viewModelScope.launch { viewModel.onConfigLoaded() }
    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.syncAfterConfig() }
    viewModel.statusLiveData.value = true
}
