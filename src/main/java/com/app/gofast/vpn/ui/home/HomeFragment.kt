/*
 * Runs the home screen of a VPN client. It restores or picks a server location, starts and stops
 * an OpenVPN connection, and turns each connection state into UI, ad, dialog and metrics steps.
 * Status arrives through local broadcasts caught by connectionReceiver, which maps service strings
 * through handleVpnState. handleVpnState writes stateLiveData, whose observer calls
 * handleStateVpn, so the two methods run as one chain. Connecting goes from requestConnect through
 * an optional rewarded-ad prompt to startVpnConnection, and a disconnect may go on to
 * showConnectAd and showInterstitialAd. Many mutable flags here, plus static counters in App and
 * AdManager, carry state between these callbacks, so the order in which broadcasts arrive changes
 * the outcome.
 */
package com.app.gofast.vpn.ui.home

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import app.ads.AdManager
import app.ads.CallbackAdapter
import app.ads.InterstitialDisconnectCallback
import app.ads.RewardedAdCallback
import app.home.ConnectButtonClick
import app.home.HiltBindingFragment
import app.home.GoogleAccountClick
import app.ratingdialog.PlanOptionClickListener
import app.chooselocation.VipStatusObserver
import app.ui.observers.ObserverTask
import app.home.statusDisconnectCoroutine
import app.home.LocationDialogClick
import app.home.LocationSelectObserver
import app.home.HomeLiveDataObserver
import app.home.AdEventSubscriber
import app.home.InterConnectAction
import app.home.InterLoadedConnectAction
import app.home.InterFailedConnectAction
import app.home.ShowConnectedStateAction
import app.billing.BillingManager
import com.app.gofast.vpn.App
import com.app.gofast.vpn.R
import com.app.gofast.vpn.data.model.ActionHome
import com.app.gofast.vpn.data.model.AdModelBus
import com.app.gofast.vpn.data.model.StateVpn
import com.app.gofast.vpn.databinding.FragmentHomeBinding
import com.app.gofast.vpn.ui.main.MainActivity
import com.app.gofast.vpn.ui.main.MainViewModel
import com.bumptech.glide.Glide
import com.tp.inappbilling.ui.IapVpnActivity
import app.locale.LocaleConfig
import dagger.hilt.android.AndroidEntryPoint
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import de.blinkt.openvpn.core.VpnStatus
import dialog.AdsLoadingDialog
import app.ui.dialog.ConfirmWatchAdDialog
import app.ui.dialog.ConnectSuccessDialog
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.analytics.MetricsLogger
import app.permission.NotificationPermissionDialog
import app.ratingdialog.RatingDialog
import app.saleoff.SaleOffDialog
import app.api.VpnUrlBuilder
import storage.LocalStorage
import timber.log.Timber
import app.notify.EventBus
import app.notify.NetworkLiveData
import app.notify.setDebouncedClickListener
import app.network.NetworkUtils
import app.util.FormatUtils
import vpn.VpnLauncher

@AndroidEntryPoint
class HomeFragment : HiltBindingFragment<FragmentHomeBinding>() {

    @Inject lateinit var vpnURLBuilder: VpnUrlBuilder
    @Inject lateinit var localStorage: LocalStorage
    @Inject lateinit var tpMonitoring: MetricsLogger
    @Inject lateinit var networkListener: NetworkLiveData
    @Inject lateinit var billingManager: BillingManager

    /**
     * homeViewModel is scoped to this fragment, while mainViewModel is shared with the host
     * activity, so location lists, autoConnect and server tier come from state the activity also
     * sees.
     */
    val homeViewModel: HomeViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Set on the first CONNECTED state and never cleared here; a rating prompt after a disconnect
     * needs it to be true.
     */
    var hasConnected = false
    /**
     * Holds whether the most recent broadcast was "auto_disconnect". It is read by the next
     * "connectionState" broadcast, which then reports CONNECT_FAIL instead of the service state.
     */
    var autoDisconnect = false
    /**
     * Chooses which metrics values are sent on success and on failure: key "fail" with retry "1"
     * when true, key "success" when false.
     */
    @JvmField
    var retryAllowed = false
    /**
     * Set true on CONNECTED. A later DISCONNECT with network available, a VIP user and no user
     * request consumes it and logs the event as "auto_disconnect".
     */
    var awaitingDisconnect = false
    /**
     * Start time in epoch milliseconds; timeSuccess is reported as the current time minus this
     * value.
     */
    @JvmField
    var connectStartTime: Long = 0L
    /**
     * Total session length in milliseconds, kept as text by updateConnectionStats and sent with
     * the disconnect log.
     */
    @JvmField
    var durationMs: String = "0"
    /**
     * Latest download and upload figures, without units, taken from the stats broadcast and sent
     * with the disconnect log.
     */
    @JvmField
    var downloadTraffic: String = "0"
    @JvmField
    var uploadTraffic: String = "0"
    /**
     * Cleared on every CONNECTED. When true at DISCONNECT, it makes the rating dialog possible and
     * yields the "disconnect" event key.
     */
    @JvmField
    var disconnectRequested = false
    /**
     * True only while the latest broadcast was "user_disconnect_from_notification"; the next
     * "connectionState" broadcast turns it into skipFirstRating.
     */
    var userDisconnectNotification = false
    /**
     * Suppresses the rating prompt for one session. It is set by a notification disconnect and
     * cleared again on CONNECTED.
     */
    var skipFirstRating = false
    /**
     * Counts DISCONNECT states since the fragment was created. The rating dialog is shown only
     * when this reaches exactly 1.
     */
    var connectCount = 0
    /**
     * Raised by a "No_Remote" broadcast and consumed once by showConnectFailed, which then reports
     * the server failure.
     */
    var noRemoteFailed = false
    /**
     * Holds whether the latest broadcast was "SUBSCRIBED_VIP"; the next "connectionState"
     * broadcast then tears the connection down.
     */
    var subscribedVip = false
    /**
     * Once true, a DISCONNECTED status skips the post-disconnect ad and the delayed ad-container
     * update.
     */
    var vpnRestarting = false
    /**
     * Tracks whether a tunnel was started or reported connected. It is cleared on every stop,
     * failure or DISCONNECTED status.
     */
    @JvmField
    var vpnConnected = false
    /**
     * Starts true and is cleared on onStart while a connection is in progress, or on onResume when
     * the VPN is already active.
     */
    @JvmField
    var firstLaunch = true
    /**
     * Set when the CONNECTING state is handled; onStart reads it.
     */
    var connectingInProgress = false
    /**
     * Passed as the retry argument of showConnectAd. While true, no disconnect ad or disconnect
     * dialog is shown from the DISCONNECTED path.
     */
    @JvmField
    var shouldRetry = false

