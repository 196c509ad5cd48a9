// Part of the Play Billing stand-in (no such class in the real billing library): the only way a
// purchase comes to exist here. A test calls set(...) to own a purchase; the stand-in client then
// lists it in purchase queries and answers a purchase flow for its product with it. clear() removes
// all of them. Nothing in the app calls this.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingTestPurchases {
    private static final List<String> types = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();

    private BillingTestPurchases() {
    }

    /** Owns the purchase described by the JSON (Play keys: productId, purchaseToken, acknowledged, ...). */
    public static synchronized Purchase set(String productType, String purchaseJson, String signature) {
        try {
            Purchase purchase = new Purchase(purchaseJson, signature);
            types.add(productType);
            purchases.add(purchase);
            return purchase;
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException("Bad purchase JSON: " + e.getMessage(), e);
        }
    }

    public static synchronized void clear() {
        types.clear();
        purchases.clear();
    }

    static synchronized List<Purchase> ofType(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (int i = 0; i < purchases.size(); i++) {
            if (types.get(i).equals(productType)) {
                result.add(purchases.get(i));
            }
        }
        return result;
    }

    static synchronized Purchase forProduct(String productId) {
        for (Purchase purchase : purchases) {
            if (purchase.getSkus().contains(productId)) {
                return purchase;
            }
        }
        return null;
    }

    static synchronized Purchase forToken(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }
}
