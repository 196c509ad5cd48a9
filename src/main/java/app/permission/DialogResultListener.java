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
import androidx.fragment.app.b0_2;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.Observer;

import applog.AppLog;

import app.billing.BillingConnectionListener;
import app.billing.BillingManager;
import billing.ClientReadyCoroutine;
import billing.PreConnectCoroutine;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.app.gofast.vpn.R;
import com.app.gofast.vpn.ui.main.MainActivity;
import com.app.gofast.vpn.ui.main.MainViewModel;
import com.tp.inappbilling.ui.SaleOffActivity;

import app.home.HomeLiveDataObserver;

import logging.Logger;

import mainscreen.RecordTimeCoroutine;

import storage.LocalStorage;

import subscription.SubscriptionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * One callback object shared by several owners. type picks the onChanged branch, and owner is cast
 * to whatever class the called method expects, so a mismatched pair throws ClassCastException when
 * the method runs.
 */
public final class DialogResultListener implements ActivityResultCallback, Observer,
        s5.b_2.a_2,
        r5.u_2.a_2,
        d9.a_2 {

    /**
     * In onChanged, 1 means MainActivity and any other value is treated as SaleOffActivity.
     * onActivityResult never reads it.
     */
    public final int type;

    public final Object owner;

    /**
     * Result of the POST_NOTIFICATIONS request. Every path ends with e0(false, false) on the
     * dialog, except the "already granted" return in the else branch.
     */
    @Override
    public final void onActivityResult(Object p0Obj) {
        NotificationPermissionDialog owner = (NotificationPermissionDialog) this.owner;
        int i = NotificationPermissionDialog.DEFAULT_FLAG;
        // A null result would throw NullPointerException here on unboxing.
        boolean granted = ((Boolean) p0Obj).booleanValue();
        if (!granted) {
            boolean isStateSaved = false;
            // With no host the flag stays false, and the denial goes to the else branch.
            b0_2 host = owner.M;
            if (host != null) {
                isStateSaved = host.H();
            }
            AppLog.log("PermissionDialog", "permission 1 >>>>>> " + isStateSaved);
            if (isStateSaved) {
                LocalStorage storage = owner.getStorage();
                // The counter is incremented and then read back. Only the first denial on this
                // branch (count 0 to 1) marks the first denial and may show the explanation; later
                // denials only raise the count.
                storage.setPermissionCount(storage.getPermissionCount() + 1);
                LocalStorage storage2 = owner.getStorage();
                if (storage2.getPermissionCount() == 1) {
                    LocalStorage storage3 = owner.getStorage();
                    storage3.markFirstDenial();
                    AppLog.log("PermissionDialog", "don't allow 1");
                    if (!owner.getStorage().wasExplainShown()) {
                        // If the explanation fails to show, the error is logged and the dialog
                        // still closes below.
                        try {
                            new ExplainPermissionDialog().i0(owner.X().C(), "ExplainDialog");
                        } catch (IllegalStateException e) {
                            String stringMessage = String.valueOf(e.getMessage());
                            int logCountVar = 0;
                            Object[] logObjArr = new Object[logCountVar];
                            int logWaitMs = logCountVar;
                            Logger.log(af.a_2.a, "[GoFastVPN_PermissionDialog]", logObjArr, logWaitMs, stringMessage);
                        }
                    }
                }
            } else {
                // 0 is PackageManager.PERMISSION_GRANTED. Returning here skips the e0 call at the
                // end, so the dialog is left as it is.
                if (ContextCompat.checkSelfPermission(
                        owner.Z(), "android.permission.POST_NOTIFICATIONS")
                        == 0) {
                    return;
                } else {
                    boolean shouldOpen = owner.getStorage().shouldOpenSettings();
                    if (shouldOpen) {
                        try {
                            // Opens this app's system details page, addressed as "package:<name>".
                            // The "don't allow 3" log runs whether or not the start succeeded.
                            Intent intent = new Intent("android.settings." +
                                    "APPLICATION_DETAILS_SETTINGS");
                            String pkg = owner.X().getPackageName();
                            intent.setData(Uri.fromParts("package", pkg, null));
                            owner.startActivity(intent);
                        } catch (IllegalStateException e) {
                            String stringMessage = String.valueOf(e.getMessage());
                            int logCountVar = 0;
                            Object[] logObjArr = new Object[logCountVar];
                            int logWaitMs = logCountVar;
                            Logger.log(af.a_2.a,
                                    "[GoFastVPN_PermissionDialog]", logObjArr, logWaitMs, stringMessage);
                        }
                        Object[] logObjArr = new Object[0];
                        Logger.log(af.a_2.a, "[GoFastVPN_PermissionDialog]",
                                logObjArr, 0, "don't allow 3");
                    }
                    // The mark is cleared after logging, so the next denial starts without it.
                    boolean permanentDenial = owner.getStorage().isPermanentlyDenied();
                    if (permanentDenial) {
                        Object[] logObjArr = new Object[0];
                        af.a_2.a_3 logger = af.a_2.a;
                        logger.f("[GoFastVPN_PermissionDialog]");
                        logger.a("don't allow 2", logObjArr);
                        owner.getStorage().resetDenial();
                    }
                    // This can run in the same pass that opened settings; only wasExplainShown()
                    // gates it.
                    if (!owner.getStorage().wasExplainShown()) {
                        try {
                            new ExplainPermissionDialog().i0(owner.X().C(), "ExplainDialog");
                        } catch (IllegalStateException e) {
                            String stringMessage = String.valueOf(e.getMessage());
                            int logCountVar = 0;
                            Object[] logObjArr = new Object[logCountVar];
                            int logWaitMs = logCountVar;
                            Logger.log(af.a_2.a, "[GoFastVPN_PermissionDialog]",
                                    logObjArr, logWaitMs, stringMessage);
                        }
                    }
                    Object[] logObjArr = new Object[0];
                    Logger.log(af.a_2.a, "[GoFastVPN_PermissionDialog]",
                            logObjArr, 0, "tap outside");
                }
            }
        }
        // Also reached for a granted result, so granting closes the dialog the same way denying
        // does.
        owner.e0(false, false);
    }

    /**
     * Clears every dropped-event row, then stamps last_metrics_upload_ms with eventStore.u.a(). If
     * the delete throws, the update never runs. There is no result, so null is returned.
     */
    @Override
    public final Object apply(Object dbObj) {
        r5.u_2 eventStore = (r5.u_2) owner;
        SQLiteDatabase db = (SQLiteDatabase) dbObj;
        h5.b_2 storeConstant = r5.u_2.y;
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.u.a()).execute();
        return null;
    }

    @Override
    public final Object c() {
        return ((r5.d_2) this.owner).i();
    }

    @Override
    public final void d(Bundle bundle) {
        ((b9.a_2) owner).a.d(bundle);
    }

    /**
     * LiveData callback. The branch is chosen by type, not by the class of the emitted value.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            default: {
                SaleOffActivity activity = (SaleOffActivity) owner;
                HashMap<String, ProductDetails> productDetailsMap = (HashMap<String, ProductDetails>) obj;
                int requestCode = SaleOffActivity.REQUEST_CODE;
                // Only the yearly product is used. If it or its offer list is missing, the screen
                // text stays unchanged.
                ProductDetails productDetails = productDetailsMap.get("com.gofast.produce.one_year");
                if (productDetails != null) {
                    List<ProductDetails.SubscriptionOfferDetails> offers =
                            productDetails.getSubscriptionOfferDetails();
                    if (offers != null) {
                        // Each offer is added to every list whose base plan id matches. The lists
                        // are appended to and never cleared here, so another emission adds the
                        // same offers again.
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
                        // Tier 4 shows the 10% text with sale1 prices, and tier 5 the 20% text
                        // with sale2 prices. Any other tier leaves the views untouched.
                        int tier = SubscriptionUtils.getTier(((MainViewModel) activity.mainViewModel.getValue()).getServerTier());
                        if (tier != 4) {
                            if (tier != 5) {
                            } else {

                                TextView tvInfoSale = activity.getBinding().tvInfoSale;
                                String format = activity.getString(R.string.yearly_plan_sale_off);
                                // yearly_plan_sale_off takes one argument, the percentage, e.g.
                                // "20%".
                                String s2 = String.format(format, Arrays.copyOf(new Object[]{"20%"}, 1));
                                tvInfoSale.setText(s2);
                                String orig = activity.getString(R.string.button_buy_vip_sale);
                                // button_buy_vip_sale takes two arguments in this order: the sale
                                // price, then the regular base-year price.
                                String s3 = String.format(orig, Arrays.copyOf(new Object[]{activity.formatPrice(activity.sale2Details),
                                        activity.formatPrice(activity.baseYearDetails)}, 2));
                                activity.getBinding().btnBuyVip.setText(s3);
                            }
                        }
                        else {
                            TextView tvInfoSale = activity.getBinding().tvInfoSale;
                            String msg = activity.getString(R.string.yearly_plan_sale_off);
                            String s6 = String.format(msg, Arrays.copyOf(new Object[]{"10%"}, 1));
                            tvInfoSale.setText(s6);
                            String orig = activity.getString(R.string.button_buy_vip_sale);
                            String s5 = String.format(orig, Arrays.copyOf(new Object[]{activity.formatPrice(activity.sale1Details),
                                    activity.formatPrice(activity.baseYearDetails)}, 2));
                            activity.getBinding().btnBuyVip.setText(s5);
                        }
                    }
                }
                return;
            }
            case 1: {
                Boolean isGranted = (Boolean) obj;
                MainActivity activity = (MainActivity) this.owner;
                int warnCount = MainActivity.defaultValue;
                // A false value does nothing. The whole billing setup below runs again on every
                // true emission.
                boolean isGrantedBoolean = isGranted.booleanValue();
                if (isGrantedBoolean) {
                    BillingManager billingManager = activity.getBillingManager();
                    // The pre-connect coroutine is launched before the client is checked or
                    // recreated.
                    p6.a_2.p(billingManager.scope, null, new PreConnectCoroutine(billingManager, null), 3);
                    com.android.billingclient.api.a_2 currentClient = billingManager.billingClient;
                    // State 3 means the client was closed and cannot be reused, so a new one is created
                    if (currentClient == null || currentClient.u == 3) {
                        // The client is built on the application context, not the activity. A null
                        // context aborts with IllegalArgumentException.
                        Context applicationContext = billingManager.context.getApplicationContext();
                        if (applicationContext == null) {
                            throw new IllegalArgumentException("Please provide a valid Context.");
                        }
                        billingManager.billingClient = new com.android.billingclient.api.a_2(applicationContext, billingManager);
                    }
                    p6.a_2.p(billingManager.scope, null, new ClientReadyCoroutine(billingManager, null), 3);
                    com.android.billingclient.api.a_2 client = billingManager.billingClient;
                    // Binds the billing client to the Play Store billing service when it is not ready yet
                    connect:
                    {
                        // A client for which E() is true, or one in state 1 or 2, skips the
                        // connect block entirely.
                        if (!client.E()) {
                            com.android.billingclient.api.a_2 client1 = billingManager.billingClient;
                            if (client1.u != 2) {
                                com.android.billingclient.api.a_2 client2 = billingManager.billingClient;
                                if (client2.u != 1) {
                                    af.a_2.a.a("Connect billing client");
                                    com.android.billingclient.api.a_2 connectingClient = billingManager.billingClient;
                                    BillingConnectionListener listener = new BillingConnectionListener(billingManager);
                                    // This re-checks the outer conditions. Each outcome reports
                                    // exactly one result to the listener, except a successful
                                    // bind, which reports nothing from this block.
                                    if (connectingClient.E()) {
                                        d7.u_2.d("BillingClient",
                                                "Service connection is valid. No need to re-initialize.");
                                        connectingClient.z.e(z0_2.u(6));
                                        listener.onBillingSetupFinished(com.android.billingclient.api.f.g);
                                    } else {
                                        e3.o_2 eventLogger;
                                        int errorCode;
                                        BillingResult result;
                                        if (connectingClient.u == 1) {
                                            d7.u_2.e("BillingClient",
                                                    "Client is already in the process of connecting to billing service.");
                                            eventLogger = connectingClient.z;
                                            errorCode = 37;
                                            result = com.android.billingclient.api.f.c;
                                            eventLogger.d(z0_2.t(errorCode, 6, result));
                                            listener.onBillingSetupFinished(result);
                                        } else if (connectingClient.u != 3) {
                                            // The state becomes 1 before binding, so a repeated
                                            // call while this one is pending gets the "already
                                            // connecting" result with code 37.
                                            connectingClient.u = 1;
                                            e3.s_2 receiverManager = connectingClient.x;
                                            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                                            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                                            e3.r_2 receiver = (e3.r_2) receiverManager.u;
                                            Context receiverContext = (Context) receiverManager.t;
                                            // The flag keeps the receiver registered at most once
                                            // per receiver object, and the registration stays even
                                            // if binding fails later.
                                            if (!receiver.c) {
                                                receiverContext.registerReceiver((e3.r_2) receiver.d.u, filter);
                                                receiver.c = true;
                                            }
                                            d7.u_2.d("BillingClient", "Starting in-app billing setup.");
                                            connectingClient.B = new e3.n_2(connectingClient, listener);
                                            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                                            // Limiting the intent to the Play Store package means
                                            // only its billing service can resolve.
                                            intent.setPackage("com.android.vending");
                                            List<ResolveInfo> list = connectingClient.y.getPackageManager()
                                                    .queryIntentServices(intent, 0);
                                            // Failure codes: 41 means no service resolved, 1 a
                                            // resolved entry without service info, 40 a wrong
                                            // package or no class name, and 39 a refused
                                            // bindService.
                                            int failureCode = 41;
                                            if (list != null && !list.isEmpty()) {
                                                // Only the first resolved service is tried.
                                                ServiceInfo serviceInfo = list.get(0).serviceInfo;
                                                if (serviceInfo != null) {
                                                    String packageName = serviceInfo.packageName;
                                                    String name = serviceInfo.name;
                                                    if ("com.android.vending".equals(packageName) && name != null) {
                                                        ComponentName component = new ComponentName(packageName, name);
                                                        Intent explicitIntent = new Intent(intent);
                                                        explicitIntent.setComponent(component);
                                                        explicitIntent.putExtra("playBillingLibraryVersion", connectingClient.v);
                                                        // Flag 1 is Context.BIND_AUTO_CREATE. On success the
                                                        // state stays 1 and setup is left to the connection
                                                        // object.
                                                        if (connectingClient.y.bindService(explicitIntent, connectingClient.B, 1)) {
                                                            d7.u_2.d("BillingClient",
                                                                    "Service was bonded successfully.");
                                                            break connect;
                                                        }
                                                        d7.u_2.e("BillingClient",
                                                                "Connection to Billing service is blocked.");
                                                        failureCode = 39;
                                                    } else {
                                                        d7.u_2.e("BillingClient",
                                                                "The device doesn't have valid Play Store.");
                                                        failureCode = 40;
                                                    }
                                                } else {
                                                    failureCode = 1;
                                                }
                                            }
                                            // Any failure resets the client to state 0, which
                                            // passes the guards above, so a later call tries
                                            // again. The unavailable result is reported.
                                            connectingClient.u = 0;
                                            d7.u_2.d("BillingClient", "Billing service unavailable on device.");
                                            e3.o_2 failureLogger = connectingClient.z;
                                            BillingResult unavailable = com.android.billingclient.api.f.b;
                                            failureLogger.d(z0_2.t(failureCode, 6, unavailable));
                                            listener.onBillingSetupFinished(unavailable);
                                        } else {
                                            d7.u_2.e("BillingClient",
                                                    "Client was already closed and can't be reused. Please create another instance.");
                                            eventLogger = connectingClient.z;
                                            errorCode = 38;
                                            result = com.android.billingclient.api.f.h;
                                            eventLogger.d(z0_2.t(errorCode, 6, result));
                                            listener.onBillingSetupFinished(result);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Each true emission registers another observer on the subscription data, tied
                    // to the activity's lifecycle.
                    activity.getBillingManager().subscriptionLiveData.observe(activity, new HomeLiveDataObserver(1, activity));
                    // Time recording starts from 0L, and only for logged-in users.
                    if (activity.getStorage().isLoggedIn()) {
                        MainViewModel viewModel = activity.getViewModel();
                        p6.a_2.p(a3.c0.f(viewModel), be.n0_2.b, new RecordTimeCoroutine(viewModel, 0L,
                                null), 2);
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
