/*
 * Turns in-app connection broadcasts into traffic accounting, free-time timers and time-limit
 * checks, and sets up app-wide state at startup. onCreate registers ConnectionReceiver with
 * LocalBroadcastManager, fills Globals with connectivity, display and status-bar data, sets up
 * ads, notification channels and a device name, then calls scheduleTimeLimitCheck. Each
 * "connectionState" broadcast overwrites the shared fields byteInTotal, byteOutTotal,
 * connectedDuration and durationText, adds traffic growth to stored used data, and starts or
 * cancels a FreeTimeCountdownTimer. After a user disconnect from the notification, the next
 * broadcast first passes the previous totals to reportConnectionStats.
 */
package com.app.gofast.vpn

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.ads.AdManager
import app.analytics.MetricsLogger
import app.api.ApiClient
import app.network.HttpPoster
import app.api.VpnUrlBuilder
import app.di.BaseApplication
import app.di.FreeTimeCountdownTimer
import app.di.MobileAdsInitListener
import app.di.TimeLimitCheck
import app.locale.LocaleConfig
import app.logging.Logger
import app.notify.Globals
import storage.LocalStorage
import app.util.FormatUtils
import com.app.gofast.vpn.R
import com.app.gofast.vpn.notification.worker.NotifyEndOfTimeLimit
import com.google.android.gms.ads.MobileAds
import com.jaredrummler.android.device.DeviceName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import metrics.MetricsManager
import metrics.ShutdownTask
import timber.log.Timber

class App : BaseApplication() {
    // ===== Static-like values =====
    companion object {
        /**
         * Last duration from a broadcast that differed from the default time format; DISCONNECTED
         * measures the final stretch from lastRecordedDuration up to this value.
         */
        @JvmField var durationText: String = "00:00:00"
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        // The foreground flag OpenAdManager keeps
        @JvmField var isForeground: Boolean = false
        // Set when a rewarded ad grants its reward (AdEventSubscriber)
        @JvmField var isRewarded: Boolean = false
        // The connect ads shown in this connection, and the skip of the connect ad for one
        // connection
        var adShowCount: Int = 0
        var skipConnectAd = false
    }

    /**
     * Holds the time limit, used data, connection count and region, and onCreate reads it after
     * super.onCreate(), so it must be assigned by then.
     */
    @SuppressLint("HardwareIds")
    lateinit var localStorage: LocalStorage
    lateinit var tpMonitoring: MetricsLogger

    /**
     * Kept so that a DISCONNECTED broadcast can cancel the running countdown.
     */
    var timer: FreeTimeCountdownTimer? = null
    var timerRunning = false
    /**
     * Holds a "number unit" string from the last broadcast, "0" after a disconnect, or the
     * normalized number written by reportConnectionStats.
     */
    var byteInTotal: String = "0"
    var byteOutTotal: String = "0"

    /**
     * Holds an "HH:MM:SS" string from a broadcast, or a millisecond count once
     * reportConnectionStats has run.
     */
    var connectedDuration: String = "0"
    var userDisconnected = false
    /**
     * Duration at the last ten-minute checkpoint, reset to zero on DISCONNECTED.
     */
    var lastRecordedDuration: String = "00:00:00"
    lateinit var apiClient: ApiClient
    lateinit var vpnUrlBuilder: VpnUrlBuilder
    lateinit var mobileId: String
    var pendingValue: String? = null

    // ===== BroadcastReceiver =====
    val connectionReceiver = ConnectionReceiver()
    /**
     * Enqueues NotifyEndOfTimeLimit only when the stored time limit is exactly 0 and no earlier
     * call has marked it. The mark is stored before enqueueing, so later app starts do not enqueue
     * a second request.
     */
    fun scheduleTimeLimitCheck() {
        val storage = localStorage
        val scheduled = storage.isEndOfTimeLimitScheduled()

        if (!scheduled && storage.getTimeLimitMs() == 0L) {
            storage.markEndOfTimeLimitScheduled()

            val request = OneTimeWorkRequest.Builder(NotifyEndOfTimeLimit::class.java)
                .build()

            WorkManager.getInstance(this).enqueue(request)
        }
    }
    fun sendStopBroadcast() {
        // Timber's tag applies only to the next log call, which is the one below.
        Timber.tag("[GoFastVPN_App]")
        Timber.d("Send broadcast stop VPN")
        LocalBroadcastManager.getInstance(applicationContext)
            .sendBroadcast(Intent("disconnect_vpn"))
    }

