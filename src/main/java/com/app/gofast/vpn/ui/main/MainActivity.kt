/*
 * Runs the app's main screen and ties it to the shared ad, billing, sign-in and notification
 * helpers. onCreate loads content when the network is up, points AdManager at this activity and
 * loads its ads, and sets up Google sign-in so an account is passed to billingManager for a server
 * login. Every statusLiveData update redraws the ad container, and a check one second after start
 * may show the free-time dialog. onStop schedules reminder work and onResume cancels it.
 * Notification extras are read by handleIntent at launch and by onNewIntent later, and both log
 * the notification that opened the app.
 */
package com.app.gofast.vpn.ui.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withStarted
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import app.ads.AdManager

import app.api.VpnUrlBuilder

import kotlinx.coroutines.Dispatchers

import app.billing.BillingManager
import app.billing.LoginServerCoroutine

import app.notify.EventBus

import app.network.PostCallback

import com.app.gofast.vpn.App
import com.app.gofast.vpn.ads.OpenAdManager
import com.app.gofast.vpn.data.model.AdModelBus
import com.app.gofast.vpn.data.model.Feedback
import com.app.gofast.vpn.databinding.ActivityMainBinding
import com.app.gofast.vpn.notification.worker.NotifyEndOfTimeLimit
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.Gson
import com.tp.inappbilling.ui.IapVpnActivity

import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread

import app.network.HttpPoster

import java.lang.ref.WeakReference

import javax.inject.Inject

import timber.log.Timber

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.logging.Logger
import app.permission.DialogResultListener

import app.signin.GoogleSignInHelper

import main.BaseMainActivity

import app.analytics.MetricsLogger

import app.saleoff.SaleOffDialog

import app.network.NetworkUtils
import app.notification.scheduleOpenAppCoroutine
import app.notification.scheduleVipCoroutine
import com.app.gofast.vpn.notification.worker.RemindVIP
import mainscreen.AdVisibilityHandler

import storage.LocalStorage

import app.ui.dialog.FreeTimeOutDialog

/**
 * Behaviour depends on viewModel.getServerTier(). Tiers 1, 2, 5 and 6 change the banner, and only
 * tiers 5 and 6 can show the sale-off dialog or schedule VIP reminders.
 */
class MainActivity : BaseMainActivity() {

    @Inject
    lateinit var vpnURLBuilder: VpnUrlBuilder

    @Inject
    lateinit var storage: LocalStorage

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var tpMonitoring: MetricsLogger

    /**
     * Assigned in onCreate. As a lateinit, reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var signInHelper: GoogleSignInHelper

    lateinit var binding: ActivityMainBinding

    val viewModel by viewModels<MainViewModel>()

    /**
     * Set only by handleIntent when the launch intent carries the notify_after_10m tracking tag.
     * Nothing in this class clears it.
     */
    private var iapPending = false

