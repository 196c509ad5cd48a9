// Stand-in for Play Billing's com.android.billingclient.api.BillingClientImpl (billing 7.1.1), the
// client BillingClient.newBuilder(...).build() gives. No Play Store service here: it connects at
// once, answers product queries from the product catalog data file (ProductCatalog), and answers
// every purchase flow and purchase query unpaid (user cancelled, no purchases) unless a test has
// set a purchase through BillingTestPurchases. Callbacks run on the main looper, as the real
// client delivers them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class BillingClientImpl extends BillingClient {
    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int connectionState = ConnectionState.DISCONNECTED;

    BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesUpdatedListener = listener;
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    @Override
    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    @Override
    public int getConnectionState() {
        return connectionState;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            return;
        }
        if (connectionState == ConnectionState.CONNECTING) {
            listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                    "Client is already in the process of connecting to billing service."));
            return;
        }
        if (connectionState == ConnectionState.CLOSED) {
            listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                    "Client was already closed and can't be reused. Please create another instance."));
            return;
        }
        connectionState = ConnectionState.CONNECTING;
        mainHandler.post(() -> {
            if (connectionState != ConnectionState.CONNECTING) {
                return;
            }
            connectionState = ConnectionState.CONNECTED;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    @Override
    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        if (!isReady()) {
            return disconnected();
        }
        // Only these three features answer OK here, and every other feature, in-app messaging and
        // billing config among them, answers FEATURE_NOT_SUPPORTED; the Play Billing client
        // instead asks the Play Store's billing service, so its answer can be OK for those as
        // well.
        switch (feature) {
            case FeatureType.SUBSCRIPTIONS:
            case FeatureType.SUBSCRIPTIONS_UPDATE:
            case FeatureType.PRODUCT_DETAILS:
                return result(BillingResponseCode.OK, "");
            default:
                return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Feature is not supported: " + feature);
        }
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return disconnected();
        }
        BillingFlowParams.ProductDetailsParams item = params.productDetailsParamsList.get(0);
        ProductDetails details = item.productDetails;
        if (details.getSubscriptionOfferDetails() != null) {
            boolean known = false;
            for (ProductDetails.SubscriptionOfferDetails offer : details.getSubscriptionOfferDetails()) {
                known |= offer.getOfferToken().equals(item.offerToken);
            }
            if (!known) {
                return result(BillingResponseCode.DEVELOPER_ERROR, "Invalid offer token: " + item.offerToken);
            }
        }
        // The activity argument is never used: the Play Billing client opens the Play purchase
        // screen from it and reports what the user did, while this one posts the outcome to the
        // purchases listener on the main looper, OK with the test purchase set for this product
        // id, or USER_CANCELED with a null list.
        Purchase owned = BillingTestPurchases.forProduct(details.getProductId());
        mainHandler.post(() -> {
            if (owned != null) {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(owned);
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.USER_CANCELED, "User canceled the purchase of " + details.getProductId()), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    /** The answer to a product query: the catalog products asked for (by id and type). */
    ProductDetailsResult answerProductDetails(QueryProductDetailsParams params) {
        if (!isReady()) {
            return new ProductDetailsResult(disconnected(), Collections.emptyList());
        }
        List<ProductDetails> found = new ArrayList<>();
        try {
            for (QueryProductDetailsParams.Product product : params.productList) {
                ProductDetails details = ProductCatalog.find(product.productId, product.productType);
                if (details != null) {
                    found.add(details);
                }
            }
        } catch (Exception e) {
            return new ProductDetailsResult(result(BillingResponseCode.ERROR, "Product catalog unreadable: " + e.getMessage()),
                    Collections.emptyList());
        }
        return new ProductDetailsResult(result(BillingResponseCode.OK, ""), found);
    }

    /** The answer to a purchase query: only purchases a test has set. */
    PurchasesResult answerPurchases(String productType) {
        if (!isReady()) {
            return new PurchasesResult(disconnected(), Collections.emptyList());
        }
        return new PurchasesResult(result(BillingResponseCode.OK, ""), BillingTestPurchases.ofType(productType));
    }

    BillingResult answerAcknowledge(AcknowledgePurchaseParams params) {
        if (!isReady()) {
            return disconnected();
        }
        Purchase purchase = BillingTestPurchases.forToken(params.getPurchaseToken());
        if (purchase == null) {
            return result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        }
        purchase.acknowledgedByClient = true;
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        ProductDetailsResult answer = answerProductDetails(params);
        mainHandler.post(() -> listener.onProductDetailsResponse(answer.getBillingResult(), answer.getProductDetailsList()));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.productType, listener);
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        PurchasesResult answer = answerPurchases(skuType);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(answer.getBillingResult(), answer.getPurchasesList()));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult answer = answerAcknowledge(params);
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }
}
