/*
 * Handles several unrelated callbacks in one class, and the interface method called decides how
 * the stored owner is cast and used. The notification dialog builds one with type 0 and itself as
 * owner, and uses it to handle the permission request result. That handling updates counters in
 * LocalStorage, may show an explanation dialog or the app settings screen, and then dismisses the
 * dialog. The database, metrics and analytics methods each forward to the owner cast to a
 * different class. onChanged uses type to choose between the billing startup on MainActivity (type
 * 1) and filling in sale-offer text on SaleOffActivity (any other type).
 */
package app.permission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.billing.BillingConnectionListener;
import app.billing.BillingManager;
import billing.ClientReadyCoroutine;
import billing.PreConnectCoroutine;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.app.gofast.vpn.R;
import com.app.gofast.vpn.ui.main.MainActivity;
import com.app.gofast.vpn.ui.main.MainViewModel;
import com.tp.inappbilling.ui.SaleOffActivity;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

import app.home.HomeLiveDataObserver;

import app.logging.Logger;

import mainscreen.RecordTimeCoroutineKt;

import storage.LocalStorage;

import app.subscription.SubscriptionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

public final class DialogResultListener implements ActivityResultCallback, Observer,
        SynchronizationGuard.CriticalSection,
        Function,
        AnalyticsEventLogger {

    /**
     * Read only by onChanged: 1 selects the MainActivity branch and every other value falls to the
     * default SaleOffActivity branch.
     */
    public final int type;

    /**
     * Each method casts this to a different class, so calling a method that does not match the
     * owner the instance was built with throws ClassCastException.
     */
    public final Object owner;

    /**
     * Result of the POST_NOTIFICATIONS request. Every path ends with dismiss() on the
     * dialog, except the "already granted" return in the else branch.
     */
    @Override
    public final void onActivityResult(Object result) {
        // The dialog passes itself as owner when it registers this as its permission result
        // callback.
        NotificationPermissionDialog owner = (NotificationPermissionDialog) this.owner;
        // Unboxes the Boolean from the RequestPermission contract; when it is true, every branch
        // is skipped and only the dismiss at the end runs.
        boolean granted = ((Boolean) result).booleanValue();
        if (!granted) {
            // After a denial, Android returns true here while the system will still show the
            // prompt again, so this branch handles a denial that can still be asked again.
            boolean showRationale = owner.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
            Logger.log(Timber.Forest, "PermissionDialog", new Object[0], 0, "permission 1 >>>>>> " + showRationale);
            if (showRationale) {
                LocalStorage storage = owner.getStorage();
                // The counter rises on each such denial, but only the step from 0 to 1 does more:
                // at count 2, 3 and so on, only the dismiss runs.
                storage.setPermissionCount(storage.getPermissionCount() + 1);
                LocalStorage storage2 = owner.getStorage();
                if (storage2.getPermissionCount() == 1) {
                    LocalStorage storage3 = owner.getStorage();
                    storage3.markFirstDenial();
                    Logger.log(Timber.Forest, "PermissionDialog", new Object[0], 0, "don't allow 1");
                    // The explanation is skipped once storage reports it as shown; this method
                    // never sets that flag itself.
                    if (!owner.getStorage().wasExplainShown()) {
                        // requireActivity() and show() can throw IllegalStateException when the
                        // fragment is no longer attached; the exception is logged and the dismiss
                        // below still runs.
                        try {
                            new ExplainPermissionDialog().show(owner.requireActivity().getSupportFragmentManager(), "ExplainDialog");
                        } catch (IllegalStateException e) {
                            String stringMessage = String.valueOf(e.getMessage());
                            int logCountVar = 0;
                            Object[] logObjArr = new Object[logCountVar];
                            int logWaitMs = logCountVar;
                            Logger.log(Timber.Forest, "[GoFastVPN_PermissionDialog]", logObjArr, logWaitMs, stringMessage);
                        }
                    }
                }
            } else {
                // 0 is PackageManager.PERMISSION_GRANTED. Returning here skips the dismiss call at the
                // end, so the dialog is left as it is.
                if (ContextCompat.checkSelfPermission(
                        owner.requireContext(), "android.permission.POST_NOTIFICATIONS")
                        == 0) {
                    return;
                } else {
                    // Reached when the request is denied and no rationale is to be shown, which is
                    // the case where the prompt may not appear again.
                    boolean shouldOpen = owner.getStorage().shouldOpenSettings();
                    if (shouldOpen) {
                        try {
                            // The package: URI built from this app's package name opens its own
                            // details page in system settings.
                            Intent intent = new Intent("android.settings." +
                                    "APPLICATION_DETAILS_SETTINGS");
                            String pkg = owner.requireActivity().getPackageName();
                            intent.setData(Uri.fromParts("package", pkg, null));
                            owner.startActivity(intent);
                        } catch (IllegalStateException e) {
                            String stringMessage = String.valueOf(e.getMessage());
                            int logCountVar = 0;
                            Object[] logObjArr = new Object[logCountVar];
                            int logWaitMs = logCountVar;
                            Logger.log(Timber.Forest,
                                    "[GoFastVPN_PermissionDialog]", logObjArr, logWaitMs, stringMessage);
                        }
                        Object[] logObjArr = new Object[0];
                        Logger.log(Timber.Forest, "[GoFastVPN_PermissionDialog]",
                                logObjArr, 0, "don't allow 3");
                    }
                    // resetDenial() clears the state that made this true, so a later result only
                    // takes this branch if storage marks it again.
                    boolean permanentDenial = owner.getStorage().isPermanentlyDenied();
                    if (permanentDenial) {
                        Object[] logObjArr = new Object[0];
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("[GoFastVPN_PermissionDialog]");
                        logger.d("don't allow 2", logObjArr);
                        owner.getStorage().resetDenial();
                    }
                    // Runs whether or not the settings screen was opened above.
                    if (!owner.getStorage().wasExplainShown()) {
                        try {
                            new ExplainPermissionDialog().show(owner.requireActivity().getSupportFragmentManager(), "ExplainDialog");
                        } catch (IllegalStateException e) {
                            String stringMessage = String.valueOf(e.getMessage());
                            int logCountVar = 0;
                            Object[] logObjArr = new Object[logCountVar];
                            int logWaitMs = logCountVar;
                            Logger.log(Timber.Forest, "[GoFastVPN_PermissionDialog]",
                                    logObjArr, logWaitMs, stringMessage);
                        }
                    }
                    Object[] logObjArr = new Object[0];
                    Logger.log(Timber.Forest, "[GoFastVPN_PermissionDialog]",
                            logObjArr, 0, "tap outside");
                }
            }
        }
        // Granted results, rationale denials and the other non-granted denials all end here.
        owner.dismiss();
    }

    /**
     * Clears every dropped-event row, then stamps last_metrics_upload_ms with the wall clock time. If
     * the delete throws, the update never runs. There is no result, so null is returned.
     */
    @Override
    public final Object apply(Object dbObj) {
        SQLiteEventStore eventStore = (SQLiteEventStore) owner;
        SQLiteDatabase db = (SQLiteDatabase) dbObj;
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        // The wall clock time is a long, so it goes into the SQL as a plain numeric literal.
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + new WallTimeClock().getTime()).execute();
        return null;
    }

    /**
     * Runs as the guarded section and returns exactly what loadClientMetrics() gives back.
     */
    @Override
    public final Object execute() {
        return ((ClientHealthMetricsStore) this.owner).loadClientMetrics();
    }

    /**
     * The logger is fetched from the proxy on every call, so the call goes to whichever logger the
     * proxy holds at that moment.
     */
    @Override
    public final void logEvent(String name, Bundle bundle) {
        ((AnalyticsDeferredProxy) owner).getAnalyticsEventLogger().logEvent(name, bundle);
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            default: {
                // value is a map of product id to ProductDetails; only the one-year product is
                // read, and if it or its offer list is null the screen is left unchanged.
                SaleOffActivity activity = (SaleOffActivity) owner;
                HashMap<String, ProductDetails> productDetailsMap = (HashMap<String, ProductDetails>) value;
                ProductDetails productDetails = productDetailsMap.get("com.gofast.produce.one_year");
                if (productDetails != null) {
                    List<ProductDetails.SubscriptionOfferDetails> offers =
                            productDetails.getSubscriptionOfferDetails();
                    if (offers != null) {
                        // Each offer is added to one of three lists by its base plan id; an offer
                        // whose id matches none of the three is skipped.
                        for (ProductDetails.SubscriptionOfferDetails offerDetails : (List<ProductDetails.SubscriptionOfferDetails>) offers) {
                            if (Objects.equals(offerDetails.getBasePlanId(), "base-year")) {
                                activity.baseYearDetails.add(offerDetails);
                            }
                            if (Objects.equals(offerDetails.getBasePlanId(), "base-year-sale1")) {
                                activity.sale1Details.add(offerDetails);
                            }
                            if (Objects.equals(offerDetails.getBasePlanId(), "base-year-sale2")) {
                                activity.sale2Details.add(offerDetails);
                            }
                        }
                        // The ordinal of the view model's server tier picks the text: 4 uses
                        // sale1Details with "10%", 5 uses sale2Details with "20%", and any other
                        // ordinal leaves the text as it is.
                        int tier = SubscriptionUtils.ordinal(((MainViewModel) activity.mainViewModel.getValue()).getServerTier());
                        if (tier != 4) {
                            if (tier != 5) {
                            } else {

                                TextView tvInfoSale = activity.getBinding().tvInfoSale;
                                String saleInfoFormat = activity.getString(R.string.yearly_plan_sale_off);
                                // The one-element array is passed as the varargs of String.format,
                                // filling the format's argument with "20%".
                                String saleInfo = String.format(saleInfoFormat, Arrays.copyOf(new Object[]{"20%"}, 1));
                                tvInfoSale.setText(saleInfo);
                                String buyButtonFormat = activity.getString(R.string.button_buy_vip_sale);
                                // The button format takes the sale price as its first argument and
                                // the base-year price as its second.
                                String buyButtonText = String.format(buyButtonFormat, Arrays.copyOf(new Object[]{activity.formatPrice(activity.sale2Details),
                                        activity.formatPrice(activity.baseYearDetails)}, 2));
                                activity.getBinding().btnBuyVip.setText(buyButtonText);
                            }
                        }
                        else {
                            // Same steps as the ordinal 5 branch, but with sale1Details and "10%".
                            TextView tvInfoSale = activity.getBinding().tvInfoSale;
                            String saleInfoFormat = activity.getString(R.string.yearly_plan_sale_off);
                            String saleInfo = String.format(saleInfoFormat, Arrays.copyOf(new Object[]{"10%"}, 1));
                            tvInfoSale.setText(saleInfo);
                            String buyButtonFormat = activity.getString(R.string.button_buy_vip_sale);
                            String buyButtonText = String.format(buyButtonFormat, Arrays.copyOf(new Object[]{activity.formatPrice(activity.sale1Details),
                                    activity.formatPrice(activity.baseYearDetails)}, 2));
                            activity.getBinding().btnBuyVip.setText(buyButtonText);
                        }
                    }
                }
                return;
            }
            case 1: {
                // The observed value is a Boolean; false skips the whole branch.
                Boolean isGranted = (Boolean) value;
                MainActivity activity = (MainActivity) this.owner;
                boolean isGrantedBoolean = isGranted.booleanValue();
                if (isGrantedBoolean) {
                    BillingManager billingManager = activity.getBillingManager();
                    BuildersKt.launch(billingManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreConnectCoroutine(billingManager, null));
                    BillingClient currentClient = billingManager.billingClient;
                    // State 3 means the client was closed and cannot be reused, so a new one is created
                    if (currentClient == null || currentClient.getConnectionState() == BillingClient.ConnectionState.CLOSED) {
                        // A fresh client is built from the application context, with
                        // billingManager as its purchases listener.
                        Context applicationContext = billingManager.context.getApplicationContext();
                        if (applicationContext == null) {
                            // Stops the rebuild when there is no application context to build the
                            // client with.
                            throw new IllegalArgumentException("Please provide a valid Context.");
                        }
                        billingManager.billingClient = BillingClient.newBuilder(applicationContext).setListener(billingManager).enablePendingPurchases().build();
                    }
                    // Launched after the null or closed check, so billingClient refers to a usable
                    // client by this point.
                    BuildersKt.launch(billingManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClientReadyCoroutine(billingManager, null));
                    // Read again after the possible rebuild above, so this is never the old closed
                    // or null client.
                    BillingClient client = billingManager.billingClient;
                    // Binds the billing client to the Play Store billing service when it is not ready yet
                    connect:
                    {
                        // A ready client, or one in state 1 or 2, skips the connect block
                        // entirely.
                        if (!client.isReady()) {
                            BillingClient client1 = billingManager.billingClient;
                            // The connection state is read again from the field, and a connection
                            // starts only if the client is neither connected nor connecting.
                            if (client1.getConnectionState() != BillingClient.ConnectionState.CONNECTED) {
                                BillingClient client2 = billingManager.billingClient;
                                if (client2.getConnectionState() != BillingClient.ConnectionState.CONNECTING) {
                                    Timber.Forest.d("Connect billing client");
                                    BillingClient connectingClient = billingManager.billingClient;
                                    // The listener is built around billingManager, so the setup
                                    // result goes back to that manager.
                                    BillingConnectionListener listener = new BillingConnectionListener(billingManager);
                                    // The listener hears the setup result once the
                                    // connection attempt ends.
                                    connectingClient.startConnection(listener);
                                }
                            }
                        }
                    }
                    // The activity is passed as lifecycle owner, so the observer stops when the
                    // activity is destroyed.
                    activity.getBillingManager().subscriptionLiveData.observe(activity, new HomeLiveDataObserver(1, activity));
                    // The record-time coroutine runs only for a logged-in user, on the IO
                    // dispatcher in the view model's scope, with 0L as its time argument.
                    if (activity.getStorage().isLoggedIn()) {
                        MainViewModel viewModel = activity.getViewModel();
                        // The lambda adapts the suspend call to the coroutine block that launch
                        // expects.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> RecordTimeCoroutineKt.recordTimeCoroutine(viewModel, 0L,
                                (Continuation) continuation));
                    }
                }
                return;
            }
        }
    }

    public DialogResultListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }
}
