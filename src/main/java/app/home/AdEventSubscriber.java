/*
 * Reacts to ad events for the HomeFragment. Each AdModelBus event is sorted by its type, status
 * and tag. Type 0 events with an interstitial tag show the connected or disconnected dialog. Type
 * 1 events tagged "rewardAd" may mark the reward and then start the VPN connection. Every event is
 * logged under the home-fragment tag: type 0 and 1 log their fields, and any other type logs a
 * fixed message.
 */
package app.home;

import com.app.gofast.vpn.App;
import com.app.gofast.vpn.data.model.AdModelBus;
import com.app.gofast.vpn.ui.home.HomeFragment;

import app.logging.Logger;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AdEventSubscriber extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public AdEventSubscriber(HomeFragment fragment) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument, so instances can be
        // passed wherever a one-argument callback is expected.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if anything other than an AdModelBus reaches this
        // callback.
        AdModelBus event = (AdModelBus) obj;
        sd.Intrinsics.f("it", event);
        int type = event.getType();
        // Type 0 goes to the final else (interstitial tags), type 1 goes to the inner else
        // (rewarded tag), and any other type only logs.
        if (type != 0) {
            if (type != 1) {
                Object[] args = new Object[0];
                Logger.log(Timber.Forest, "[GoFastVPN_HomeFragment]", args, 0, "==========  ELSE subscribe");
            } else {
                int status = event.getStatus();
                // Status 1 and 2 both start the connection, but only status 1 sets App.isRewarded.
                // For example, tag "rewardAd" with status 2 calls startVpnConnection and leaves
                // the flag as it was.
                if (status == 1 || status == 2) {
                    String tag = event.getTag();
                    if (sd.Intrinsics.areEqual(tag, "rewardAd")) {
                        if (event.getStatus() == 1) {
                            App.isRewarded = true;
                        }

                        fragment.startVpnConnection();
                    }
                }

                // This is logged for every type 1 event, whether or not the tag matched.
                String logMsg = new StringBuilder("========== subscribe type = ")
                        .append(event.getType())
                        .append(" status = ")
                        .append(event.getStatus())
                        .append(" , tag = ")
                        .append(event.getTag())
                        .toString();
                Object[] args = new Object[0];
                Logger.log(Timber.Forest, "[GoFastVPN_HomeFragment]", args, 0, logMsg);
            }
        } else {
            int status = event.getStatus();
            // The two tag checks are independent, and one tag cannot equal both strings, so at
            // most one dialog is shown per event.
            if (status == 2 || status == 1) {
                String tag = event.getTag();
                if (sd.Intrinsics.areEqual(tag, "interConnectSuccess")) {
                    fragment.showConnectedDialog();
                }
            }
            if (status == 2 || status == 1) {
                String tag = event.getTag();
                if (sd.Intrinsics.areEqual(tag, "interDisconnectSuccess")) {
                    fragment.showDisconnectedDialog();
                }
            }
            String logMsg2 = new StringBuilder("========== subscribe type = ")
                    .append(event.getType())
                    .append(" status = ")
                    .append(event.getStatus())
                    .append(" , tag = ")
                    .append(event.getTag())
                    .toString();
            Object[] args2 = new Object[0];
            Logger.log(Timber.Forest, "[GoFastVPN_HomeFragment]", args2, 0, logMsg2);
        }

        // The Unit return satisfies the Function1 contract; callers get no result.
        return kotlin.Unit.INSTANCE;
    }
}