    val shouldOpenIap: Boolean
        get() = iapPending

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be inflated before setContentView and before any status update reaches
        // updateAdContainer, which reads binding.containerAd.
        binding = ActivityMainBinding.inflate(layoutInflater)
        OpenVPNService.d0 = MainActivity::class.java
        setContentView(binding.root)
        // When offline, showContent is not started from here, so nothing in onCreate drives
        // statusLiveData.
        if (NetworkUtils.isNetworkAvailable()) {
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.showContent()
            }
        }
        App.instance.registerActivityLifecycleCallbacks(OpenAdManager.INSTANCE)
        ProcessLifecycleOwner.get().lifecycle.addObserver(OpenAdManager.INSTANCE)
        // AdManager keeps only a weak reference, so it cannot hold this activity alive. onDestroy
        // clears the reference.
        AdManager.activityRef = WeakReference(this)
        AdManager.loadInterstitial(null, null)
        AdManager.loadRewardedAd(null, null)
        AdManager.loadNative(null, null)
        // The "MainActivity" key must match the one passed to EventBus.unsubscribe in onDestroy.
        EventBus.subscribe("MainActivity", AdModelBus::class, AdVisibilityHandler(this))
        viewModel.statusLiveData.observe(this) {
            updateAdContainer()
        }
        // Once the config has loaded: billing setup and time recording
        viewModel.statusLiveData.observe(this, DialogResultListener(1, this))
        lifecycleScope.launch {
            // Runs one second later, while this activity is started (it waits for a return and ends
            // with the activity); only a remainingTime of exactly 0 triggers the check, negative
            // values do not.
            delay(1000)
            withStarted {
                if (storage.remainingTime == 0L) {
                    checkFreeTimeLimit()
                }
            }
        }
        // The helper's callback gives the account to billingManager first. It then runs
        // LoginServerCoroutine on billingManager.scope rather than this activity's lifecycleScope.
        val googleLogin = GoogleSignInHelper(this)
        signInHelper = googleLogin
        googleLogin.onSignInResult = { account ->
            billingManager.setAccount(account)
            billingManager.scope.launch { LoginServerCoroutine(billingManager)(this) }
        }
        val activity = googleLogin.activityRef.get()
        // The sign-in client is built only if the helper's weak activity reference still resolves.
        if (activity != null) {
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .build()
            googleLogin.mGoogleSignInClient = GoogleSignIn.getClient(activity, options)
        }

        // This handles only the intent that created the activity. Later intents go through
        // onNewIntent.
        handleIntent()

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unsubscribe("MainActivity")
        // Drops the loaded ads along with the activity reference. The next onCreate loads them
        // again.
        AdManager.interstitialAd = null
        AdManager.rewardedAd = null
        AdManager.nativeAd = null
        AdManager.activityRef?.clear()
        AdManager.activityRef = null
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the screen cancels work under the same tag that onStop clears before it
        // schedules the open-app reminder.
        WorkManager.getInstance(App.instance).cancelAllWorkByTag("GOFastVPN")
    }

    override fun onStop() {
        // The first open ends here: only a count of exactly 1 is raised to 2, so the openCount != 1
        // sale-off check holds the sale-off back for the whole first open.
        if (storage.openCount == 1) storage.openCount = storage.openCount + 1
        // The VIP reminder is limited to tiers 5 and 6, non-premium users and API 26 or higher.
        if (viewModel.getServerTier() == 5 || viewModel.getServerTier() == 6) {
            if (!billingManager.isPremium && Build.VERSION.SDK_INT >= 26) {
                App.instance.let {
                    // Work queued under the older tag is replaced as well
                    WorkManager.getInstance(it).cancelAllWorkByTag("GOFAST")
                    Logger.log(
                        Timber.Forest,
                        "[GoFastVPN_NotificationScheduler]",
                        arrayOf<Any?>(),
                        0,
                        "ScheduleNotify scheduleNotifyWhenOpenApp"
                    )
                    // This scope is not tied to the lifecycle, so scheduling keeps running after
                    // the activity stops or is destroyed.
                    CoroutineScope(Dispatchers.IO).launch {
                        scheduleVipCoroutine(RemindVIP::class.java, it, MainActivity::class.java)
                    }
                }
            }
        }
        // This runs for every tier on API 26 or higher. It clears earlier work under that tag and
        // then schedules the open-app reminder.
        if (Build.VERSION.SDK_INT >= 26) {
            App.instance.let {
                WorkManager.getInstance(it).cancelAllWorkByTag("GOFastVPN")
                Logger.log(
                    Timber.Forest,
                    "[GoFastVPN_NotificationScheduler]",
                    arrayOf<Any?>(),
                    0,
                    "ScheduleNotify scheduleNotifyWhenOpenApp"
                )
                CoroutineScope(Dispatchers.IO).launch {
                    scheduleOpenAppCoroutine(it, MainActivity::class.java)
                }
            }
        }
        super.onStop()
    }

    override fun onBackPressed() {
        // finish() is called before super, so Back always closes this activity.
        finish()
        super.onBackPressed()
    }

    /**
     * Tier 1 only shows the banner, and only when ads are enabled and remainingTime <= 0. Tier 2
     * looks only at premium. Tiers 5 and 6 combine both checks. Example: tier 5 with ads enabled,
     * remainingTime 0 and no premium shows the banner, while remainingTime 120 leaves the
     * container as it was. Any other tier changes nothing.
     */
    fun updateAdContainer() {
        when (viewModel.getServerTier()) {
            1 -> {
                if (storage.isAdsEnabled)
                    if (storage.remainingTime <= 0L) {
                        binding.containerAd.visibility = View.VISIBLE
                        AdManager.showBanner(binding.containerAd)
                    }
            }

            2 -> {
                if (billingManager.isPremium) {
                    // removeAllViews detaches the banner before the container is hidden.
                    binding.containerAd.removeAllViews()
                    binding.containerAd.visibility = View.GONE
                } else {
                    binding.containerAd.visibility = View.VISIBLE
                    AdManager.showBanner(binding.containerAd)
                }
            }

            5, 6 -> {
                if (storage.isAdsEnabled)
                    if (storage.remainingTime <= 0L) {
                        if (billingManager.isPremium) {
                            binding.containerAd.removeAllViews()
                            binding.containerAd.visibility = View.GONE
                        } else {
                            binding.containerAd.visibility = View.VISIBLE
                            AdManager.showBanner(binding.containerAd)
                        }
                    }
                // The flag is cleared only when the dialog is shown. While openCount is 1 or the
                // user is premium, it stays set and is checked again on the next status update.
                if (viewModel.pendingSaleOff) {
                    if (storage.openCount != 1 && !billingManager.isPremium) {
                        SaleOffDialog().show(
                            supportFragmentManager,
                            "SaleOffDialog"
                        )
                        viewModel.pendingSaleOff = false
                    }
                }
            }
        }
    }

    /**
     * The URL is BASE_URL plus feedbackFormat filled with argProvider's value. The feedback is
     * sent as JSON on HttpPoster's executor, so the call returns before the post completes.
     */
    fun sendFeedback(feedback: Feedback) {
        val url = VpnUrlBuilder.BASE_URL + (String.format(
            vpnURLBuilder.feedbackFormat,
            vpnURLBuilder.argProvider.get()
        ))
        val data = Gson().toJson(feedback)
        val callback = ResultPostCallback()
        // With empty JSON, the callback gets "nok" and no request is made.
        if (TextUtils.isEmpty(data)) {
            callback.onResult("nok")
        } else {
            val task = HttpPoster.PostTask()
            task.listener = callback
            val contentType = if (TextUtils.isEmpty("application/json; charset=UTF-8")) "text/plain"
            else "application/json; charset=UTF-8"
            task.url = url
            task.content = data
            task.contentType = contentType
            // The outcome goes to ResultPostCallback, which only logs it.
            HttpPoster.executor.submit(task)
        }
    }

    // Stops the engine; the DISCONNECTED state it reports updates the home screen.
    fun disconnectVpn() {
        OpenVPNThread.stop()
    }

    fun checkFreeTimeLimit() {
        // The dialog is skipped when time is unlimited or a full-screen ad is showing.
        if (!storage.isTimeUnlimited && !AdManager.isFullScreenAdShowing) {
            FreeTimeOutDialog().show(
                supportFragmentManager, "FreeTimeOutDialog"
            )
            // The end-of-time notification is queued at most once. The flag is set before
            // enqueueing, and only when remainingTime is exactly 0. A negative value shows the
            // dialog but sends no notification.
            if (!storage.isEndOfTimeNotified) {
                if (storage.remainingTime == 0L) {
                    storage.markEndOfTimeNotified()
                    val scheduleNotification =
                        OneTimeWorkRequest.Builder(NotifyEndOfTimeLimit::class.java).build()
                    WorkManager.getInstance(this)
                        .enqueue(scheduleNotification)
                }
            }
        }
    }

    private fun handleIntent() {
        // Only the five listed notify_open_app values are logged, each under its own name. Any
        // other value is ignored.
        if (intent.getStringExtra("notify_open_app") != null) when (intent.getStringExtra(
            "notify_open_app"
        )) {
            "D1" -> App.instance.tpMonitoring.logNotificationOpen("D1")
            "D2" -> App.instance.tpMonitoring.logNotificationOpen("D2")
            "D4" -> App.instance.tpMonitoring.logNotificationOpen("D4")
            "D7" -> App.instance.tpMonitoring.logNotificationOpen("D7")
            "repeateachweek" -> App.instance.tpMonitoring.logNotificationOpen("repeateachweek")
        }
        // The notify_friday tag is logged as "saturday".
        if (intent.getStringExtra("notify_tracking_tag") == "notify_friday")
            App.instance.tpMonitoring.logNotificationOpen("saturday")
        if (intent.getStringExtra("notify_key_time") == "notify_value_time")
            // This shows the dialog directly, without the unlimited-time and full-screen-ad checks
            // in checkFreeTimeLimit.
            FreeTimeOutDialog().show(
                supportFragmentManager, "FreeTimeOutDialog"
            )
        // At launch, sale-off notifications are only logged. Unlike onNewIntent, no dialog is
        // shown here.
        when (intent.getStringExtra("notify_event_vip")) {
            "saleoffd2" -> tpMonitoring.logNotificationOpen("saleoffd2")

            "saleoffd4" -> tpMonitoring.logNotificationOpen("saleoffd4")
        }
        if ("notify_after_10m" == intent.getStringExtra("notify_tracking_tag")) {
            // Here the purchase screen is only flagged through shouldOpenIap, while onNewIntent
            // opens it right away.
            iapPending = true
            tpMonitoring.logNotificationOpen("iap")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Here intent is the method parameter. setIntent is not called, so the activity's intent
        // property still holds the launch intent.
        if (intent?.getStringExtra("notify_open_app") != null) when (intent.getStringExtra(
            "notify_open_app"
        )) {
            "D1" -> tpMonitoring.logNotificationOpen("D1")

            "D2" -> tpMonitoring.logNotificationOpen("D2")

            "D4" -> tpMonitoring.logNotificationOpen("D4")

            "D7" -> tpMonitoring.logNotificationOpen("D7")

            "repeateachweek" -> App.instance.tpMonitoring.logNotificationOpen("repeateachweek")
        }
        if (intent?.getStringExtra("notify_tracking_tag") == "notify_friday")
            tpMonitoring.logNotificationOpen("saturday")
        if (intent?.getStringExtra("notify_key_time") == "notify_value_time")
            FreeTimeOutDialog().show(
                supportFragmentManager, "FreeTimeOutDialog"
            )
        when (intent?.getStringExtra("notify_event_vip")) {
            "saleoffd2" -> {
                // A sale-off opened from a notification checks only tier and premium. It skips the
                // openCount and pendingSaleOff checks that updateAdContainer uses, and it is
                // logged whether or not the dialog appears.
                if (viewModel.getServerTier() == 6 || viewModel.getServerTier() == 5) {
                    if (!billingManager.isPremium)
                        SaleOffDialog().show(
                            supportFragmentManager,
                            "SaleOffDialog"
                        )
                }
                tpMonitoring.logNotificationOpen("saleoffd2")
            }

            "saleoffd4" -> {
                if (viewModel.getServerTier() == 6 || viewModel.getServerTier() == 5) {
                    if (!billingManager.isPremium)
                        SaleOffDialog().show(
                            supportFragmentManager,
                            "SaleOffDialog"
                        )
                }
                tpMonitoring.logNotificationOpen("saleoffd4")
            }
        }
        if ("notify_after_10m" == intent?.getStringExtra("notify_tracking_tag")) {
            // When the activity is already running, the purchase screen opens right away instead
            // of setting iapPending.
            startActivity(Intent(this, IapVpnActivity::class.java))
            tpMonitoring.logNotificationOpen("iap")
        }
    }

    /**
     * As a nested class rather than an inner one, it holds no reference to the activity while the
     * post is still running.
     */
    class ResultPostCallback : PostCallback() {
        override fun onResult(result: String?) {
            Logger.log(
                Timber.Forest,
                "[GoFastVPN_MainActivity]",
                arrayOf<Any?>(),
                0,
                "Result post status:\n$result"
            )
        }
    }
}
