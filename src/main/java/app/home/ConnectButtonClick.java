/*
 * Handles a tap on the home screen's connect button. It resets the location label, then compares
 * the country codes of the view model's last and selected locations to choose between two paths.
 * When they match, a retry-connect coroutine is launched in the view model. Otherwise the tap
 * toggles the connection: a running VPN is stopped. When idle, it checks the network, asks for VPN
 * consent through VpnService.prepare, and then either starts the consent activity or requests the
 * OpenVPN config. With no network it shows a toast and logs a "no_internet" disconnect metric.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.VpnService;
import android.view.View;
import android.widget.Toast;

import com.app.gofast.vpn.data.model.Location;
import com.app.gofast.vpn.databinding.FragmentHomeBinding;
import com.app.gofast.vpn.ui.home.HomeFragment;
import com.app.gofast.vpn.ui.home.HomeViewModel;

import app.ads.AdManager;
import app.analytics.MetricsLogger;
import app.logging.Logger;
import app.network.NetworkUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

public final class ConnectButtonClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public ConnectButtonClick(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        sd.Intrinsics.f("it", it);
        // This is set on every tap, before any branch is chosen.
        fragment.disconnectRequested = true;
        FragmentHomeBinding binding = fragment.getBinding();
        sd.Intrinsics.checkNotNull(binding);
        String localeString = fragment.getResources().getString(com.app.gofast.vpn.R.string.current_location);
        binding.tvCurrentLocation.setText(localeString);

        HomeViewModel viewModel = fragment.getHomeViewModel();
        Location last = viewModel.lastLocation;
        // Each code is null when its location is null. connectPending becomes true only when the
        // two codes compare equal, for example "US" and "US".
        String lastLocationCountry = last != null ? last.getCountryCode() : null;
        Location selected = viewModel.selectedLocation;
        String selectedLocationCountry = selected != null ? selected.getCountryCode() : null;
        viewModel.connectPending = sd.Intrinsics.areEqual(lastLocationCountry, selectedLocationCountry);
        if (fragment.getHomeViewModel().connectPending) {
            fragment.retryAllowed = true;
            Location selectedLocation = fragment.getHomeViewModel().selectedLocation;
            if (selectedLocation != null) {
                HomeViewModel viewModel2 = fragment.getHomeViewModel();
                viewModel2.getClass();
                // Clearing connectPending and lastLocation before launching means the next tap
                // compares null with the selected code, so it normally takes the toggle branch.
                viewModel2.connectPending = false;
                viewModel2.lastLocation = null;
                // The tap time is captured here and handed to the coroutine, rather than being
                // read when the coroutine starts.
                long timestamp = System.currentTimeMillis();
                // Launching in viewModelScope ties the retry to the view model's lifetime instead
                // of the fragment's.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RetryConnectCoroutineKt.retryConnectCoroutine(viewModel2, selectedLocation, timestamp, continuation));
            }
        } else {
            fragment.retryAllowed = false;
            if (fragment.getHomeViewModel().selectedLocation != null) {
                // When already connected, the tap disconnects. shouldRetry is cleared before
                // stopVpnService runs, and the location's key config is then set to an empty
                // string.
                if (fragment.vpnConnected) {
                    fragment.shouldRetry = false;
                    fragment.stopVpnService();
                    Location location = fragment.getHomeViewModel().selectedLocation;
                    if (location != null) {
                        location.setKeyConfig("");
                    }
                } else {
                    // The start time is recorded before the network check, so it is updated even
                    // when the attempt ends at the no-internet toast.
                    fragment.connectStartTime = System.currentTimeMillis();
                    if (fragment.getHomeViewModel().selectedLocation != null) {
                        if (fragment.vpnConnected) {
                            fragment.shouldRetry = false;
                            fragment.stopVpnService();
                        } else if (NetworkUtils.isNetworkAvailable()) {
                            // VpnService.prepare returns null once the user has granted VPN
                            // permission. A non-null intent means consent is still needed, and it
                            // is launched with request code 1.
                            Intent vpnIntent = VpnService.prepare(fragment.getContext());
                            if (vpnIntent != null) {
                                try {
                                    fragment.startActivityForResult(vpnIntent, 1);
                                } catch (ActivityNotFoundException e) {
                                    String message = e.getMessage();
                                    Object[] args = new Object[0];
                                    Logger.log(Timber.Forest, "[GoFastVPN_HomeFragment]", args, 0, message);
                                }
                            } else {
                                // Permission is already granted, so the config fetch for the
                                // selected location starts directly.
                                HomeViewModel viewModel1 = fragment.getHomeViewModel();
                                Location selectedLocation1 = fragment.getHomeViewModel().selectedLocation;
                                sd.Intrinsics.checkNotNull(selectedLocation1);
                                viewModel1.getConfigOpenVpn(selectedLocation1);
                            }
                        } else {
                            String noInternetMsg = fragment.getString(com.app.gofast.vpn.R.string.pls_check_internet_connection);
                            sd.Intrinsics.e("getString(R.string.pls_check_internet_connection)", noInternetMsg);
                            Toast.makeText(fragment.requireContext(), noInternetMsg, Toast.LENGTH_LONG).show();
                            MetricsLogger metrics = fragment.getTpMonitoring();
                            Location selectedLocation2 = fragment.getHomeViewModel().selectedLocation;
                            String locName = selectedLocation2 != null ? selectedLocation2.getName() : null;
                            // The metric carries the location name, which becomes the string
                            // "null" if there is none, plus the traffic and duration fields, the
                            // reason "no_internet", and "1" or "0" for AdManager.adsDisabled.
                            metrics.logDisconnect(
                                    String.valueOf(locName),
                                    fragment.downloadTraffic,
                                    fragment.uploadTraffic,
                                    fragment.durationMs,
                                    "no_internet",
                                    AdManager.adsDisabled ? "1" : "0"
                            );
                        }
                    }
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