    /**
     * Handles every action in the filter built in onViewReady. The three flags assigned at the end
     * are set from the current action, so each stays true only until the next broadcast of any
     * kind. Example: "SUBSCRIBED_VIP" sets subscribedVip; the following "connectionState"
     * broadcast stops the tunnel, clears the location's keyConfig and forces DISCONNECT, then
     * resets subscribedVip because its own action differs.
     */
    val connectionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Handle VPN state changes
            if ("connectionState" == intent.action) {
                try {
                    // Turns a preceding notification disconnect into a one-session rating skip
                    // before the state is processed.
                    if (userDisconnectNotification) {
                        skipFirstRating = true
                    }
                    if (subscribedVip) {
                        vpnRestarting = true
                        stopVpnService()
                        homeViewModel.selectedLocation?.keyConfig = ""
                        vpnConnected = false
                        OpenVPNService.e0 = ""
                        handleStateVpn(StateVpn.DISCONNECT)
                        subscribedVip = false
                    }
                    // An auto-disconnect broadcast just before makes this state report a
                    // connection failure, whatever the state extra says.
                    if (autoDisconnect) {
                        handleStateVpn(StateVpn.CONNECT_FAIL)
                    } else {
                        handleVpnState(intent.getStringExtra("state"), false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.tag("[GoFastVPN_HomeFragment]").d(e.message)
                }

                // Update UI with connection stats
                try {
                    // Stats are applied in a separate try block, so a failure while handling the
                    // state still lets the timer and traffic update.
                    val durationParam = intent.getStringExtra("duration")
                    val byteInParam = intent.getStringExtra("byteIn")
                    val byteOutParam = intent.getStringExtra("byteOut")

                    // A missing duration falls back to the default time string, and missing
                    // traffic falls back to a blank, which updateConnectionStats shows as "0" with
                    // unit "M".
                    val durationToUse = durationParam ?: getString(R.string.default_time_format)
                    val byteInToUse = byteInParam ?: " "
                    val byteOutToUse = byteOutParam ?: " "

                    updateConnectionStats(durationToUse, byteInToUse, byteOutToUse)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.tag("[GoFastVPN_HomeFragment]").d(e.message)
                }
            }

            autoDisconnect = "auto_disconnect" == intent.action
            userDisconnectNotification = "user_disconnect_from_notification" == intent.action

            // No remote available
            if ("No_Remote" == intent.action) {
                noRemoteFailed = true
                handleStateVpn(StateVpn.CONNECT_FAIL)
            }

            // Time remaining updates from VPN service
            if ("time_remain_count" == intent.action) {
                try {
                    val remainingTimeStr = getString(R.string.msg_free_time_remain)
                    // The extra is in milliseconds. Example: 3725000 becomes 3725 s, giving h=1,
                    // m=2, s=5 and the text "01:02:05"; hours wrap modulo 24.
                    val freeTimeRemain = intent.getLongExtra("freeTimeRemain", 0L) / 1000L
                    val s = freeTimeRemain % 60
                    val m = freeTimeRemain / 60 % 60
                    val h = freeTimeRemain / 3600 % 24
                    val formattedTime = "%02d:%02d:%02d".format(h, m, s)
                    binding.tvTimeFreeRemain.text = remainingTimeStr + formattedTime
                } catch (e: Exception) {
                    Timber.tag("[GoFastVPN_HomeFragment]").d(e.message)
                }
            }

            if ("disconnect_vpn" == intent.action) {
                try {
                    // The disconnect is forwarded to the activity only while the app is in the
                    // foreground.
                    if (App.isForeground) {
                        (requireActivity() as? MainActivity)?.disconnectVpn()
                    }
                } catch (e: Exception) {
                    Timber.tag("[GoFastVPN_HomeFragment]").d(e.message.toString())
                }
            }

            subscribedVip = "SUBSCRIBED_VIP" == intent.action
        }
    }