    /**
     * Each traffic string is expected as "number unit". Any string that does not split into
     * exactly two parts counts as "0". The normalized values replace byteInTotal and byteOutTotal
     * before they are logged.
     */
    fun reportConnectionStats(duration: String, inBytes: String, outBytes: String) {
        val inParts = inBytes.trim().split(" ")
        val outParts = outBytes.trim().split(" ")
        val normalizedIn = if (inParts.size == 2) FormatUtils.formatTraffic(inParts[0], inParts[1]).first as String else "0"
        byteInTotal = normalizedIn
        val normalizedOut = if (outParts.size == 2) FormatUtils.formatTraffic(outParts[0], outParts[1]).first as String else "0"
        byteOutTotal = normalizedOut

        // duration "HH:MM:SS" -> ms, 0 when it cannot be parsed
        val totalMs = try {
            // Example: "01:02:03" gives 3600 + 120 + 3 = 3723 seconds, so 3723000 ms. Fewer than
            // three parts or a non-numeric field throws, and the catch turns that into 0.
            duration.split(":").let { it[0].toInt() * 60 * 60 + it[1].toInt() * 60 + it[2].toInt() } * 1000
        } catch (e: Exception) { 0 }
        connectedDuration = totalMs.toString()

        // Gửi tới tpMonitoring
        tpMonitoring.logDisconnect(
            localStorage.getConnectionCount().toString(), // connTotal
            byteInTotal,             // inTotal
            byteOutTotal,            // outTotal
            connectedDuration,       // durationMs
            "disconnect",            // eventType
            if (AdManager.isAdsDisabled) "1" else "0"
        )
    }

