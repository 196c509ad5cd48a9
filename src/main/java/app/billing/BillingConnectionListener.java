/*
 * Handles Play Billing connection callbacks for a BillingManager. A disconnect is only logged.
 * When setup finishes OK, the client is ready and it supports subscriptions, the listener builds a
 * query for three subscription products. It then launches a coroutine on the manager's scope to
 * fetch their details. It reads the manager's billingClient, which must be assigned before setup
 * completes.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import app.logging.Logger;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BillingConnectionListener implements BillingClientStateListener {
    /**
     * Owner whose billingClient and scope are read on each successful setup.
     */
    public final BillingManager manager;
    public BillingConnectionListener(BillingManager billingManager) { this.manager = billingManager; }

    @Override
    public final void onBillingServiceDisconnected() {
        // No reconnect is attempted here.
        Logger.log("Disconnected");
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any non-OK setup result falls through silently, with no log and no query.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            BillingClient billingClient = manager.billingClient;
            if (billingClient == null) {
                // A billingClient that was never assigned fails here with
                // UninitializedPropertyAccessException instead of a plain NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            } else if (billingClient.isReady()) {
                Logger.log("Connect success");
                BillingClient client = manager.billingClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // Products are queried only when subscriptions are supported
                BillingResult featureResult = client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
                if (featureResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    // Returns without logging, so a device without subscription support gives no
                    // trace after "Connect success".
                    return;
                }
                // Fixed order is month, year, week, and every product has type "subs".
                QueryProductDetailsParams.Product[] products = new QueryProductDetailsParams.Product[3];
                QueryProductDetailsParams.Product.Builder monthBuilder = QueryProductDetailsParams.Product.newBuilder();
                monthBuilder.setProductId("com.gofast.produce.one_month");
                monthBuilder.setProductType("subs");
                products[0] = monthBuilder.build();
                QueryProductDetailsParams.Product.Builder yearBuilder = QueryProductDetailsParams.Product.newBuilder();
                yearBuilder.setProductId("com.gofast.produce.one_year");
                yearBuilder.setProductType("subs");
                products[1] = yearBuilder.build();
                QueryProductDetailsParams.Product.Builder weekBuilder = QueryProductDetailsParams.Product.newBuilder();
                weekBuilder.setProductId("com.gofast.produce.one_week");
                weekBuilder.setProductType("subs");
                products[2] = weekBuilder.build();
                List list = CollectionsKt.listOf(products);
                BillingManager billingManager = manager;
                // getClass() throws NullPointerException if manager is null, before the coroutine
                // is built.
                billingManager.getClass();
                // Fire-and-forget: the callback returns at once, and QueryProductDetailsCoroutine
                // receives the manager and the three-product list on the manager's scope.
                BuildersKt.launch(billingManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new QueryProductDetailsCoroutine(billingManager, list).invoke(scope, continuation));
            }
        }
    }
}