    fun vibrate() {
        // On API 26 and above a 200 ms one-shot effect is used, where -1 is the default amplitude;
        // older versions use the deprecated duration call.
        val vibrator = context?.getSystemService("vibrator") as Vibrator
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(200L, -1))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(200L)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any OK result fetches the OpenVPN profile for the current selection, since requestCode
        // is not checked; the profile then arrives as ActionHome.ConnectVpn. Any other result is
        // logged as a denied connect, and the pending connect info is dropped.
        if (resultCode == Activity.RESULT_OK) {
            if (homeViewModel.selectedLocation != null) {
                homeViewModel.getConfigOpenVpn(homeViewModel.selectedLocation!!)
            }
        } else {
            val info = tpMonitoring.getConnectInfo()
            info.status = "permisstion_deny"
            tpMonitoring.track("e2_connect", "status=${info.status}")
            tpMonitoring.connectInfo = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unsubscribe("HomeFragment")
        // This pairs with the registration at the end of onViewReady. The receiver lives for the
        // fragment, not the view, so it is removed only here.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(connectionReceiver)
    }

    override fun onDestroyView() {
        // Stops the progress animation while the binding is still available.
        binding.progress.cancelAnimation()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Persists the current selection so that the next onViewReady can restore it through
        // localStorage.
        homeViewModel.selectedLocation?.let {
            homeViewModel.storage.saveLocation(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // When a connection is in progress at start, the first-launch flag is dropped.
        if (firstLaunch && connectingInProgress) {
            firstLaunch = false
        }
    }

    override fun onResume() {
        // A VPN already running on resume also ends the first-launch phase.
        if (mainViewModel.isVpnActive()) {
            firstLaunch = false
        }
        super.onResume()
    }

    override fun onViewReady(view: View) {
        binding.tvCurrentLocation.text = resources.getString(R.string.selected_location)

        // Without a saved selection, stored data is cleared, auto-connect is turned off, and the
        // first location in the list becomes the selection once the list arrives.
        if (!localStorage.isSelected()) {
            mainViewModel.autoConnect = false
            localStorage.clear()
            mainViewModel.locationsLiveData.observe(viewLifecycleOwner) { list ->
                if (!list.isNullOrEmpty() && homeViewModel.selectedLocation == null) {
                    homeViewModel.selectedLocation = list[0]
                    HomeLiveDataObserver(0, this).onChanged(list) // shows it, with its flag
                }
            }
        } else {
            // With a saved selection, the stored location is restored directly.
            homeViewModel.selectedLocation = localStorage.getLocation()
        }

        if (homeViewModel.selectedLocation != null) {
            binding.tvLocationName.text = homeViewModel.selectedLocation!!.name
            // The flag is looked up in a bundled map keyed by the lowercase country code. A
            // country missing from the map has its flag loaded from a URL through Glide.
            val flagRes = mainViewModel.flagsByCountry[
                homeViewModel.selectedLocation!!.countryCode.lowercase(Locale.ROOT)
            ]
            if (flagRes != null) {
                binding.imgLogoLocation.setImageResource(flagRes)
            } else {
                val flagUrl = vpnURLBuilder.getFlagUrl(homeViewModel.selectedLocation!!.countryCode)
                Glide.with(requireContext()).load(flagUrl).into(binding.imgLogoLocation)
            }
        } else {
            // Reached when no location could be restored. This second observer is guarded by the
            // same null check, so only the first observer to run picks list[0].
            mainViewModel.locationsLiveData.observe(viewLifecycleOwner) { list ->
                if (!list.isNullOrEmpty() && homeViewModel.selectedLocation == null) {
                    homeViewModel.selectedLocation = list[0]
                    HomeLiveDataObserver(0, this).onChanged(list) // shows it, with its flag
                }
            }
        }

        // Clicks are debounced so that repeated taps do not start overlapping connects or dialogs.
        binding.btnConnect.setDebouncedClickListener(ConnectButtonClick(this))
        binding.layoutSelectLocation.setDebouncedClickListener(LocationDialogClick(this))
        // A location picked in the chooser becomes home's selection
        mainViewModel.selectedLocation.observe(viewLifecycleOwner, LocationSelectObserver(this))
        binding.btnMenuLeft.setDebouncedClickListener(GoogleAccountClick(this))
        binding.btnIAP.setOnClickListener(PlanOptionClickListener(1, this))

        mainViewModel.statusLiveData.observe(viewLifecycleOwner) { }
        // Every state written to stateLiveData, here or by the view model, goes through
        // handleStateVpn.
        homeViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            handleStateVpn(state)
        }
        homeViewModel.actionLiveData.observe(viewLifecycleOwner) { action ->
            // The profile has arrived: connect (through the ad step); a failed server stops.
            when (action) {
                is ActionHome.ConnectVpn -> requestConnect()
                is ActionHome.StopVpn -> stopVpnService()
            }
        }
        // Network changes are handled by ObserverTask with this fragment.
        networkListener.observe(viewLifecycleOwner, ObserverTask(1, this))

        // Ad events published on the bus under this fragment's key are handled until onDestroy
        // unsubscribes it.
        EventBus.subscribe("HomeFragment", AdModelBus::class) { AdEventSubscriber(this).invoke(it) }

        // While the view model disables input, both the location picker and the connect button
        // stay disabled.
        homeViewModel.enabledLiveData.observe(viewLifecycleOwner) { enable ->
            binding.layoutSelectLocation.isEnabled = enable
            binding.btnConnect.isEnabled = enable
        }

        // Passes OpenVPNService.e0 with fromService set to true. A "CONNECTED" value restores the
        // connected UI, while "DISCONNECTED" updates state without any ad, sale-off dialog or
        // disconnect dialog.
        handleVpnState(OpenVPNService.e0, true)
        VpnStatus.initLogCache(requireActivity().cacheDir)

        // Controls stay hidden until the delayed entrance animation below
        binding.layoutSelectLocation.visibility = View.GONE
        binding.btnConnect.visibility = View.GONE
        binding.tvStatus.visibility = View.GONE
        binding.viewInfoConnected.visibility = View.GONE
        binding.bgConnected.visibility = View.GONE
        binding.btnMenuLeft.visibility = View.GONE
        binding.btnIAP.visibility = View.GONE

        // Shared-element enter and return transitions both animate bounds over 500 ms.
        val firstTransition: Transition = ChangeBounds()
        firstTransition.setDuration(500L)
        sharedElementEnterTransition = firstTransition
        val secondTransition: Transition = ChangeBounds()
        secondTransition.setDuration(500L)
        sharedElementReturnTransition = secondTransition

        try {
            // Subscription changes go to VipStatusObserver. When the activity asks for it, the
            // purchase screen is opened at once.
            billingManager.subscriptionLiveData.observe(viewLifecycleOwner, VipStatusObserver(1, this))

            val activity = requireActivity() as? MainActivity
            if (activity != null && activity.shouldOpenIap) {
                activity.startActivity(Intent(activity, IapVpnActivity::class.java))
            }
        } catch (e: Exception) {
            Timber.tag("[GoFastVPN_HomeFragment]").d(e.message.toString())
        }

        // After 500 ms the hidden controls are shown with the entrance animation. A
        // NullPointerException from a released view is caught and only logged.
        runDelayed({
            try {
                binding.layoutSelectLocation.visibility = View.VISIBLE
                binding.btnConnect.visibility = View.VISIBLE
                binding.tvStatus.visibility = View.VISIBLE
                binding.btnMenuLeft.visibility = View.VISIBLE
                binding.btnIAP.visibility = View.VISIBLE
                binding.btnMenuLeft.visibility = View.VISIBLE

                binding.btnMenuLeft.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.anim_when_open_home
                    )
                )
                binding.layoutSelectLocation.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.anim_when_open_home
                    )
                )
                binding.btnConnect.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.anim_when_open_home
                    )
                )
                binding.tvStatus.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.anim_when_open_home
                    )
                )
                binding.btnIAP.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.anim_when_open_home
                    )
                )

                // A subscribed user with no loaded product details sees the invite button, which
                // is hidden again 3 s later.
                if (billingManager.isSubscribed && billingManager.productDetailsLiveData.value == null) {
                    binding.btnInviteGG.visibility = View.VISIBLE
                    binding.btnInviteGG.setDebouncedClickListener(ShowNotGGDialogAction(this))
                    runDelayed({ HideInviteGGAction(this).invoke() }, 3000L)
                }
            } catch (e: NullPointerException) {
                Timber.tag("[GoFastVPN_SplashFragment]").d(e.message.toString())
            }
        }, 500L)

        // On Android 13 and above, the notification permission dialog is shown 1.5 s after start
        // while the permission is missing and the stored count is below 3. An
        // IllegalStateException from a detached fragment is only logged.
        runDelayed({
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        if (localStorage.getCount() < 3) {
                            val notificationPermissionDialog = NotificationPermissionDialog()
                            notificationPermissionDialog.show(
                                requireActivity().supportFragmentManager,
                                "PermissionDialog"
                            )
                        }
                    } else {
                        Timber.tag("[GoFastVPN_HomeFragment]").d("PERMISSION_GRANTED")
                    }
                } catch (e: IllegalStateException) {
                    Timber.tag("[GoFastVPN_HomeFragment]").d(e.message.toString())
                }
            }
        }, 1500L)

        val filter = IntentFilter()
        filter.addAction("connectionState")
        filter.addAction("auto_disconnect")
        filter.addAction("user_disconnect_from_notification")
        filter.addAction("No_Remote")
        filter.addAction("time_remain_count")
        filter.addAction("disconnect_vpn")
        filter.addAction("SUBSCRIBED_VIP")
        // A view made again for the same fragment registers the receiver once, not twice
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(connectionReceiver)
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(connectionReceiver, filter)
        // The pending flag is true when no free time remains, including exactly zero.
        homeViewModel.setPending(localStorage.getRemaining() <= 0L)
    }

    /**
     * Requires a non-null selectedLocation whose keyConfig holds the fetched profile. On success
     * the state moves to CONNECTING; any exception reports the server failure and shows the failed
     * UI.
     */
    fun startVpnConnection() {
        val location = homeViewModel.selectedLocation!!
        try {
            VpnLauncher.startVpn(context, location.keyConfig, location.name)
            vpnConnected = true
            homeViewModel.stateLiveData.value = StateVpn.CONNECTING
        } catch (e: Exception) {
            homeViewModel.reportServerFail()
            showConnectFailed()
            Timber.tag("[GoFastVPN_HomeFragment]").d(e.message)
        }
    }

    fun handleStateVpn(vpn: StateVpn) {
        when (vpn) {
            StateVpn.DISCONNECT -> {
                // This block runs in the view model's scope, so it can outlive the view. After 3
                // s, and unless a restart is underway, it refreshes the activity's ad container. A
                // rewarded ad is preloaded only when no free time remains, and interstitial and
                // app-open ads are always preloaded.
                homeViewModel.viewModelScope.launch {
                    homeViewModel.setPending(localStorage.getRemaining() <= 0L)
                    delay(3000L)
                    if (!vpnRestarting && activity != null) {
                        try {
                            (activity as MainActivity).updateAdContainer()
                        } catch (e: Exception) {
                            Timber.tag("[GoFastVPN_HomeFragment]").d(e.message.toString())
                        }
                    }
                    if (localStorage.getRemaining() <= 0L) {
                        AdManager.loadRewardedAd(null, null)
                    }
                    AdManager.loadInterstitial(null, null)
                    AdManager.loadInterstitialV2(null, null)
                    AdManager.loadAppOpenAd()
                }

                // Resetting the count lets the next CONNECTED show its connect ad once, and lets
                // showConnectAd run again.
                App.adShowCount = 0

                // The rating dialog can appear only on the first counted disconnect. Example: a
                // notification disconnect sets skipFirstRating, so a count of 1 is reset to 0, and
                // the next user disconnect counts as 1 again and may show the dialog.
                connectCount++
                if (skipFirstRating && connectCount == 1) {
                    connectCount = 0
                } else if (hasConnected && connectCount == 1 && !localStorage.isSubscribed() && disconnectRequested) {
                    RatingDialog().show(childFragmentManager, "InviteRatingDialog")
                }

                homeViewModel.viewModelScope.launch { statusDisconnectCoroutine() }

                val eventKey: String
                // The branch order decides the event key. Auto-disconnect comes first, then
                // running out of free time (which resets storage), then a user request. Any other
                // disconnect returns here without logging.
                if (NetworkUtils.isNetworkAvailable() && awaitingDisconnect && !disconnectRequested && !skipFirstRating && localStorage.isVip()) {
                    awaitingDisconnect = false
                    eventKey = "auto_disconnect"
                } else if (localStorage.getRemaining() == 0L && !localStorage.isVip()
                    && !disconnectRequested && !skipFirstRating
                ) {
                    localStorage.reset()
                    eventKey = "limit_disconnect"
                } else if (disconnectRequested) {
                    eventKey = "disconnect"
                } else {
                    return
                }

                // Logs the location name, the last traffic and duration figures, the event key,
                // and "1" when ads are disabled, "0" otherwise.
                tpMonitoring.logDisconnect(
                    homeViewModel.selectedLocation?.name.toString(),
                    downloadTraffic,
                    uploadTraffic,
                    durationMs,
                    eventKey,
                    if (AdManager.adsDisabled) "1" else "0"
                )
            }

            // The button shows the disconnect icon and the picker is locked while the progress
            // animation runs.
            StateVpn.CONNECTING -> {
                homeViewModel.setPending(false)
                connectingInProgress = true
                binding.layoutSelectLocation.isEnabled = false
                binding.viewInfoConnected.visibility = View.GONE
                binding.btnConnect.setImageResource(R.drawable.ic_disconnect)
                binding.progress.visibility = View.VISIBLE
                binding.progress.playAnimation()
                binding.tvStatus.startAnimation(
                    AnimationUtils.loadAnimation(context, R.anim.fade_in_smooth_status)
                )
                binding.tvStatus.text = getString(R.string.connecting)
            }

            StateVpn.CONNECTED -> {
                homeViewModel.setPending(false)
                // The ad branch runs only for tier 2 servers or when no free time remains. The
                // prefix increment runs only when that holds, so only the first qualifying
                // CONNECTED after a DISCONNECT reset gets past the check.
                if ((mainViewModel.getServerTier() == 2 || localStorage.getRemaining() <= 0L) && ++App.adShowCount <= 1) {
                    if (AdManager.canShowInter() && !App.skipConnectAd) {
                        // With no interstitial loaded or loading, a loading dialog is shown (at
                        // most one, found by tag) and a load starts whose callbacks finish the
                        // connect. When an ad exists or is loading, the congratulation dialog is
                        // shown only if no app-open ad is valid.
                        if (AdManager.interstitialAd == null && !AdManager.interLoading) {
                            val fm = requireActivity().supportFragmentManager
                            val onClose: () -> Unit = { InterConnectAction(this).invoke() }
                            if (fm.findFragmentByTag("AdsLoadingDialog") as AdsLoadingDialog? == null) {
                                val loadingDialog = AdsLoadingDialog()
                                loadingDialog.onClose = onClose
                                loadingDialog.show(fm, "AdsLoadingDialog")
                            }
                            AdManager.loadInterstitial({ InterLoadedConnectAction(this).invoke() }, { InterFailedConnectAction(this).invoke() })
                        } else if (!AdManager.isAppOpenAdValid()) {
                            showConnectedDialog()
                        }
                    } else {
                        showConnectedDialog()
                    }
                }

                // The remaining free time is shown with the same h:m:s formatting as the broadcast
                // path, but only when ads are enabled and some time remains.
                if (!AdManager.adsDisabled && App.instance.localStorage.getRemaining() > 0L) {
                    binding.tvTimeFreeRemain.visibility = View.VISIBLE
                    val remainingTimeStr = getString(R.string.msg_free_time_remain)
                    val freeTimeRemain = localStorage.getRemaining() / 1000L
                    val s = freeTimeRemain % 60
                    val m = freeTimeRemain / 60 % 60
                    val h = freeTimeRemain / 3600 % 24
                    val formattedTime = "%02d:%02d:%02d".format(h, m, s)
                    binding.tvTimeFreeRemain.text = remainingTimeStr + formattedTime
                } else {
                    binding.tvTimeFreeRemain.visibility = View.GONE
                }

                hasConnected = true
                disconnectRequested = false
                awaitingDisconnect = true
                // A disconnect from the notification skips the rating of its own session only
                skipFirstRating = false
                try {
                    val homeBinding = binding
                    // The binding is captured now, and the connected layout is applied 650 ms
                    // later.
                    runDelayed({ ShowConnectedStateAction(homeBinding, this).invoke() }, 650L)
                } catch (e: NullPointerException) {
                    Timber.tag("[GoFastVPN_HomeFragment]").d(e.message.toString())
                }

                if (retryAllowed) {
                    val info = tpMonitoring.getConnectInfo()
                    info.status = "success"
                    info.key = "fail"
                    info.serverVpn = "success"
                    info.countryVpn = homeViewModel.selectedLocation?.name.toString()
                    // Example: with connectStartTime 10000 and a current time of 13500,
                    // timeSuccess is "3500".
                    info.timeSuccess = (System.currentTimeMillis() - connectStartTime).toString()
                    info.callRetry = "1"
                    info.isVip = if (AdManager.adsDisabled) "1" else "0"
                    tpMonitoring.track(
                        "e2_connect",
                        "status=${info.status},key=${info.key},serverVpn=${info.serverVpn}" +
                            ",timeSuccess=${info.timeSuccess},countryVpn=${info.countryVpn}" +
                            ",retry=${info.callRetry},isVip=${info.isVip}"
                    )
                    tpMonitoring.connectInfo = null
                } else {
                    val info = tpMonitoring.getConnectInfo()
                    info.status = "success"
                    info.key = "success"
                    info.serverVpn = "success"
                    info.countryVpn = homeViewModel.selectedLocation?.name.toString()
                    info.timeSuccess = (System.currentTimeMillis() - connectStartTime).toString()
                    info.isVip = if (AdManager.adsDisabled) "1" else "0"
                    tpMonitoring.track(
                        "e2_connect",
                        "status=${info.status},key=${info.key},serverVpn=${info.serverVpn}" +
                            ",timeSuccess=${info.timeSuccess},countryVpn=${info.countryVpn}" +
                            ",isVip=${info.isVip}"
                    )
                    tpMonitoring.connectInfo = null
                }
                App.skipConnectAd = false
            }

            StateVpn.CONNECT_FAIL -> {
                showConnectFailed()
            }

            else -> {}
        }
    }

    /**
     * Maps service status strings onto view-model state. A null status returns at once. Only
     * "CONNECTED" and "DISCONNECTED" change state; the others are only logged, and unknown strings
     * are ignored.
     */
    fun handleVpnState(status: String?, fromService: Boolean) {
        when (status ?: return) {
            "CONNECTED" -> {
                vpnConnected = true
                homeViewModel.stateLiveData.value = StateVpn.CONNECTED
                Timber.tag("[GoFastVPN_HomeFragment]").d("Current status VPN: CONNECTED")
            }

            "RECONNECTING" -> Timber.tag("[GoFastVPN_HomeFragment]").d("Current status VPN: RECONNECTING")
            "NONETWORK" -> Timber.tag("[GoFastVPN_HomeFragment]").d("Current status VPN: NONETWORK")
            "AUTH" -> Timber.tag("[GoFastVPN_HomeFragment]").d("Current status VPN: AUTH")
            "WAIT" -> Timber.tag("[GoFastVPN_HomeFragment]").d("Current status VPN: WAIT")
            "DISCONNECTED" -> {
                vpnConnected = false
                OpenVPNService.e0 = ""
                homeViewModel.stateLiveData.value = StateVpn.DISCONNECT
                // The post-disconnect offer runs only for broadcasts, not for the replay from
                // onViewReady. A restart calls showConnectAd with restart set to true, which
                // returns without showing anything.
                if (!fromService) {
                    if (vpnRestarting) {
                        showConnectAd(shouldRetry, true)
                    } else {
                        // Tier 1 shows an ad only when free time is used up, and tier 2 always
                        // does. Tiers 5 and 6 show the sale-off dialog when time remains or the
                        // launch count is at least 3, and an ad otherwise. Other tiers get
                        // nothing.
                        when (mainViewModel.getServerTier()) {
                            1 -> {
                                if (localStorage.getRemaining() <= 0L) showConnectAd(shouldRetry, false)
                            }
                            2 -> {
                                showConnectAd(shouldRetry, false)
                            }
                            5, 6 -> {
                                if (localStorage.getRemaining() > 0L) {
                                    try {
                                        // The sale-off dialog requires no subscription, no
                                        // auto-connect and a sale-off count other than 1. A
                                        // detached fragment throws IllegalStateException from
                                        // requireActivity, which is only logged.
                                        if (!billingManager.isSubscribed
                                            && !mainViewModel.autoConnect
                                            && localStorage.getSaleOffCount() != 1
                                        ) {
                                            SaleOffDialog().show(requireActivity().supportFragmentManager, "SaleOffDialog")
                                        }
                                    } catch (e: IllegalStateException) {
                                        Timber.tag("[GoFastVPN_HomeFragment]").d(e.message.toString())
                                    }
                                } else if (localStorage.getLaunchCount() >= 3) {
                                    try {
                                        if (!billingManager.isSubscribed
                                            && !mainViewModel.autoConnect
                                            && localStorage.getSaleOffCount() != 1
                                        ) {
                                            SaleOffDialog().show(requireActivity().supportFragmentManager, "SaleOffDialog")
                                        }
                                    } catch (e: IllegalStateException) {
                                        Timber.tag("[GoFastVPN_HomeFragment]").d(e.message.toString())
                                    }
                                } else {
                                    showConnectAd(shouldRetry, false)
                                }
                            }
                        }
                    }
                }
                Timber.tag("[GoFastVPN_HomeFragment]").d("Current status VPN: DISCONNECTED")
            }

            else -> {}
        }
    }

    /**
     * Shows the congratulation dialog as type 1 with the location name, or an empty name without a
     * selection. An IllegalStateException from a detached fragment is only logged.
     */
    fun showConnectedDialog() {
        try {
            val location = homeViewModel.selectedLocation?.name ?: ""
            val dialog = ConnectSuccessDialog()
            dialog.arguments = Bundle().apply {
                putInt("type_dialog", 1)
                putString("location", location)
            }
            dialog.show(requireActivity().supportFragmentManager, "CongratulationDialog")
        } catch (e: IllegalStateException) {
            Timber.tag("[GoFastVPN_HomeFragment]").d(e.message.toString())
        }
    }

    /**
     * Shows the same dialog class and tag as the connected dialog, but as type 2.
     */
    fun showDisconnectedDialog() {
        try {
            val location = homeViewModel.selectedLocation?.name ?: ""
            val dialog = ConnectSuccessDialog()
            dialog.arguments = Bundle().apply {
                putInt("type_dialog", 2)
                putString("location", location)
            }
            dialog.show(requireActivity().supportFragmentManager, "CongratulationDialog")
        } catch (e: IllegalStateException) {
            Timber.tag("[GoFastVPN_HomeFragment]").d(e.message.toString())
        }
    }

    /**
     * The watch-ad prompt appears only when ads are enabled and a rewarded ad is loaded; otherwise
     * the connection starts at once.
     */
    fun requestConnect() {
        if (!AdManager.adsDisabled && AdManager.rewardedAd != null) {
            val confirmDialog = ConfirmWatchAdDialog()
            confirmDialog.callback = object : ConfirmWatchAdDialog.Callback {
                override fun onConfirm() {
                    // The rewarded ad is shown only if ads are allowed, rewards are supported, the
                    // activity reference is alive and the ad still exists. When it is not shown,
                    // the connection starts directly. When it is shown, this method does not call
                    // startVpnConnection.
                    var shown = false
                    if (!AdManager.adsDisabled && !AdManager.adsSuppressed
                        && LocaleConfig.commonInfo.supportReward
                    ) {
                        val act = AdManager.activityRef?.get()
                        if (act != null) {
                            if (!AdManager.adsDisabled && AdManager.rewardedAd != null) {
                                AdManager.rewardedAd!!.setFullScreenContentCallback(RewardedAdCallback())
                                AdManager.rewardedAd!!.setOnPaidEventListener(AdManager.paidEventListener)
                                AdManager.rewardedAd!!.show(act, CallbackAdapter("rewardAd"))
                                // The ad reference is cleared after showing, so each loaded
                                // rewarded ad is shown once. A missing ad triggers a fresh load.
                                AdManager.rewardedAd = null
                                shown = true
                            } else {
                                AdManager.rewardedAd = null
                                AdManager.loadRewardedAd(null, null)
                            }
                        }
                    }
                    if (!shown) {
                        startVpnConnection()
                    }
                }

                // Declining the ad opens the purchase screen instead of connecting.
                override fun onCancel() {
                    billingManager.openIapScreen(requireActivity())
                }
            }
            confirmDialog.show(requireActivity().supportFragmentManager, "ConfirmWatchAdDialog")
        } else {
            startVpnConnection()
        }
    }

    /**
     * Returns without any ad or dialog once an ad has counted in this session, or on retry or
     * restart. When the DISCONNECTED path sets the state first, an active observer runs
     * handleStateVpn, which resets App.adShowCount to 0 before this check.
     */
    fun showConnectAd(retry: Boolean, restart: Boolean) {
        if (App.adShowCount > 0 || retry || restart) return
        if (!AdManager.canShowInter()) {
            showDisconnectedDialog()
        } else {
            // Load the ad first when none is ready or loading
            if (AdManager.interV2Ad == null && !AdManager.interV2Loading) {
                val fm = requireActivity().supportFragmentManager
                val onClose: () -> Unit = { showInterstitialAd() }
                if (fm.findFragmentByTag("AdsLoadingDialog") as AdsLoadingDialog? == null) {
                    val loadingDialog = AdsLoadingDialog()
                    loadingDialog.onClose = onClose
                    loadingDialog.show(fm, "AdsLoadingDialog")
                }
                // Both the loaded and the failed callbacks dismiss the loading dialog and call
                // showInterstitialAd, which falls back to the disconnected dialog when no ad is
                // ready.
                AdManager.loadInterstitialV2(
                    {
                        AdsLoadingDialog.dismiss(requireActivity().supportFragmentManager)
                        showInterstitialAd()
                    },
                    {
                        AdsLoadingDialog.dismiss(requireActivity().supportFragmentManager)
                        showInterstitialAd()
                    }
                )
            } else {
                showInterstitialAd()
            }
        }
    }

    /**
     * Shows the disconnect interstitial only when every ad switch and config flag allows it and
     * the activity reference is alive. Any case where no ad is shown ends with the disconnected
     * dialog.
     */
    fun showInterstitialAd() {
        var shown = false
        if (!AdManager.adsDisabled && !AdManager.adsSuppressed && !AdManager.interSuppressed
            && LocaleConfig.commonInfo.supportInter && LocaleConfig.commonInfo.isActiveServer
        ) {
            val act = AdManager.activityRef?.get()
            if (act != null && AdManager.canShowInter()) {
                val ad = AdManager.interV2Ad
                if (ad != null) {
                    ad.setFullScreenContentCallback(InterstitialDisconnectCallback())
                    AdManager.interV2Ad!!.setOnPaidEventListener(AdManager.paidEventListener)
                    AdManager.interV2Ad!!.show(act)
                    // The reference is cleared after showing, so the same ad is never shown twice.
                    // A missing ad only starts a new load.
                    AdManager.interV2Ad = null
                    shown = true
                } else {
                    AdManager.loadInterstitialV2(null, null)
                }
            }
        }
        if (!shown) {
            showDisconnectedDialog()
        } else {
            localStorage.setCount(localStorage.getLaunchCount() + 1)
        }
    }

    /**
     * Resets the tunnel flag and the status field, puts the UI into its failed state, and
     * re-enables the location picker.
     */
    fun showConnectFailed() {
        vpnConnected = false
        OpenVPNService.e0 = ""
        binding.layoutSelectLocation.isEnabled = true
        binding.progress.cancelAnimation()
        binding.progress.visibility = View.GONE
        binding.viewInfoConnected.visibility = View.GONE
        binding.btnConnect.setImageResource(R.drawable.ic_connect_fail)
        binding.tvStatus.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.fade_in_smooth_status)
        )
        binding.tvStatus.text = getString(R.string.connection_fail_try_again)
        binding.bgConnected.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.fade_in_smooth_gone)
        )
        binding.bgConnected.visibility = View.GONE

        val info = tpMonitoring.getConnectInfo()
        // Retry failures report a working server with a failed key, and first-attempt failures
        // report a failed server. Both are sent at once.
        if (retryAllowed) {
            info.status = "fail"
            info.key = "fail"
            info.serverVpn = "success"
            info.countryVpn = homeViewModel.selectedLocation?.name.toString()
            info.callRetry = "1"
        } else {
            info.status = "fail"
            info.key = "success"
            info.serverVpn = "fail"
            info.countryVpn = homeViewModel.selectedLocation?.name.toString()
            info.callRetry = "0"
        }
        info.isVip = if (AdManager.adsDisabled) "1" else "0"
        info.send()
        // A server failure is reported here only after a "No_Remote" broadcast, once for each.
        if (noRemoteFailed) {
            noRemoteFailed = false
            homeViewModel.reportServerFail()
        }
    }

    /**
     * Returns true when the OpenVPN thread stop call did not throw, and false after logging an
     * exception.
     */
    fun stopVpnService(): Boolean {
        return try {
            OpenVPNThread.stop()
            vpnConnected = false
            true
        } catch (e: Exception) {
            Timber.tag("[GoFastVPN_HomeFragment]").d(e.message)
            false
        }
    }

    /**
     * Stores non-empty values for the connect dialog, splits traffic into a value and a unit for
     * display, and keeps the duration in milliseconds for the disconnect log.
     */
    fun updateConnectionStats(duration: String, byteIn: String, byteOut: String) {
        // A duration is stored for the dialog only when it parses to more than zero milliseconds.
        if (FormatUtils.durationToMillis(duration) > 0L) {
            ConnectSuccessDialog.sessionTime = duration
        }
        if (byteIn.trim().isNotEmpty()) {
            ConnectSuccessDialog.downloadTraffic = byteIn
        }
        if (byteOut.trim().isNotEmpty()) {
            ConnectSuccessDialog.uploadTraffic = byteOut
        }

        // Traffic arrives as "<value> <unit>"
        val downTraffic = byteIn.trim().split(" ")
        val upTraffic = byteOut.trim().split(" ")

        binding.tvTime.text = duration

        // Exactly two parts are needed. Example: "12.5 KB" splits into "12.5" and "KB"; a blank or
        // single-word value shows "0" with unit "M".
        if (downTraffic.size == 2) {
            val newDownTraffic = FormatUtils.formatTraffic(downTraffic[0], downTraffic[1])
            binding.tvTrafficDownload.text = newDownTraffic.first
            binding.tvUnitDownload.text = newDownTraffic.second
            this.downloadTraffic = newDownTraffic.first
        } else {
            binding.tvTrafficDownload.text = "0"
            binding.tvUnitDownload.text = "M"
            this.downloadTraffic = "0"
        }

        if (upTraffic.size == 2) {
            val newUploadTraffic = FormatUtils.formatTraffic(upTraffic[0], upTraffic[1])
            binding.tvTrafficUpload.text = newUploadTraffic.first
            binding.tvUnitUpload.text = newUploadTraffic.second
            this.uploadTraffic = newUploadTraffic.first
        } else {
            binding.tvTrafficUpload.text = "0"
            binding.tvUnitUpload.text = "M"
            this.uploadTraffic = "0"
        }

        // Duration string is "HH:mm:ss"
        var totalSeconds = 0
        try {
            val parts = duration.split(":")
            val hours = parts[0].toInt()
            // Example: "01:02:05" gives 3600 + 120 + 5 = 3725 s. A malformed string leaves the
            // total at 0, because the assignment happens only after all three parts parse.
            totalSeconds = parts[1].toInt() * 60 + hours * 60 * 60 + parts[2].toInt()
        } catch (e: Exception) {
        }
        // Example: 3725 s is stored as "3725000".
        this.durationMs = (totalSeconds * 1000).toString()
    }
}
