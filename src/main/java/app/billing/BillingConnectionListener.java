package app.billing;

import androidx.fragment.app.z0_2;

import builders.CoroutineBuilders;
import connection.BillingStateListener;
import logging.LogTags;
import runtime.Intrinsics;

import java.util.List;

/**
 * Handles billing client connection callbacks. After a successful setup it checks a second result
 * and then queries details for three subscription products.
 */
public final class BillingConnectionListener implements BillingStateListener {
    public final BillingManager manager;
    public BillingConnectionListener(BillingManager billingManager) { this.manager = billingManager; }

    @Override
    public final void onBillingServiceDisconnected() {
        // A disconnect is only logged; nothing here reconnects.
        LogTags.logger.log("Disconnected");
    }

    @Override
    public final void onBillingSetupFinished(com.android.billingclient.api.c_2 billingResult) {
        Intrinsics.checkParameter("billingResult", billingResult);
        // If the setup result fails this check, the callback does nothing at all.
        if (z0_2.j(billingResult)) {
            com.android.billingclient.api.a_2 billingClient = manager.billingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitialized("billingClient");
                throw null;
            } else if (billingClient.E()) {
                LogTags.logger.log("Connect success");
                com.android.billingclient.api.a_2 client = manager.billingClient;
                if (client == null) {
                    Intrinsics.throwUninitialized("billingClient");
                    throw null;
                }
                // Products are queried only when this result passes the same check as the setup result
                com.android.billingclient.api.c_2 featureResult;
                if (!client.E()) {
                    featureResult = com.android.billingclient.api.f.h;
                    if (featureResult.a != 0) {
                        client.z.d(z0_2.t(2, 5, featureResult));
                    } else {
                        client.z.e(z0_2.u(5));
                    }
                } else {
                    com.android.billingclient.api.c_2 okResult = com.android.billingclient.api.f.a;
                    if (client.C) {
                        featureResult = com.android.billingclient.api.f.g;
                    } else {
                        featureResult = com.android.billingclient.api.f.j;
                    }
                    if (featureResult.a != 0) {
                        client.z.d(z0_2.t(9, 5, featureResult));
                    } else {
                        client.z.e(z0_2.u(5));
                    }
                }
                // A failing result ends the callback here, and no listener is told.
                if (!z0_2.j(featureResult)) {
                    return;
                }
                // All three products are of type "subs". The query list keeps the order month,
                // year, week.
                com.android.billingclient.api.e_2.b_2[] products = new com.android.billingclient.api.e_2.b_2[3];
                com.android.billingclient.api.e_2.b_2.a_2 monthBuilder = new com.android.billingclient.api.e_2.b_2.a_2();
                monthBuilder.a = "com.gofast.produce.one_month";
                monthBuilder.b = "subs";
                products[0] = monthBuilder.a();
                com.android.billingclient.api.e_2.b_2.a_2 yearBuilder = new com.android.billingclient.api.e_2.b_2.a_2();
                yearBuilder.a = "com.gofast.produce.one_year";
                yearBuilder.b = "subs";
                products[1] = yearBuilder.a();
                com.android.billingclient.api.e_2.b_2.a_2 weekBuilder = new com.android.billingclient.api.e_2.b_2.a_2();
                weekBuilder.a = "com.gofast.produce.one_week";
                weekBuilder.b = "subs";
                products[2] = weekBuilder.a();
                List list = androidx.activity.k_2.q(products);
                BillingManager billingManager = manager;
                // This only forces a NullPointerException if manager is null.
                billingManager.getClass();
                // The query runs in the manager's scope, so it continues after this callback
                // returns.
                CoroutineBuilders.launch(billingManager.scope, null, new QueryProductDetailsCoroutine(billingManager, list, null), 3);
            }
        }
    }
}