    /**
     * The receiver is registered before instance and the globals are set, so every later step can
     * run only with localStorage already in place.
     */
    override fun onCreate() {
        super.onCreate()
        // The shared HTTP client and executor that feedback posts need
        HttpPoster.init()

        // Broadcast nội app
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(
            connectionReceiver,
            IntentFilter().apply {
                // Only these four actions reach ConnectionReceiver, and onReceive does its work
                // only for "connectionState".
                addAction("connectionState")
                addAction("auto_disconnect")
                addAction("user_disconnect_from_notification")
                addAction("No_Remote")
            }
        )

        // Init global state
        instance = this
        val appContext = applicationContext
        appContext.getString(R.string.app_name)
        Globals.connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        // getRealMetrics measures the whole display, including the areas covered by system bars.
        windowManager.defaultDisplay.getRealMetrics(metrics)
        Globals.displayMetrics = metrics

        // Status bar height
        val resId = appContext.resources
            .getIdentifier("status_bar_height", "dimen", "android")
        // A missing platform dimension gives a resource id of 0, and the height then falls back to
        // 0.
        val statusBarHeight =
            if (resId > 0) appContext.resources.getDimensionPixelSize(resId) else 0
        Globals.statusBarHeight = statusBarHeight

        // Default region dựa trên prefs
        LocaleConfig.defaultRegion = localStorage.getRegion()

        // Ads init
        MobileAds.initialize(this, MobileAdsInitListener())

        // Notification channels
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)
            val desc = getString(R.string.app_name)
            // Creating a channel with an id that already exists does not add a second one, so this
            // is harmless on every start.
            val channel = NotificationChannel("tpnotification_channel_id", name, NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = desc
            }
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "GOFast_Channel"
            // This second channel uses high importance, unlike the default-importance channel
            // above.
            val channel = NotificationChannel(channelId, "GOFast_VPN", NotificationManager.IMPORTANCE_HIGH)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }

        // Device name lookup, cached in the "device_names" preferences
        DeviceName.init(applicationContext)
        val device = Build.DEVICE
        val model = Build.MODEL
        // Uppercases the first letter after each whitespace run, so "pixel 7a" becomes "Pixel 7A".
        // The '7' leaves the flag set, which makes 'a' the letter that gets uppercased. An empty
        // or null model is returned unchanged.
        val modelName: String? = if (TextUtils.isEmpty(model)) {
            model
        } else {
            val builder = StringBuilder()
            var capitalizeNext = true
            for (c in model.toCharArray()) {
                if (capitalizeNext && Character.isLetter(c)) {
                    builder.append(Character.toUpperCase(c))
                    capitalizeNext = false
                } else {
                    if (Character.isWhitespace(c)) {
                        capitalizeNext = true
                    }
                    builder.append(c)
                }
            }
            builder.toString()
        }
        // When no application context is available, the current Application is found by
        // reflection, first through ActivityThread and then through AppGlobals. If both fail, a
        // RuntimeException is thrown.
        var deviceContext: Context? = applicationContext
        if (deviceContext == null) {
            deviceContext = try {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Application?
            } catch (e: Exception) {
                try {
                    Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                        .invoke(null) as Application?
                } catch (e2: Exception) {
                    throw RuntimeException("DeviceName must be initialized before usage.")
                }
            }
        }
        val deviceInfo: DeviceName.DeviceInfo = DeviceName.getDeviceInfo(deviceContext!!, device, model)
        // The library's market name takes precedence, and the locally capitalized model is used
        // only when that name is null.
        val deviceName = deviceInfo.marketName ?: modelName
        scheduleTimeLimitCheck()
    }

    /**
     * Submits ShutdownTask only if MetricsManager has an executor. A rejection or other exception
     * is logged, and termination continues.
     */
    override fun onTerminate() {
        // Fails fast when tpMonitoring was never injected
        tpMonitoring
        try {
            MetricsManager.executor?.execute(ShutdownTask())
        } catch (e: Exception) {
            Logger.log(Timber.Forest, "[GoFastVPN_TPMetricsLoggerHelper]", emptyArray<Any>(), 0, e.message.toString())
        }
        super.onTerminate()
    }
    inner class ConnectionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            // Runs only when ads are enabled and a positive time limit is stored. Otherwise
            // nothing is updated, and this includes userDisconnected.
            if (!AdManager.isAdsDisabled && localStorage.getTimeLimitMs() > 0L) {
                if (intent != null && intent.action == "connectionState") {
                    try {
                        // The previous broadcast's running total, already in used data
                        val lastIn = byteInTotal.trim().split(" ")
                        // Reports the totals from the previous broadcast, since this broadcast's
                        // values have not been stored yet.
                        if (userDisconnected) {
                            reportConnectionStats(
                                connectedDuration,
                                byteInTotal,
                                byteOutTotal
                            )
                        }
                        val duration =
                            intent.getStringExtra("duration") ?: getString(R.string.default_time_format)
                        if (duration != getString(R.string.default_time_format)) {
                            durationText = duration
                            val currentMs = FormatUtils.durationToMillis(durationText)
                            val lastMs = FormatUtils.durationToMillis(lastRecordedDuration)
                            // Example: if the last checkpoint was "00:00:00" and the new duration
                            // is "00:10:00", then 600000 ms reaches the threshold. A ten-minute
                            // TimeLimitCheck runs on the IO dispatcher, and the checkpoint moves
                            // to "00:10:00".
                            if (currentMs - lastMs >= 10 * 60 * 1000L) {
                                lastRecordedDuration = durationText
                                GlobalScope.launch(Dispatchers.IO, block = TimeLimitCheck(10 * 60 * 1000L, this@App, null))
                            }
                        }
                        // A missing extra becomes " ", which trims to an empty string that splits
                        // into one part, so no used data is added.
                        val byteIn = intent.getStringExtra("byteIn") ?: " "
                        val byteOut = intent.getStringExtra("byteOut") ?: " "
                        connectedDuration = duration
                        byteInTotal = byteIn
                        byteOutTotal = byteOut
                        val inParts = byteIn.trim().split(" ")
                        if (inParts.size == 2) {
                            val converted = FormatUtils.formatTraffic(inParts[0], inParts[1])
                            // byteIn is the session's running total, so only its growth since the
                            // previous broadcast (in the same unit) is added to used data.
                            val counted = if (lastIn.size == 2 && lastIn[1] == inParts[1]) (FormatUtils.formatTraffic(lastIn[0], lastIn[1]).first as String).toFloat() else 0f
                            localStorage.setUsedData(localStorage.getUsedData() + (converted.first as String).toFloat() - counted)
                        }
                    } catch (ex: Exception) {
                        // A parsing failure is logged, and the CONNECTED and DISCONNECTED handling
                        // below still runs.
                        ex.printStackTrace()
                        Logger.logError(Timber.Forest, "[GoFastVPN_App]", emptyArray<Any>(), 0, ex.message)
                    }
                    if (intent.getStringExtra("state") == "CONNECTED") {
                        val timeLimitMs = localStorage.getTimeLimitMs()
                        // timerRunning stops repeated CONNECTED broadcasts from starting a second
                        // timer. The checks require a positive limit, which also rules out -1.
                        if (!timerRunning && timeLimitMs != -1L && timeLimitMs > 0) {
                            timerRunning = true
                            FreeTimeCountdownTimer(timeLimitMs, this@App).also { timer = it }.start()
                        }
                    }
                    if (intent.getStringExtra("state") == "DISCONNECTED") {
                        timerRunning = false
                        timer?.cancel()
                        timer = null
                        // Charges the time since the last checkpoint. For example, "00:25:00"
                        // against "00:20:00" gives 300000 ms.
                        val diff = FormatUtils.durationToMillis(durationText) - FormatUtils.durationToMillis(lastRecordedDuration)
                        GlobalScope.launch(Dispatchers.IO, block = TimeLimitCheck(diff, this@App, null))
                        // The next session counts its checkpoints and traffic from its own start
                        lastRecordedDuration = "00:00:00"
                        byteInTotal = "0"
                    }
                }
                // Set from the current broadcast's action, so it is true only just after a
                // notification disconnect. The next connectionState broadcast then triggers the
                // report.
                userDisconnected = "user_disconnect_from_notification" == intent?.action
            }
            else{
                // Runs for every broadcast while ads are disabled or no positive time limit is
                // stored.
                Logger.log(Timber.Forest, "[GoFastVPN_App]", emptyArray<Any>(), 0, "Not needCallApiRecord")
            }


        }
    }
}
