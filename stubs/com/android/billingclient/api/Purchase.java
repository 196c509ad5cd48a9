// Stand-in for Play Billing's com.android.billingclient.api.Purchase (billing 7.1.1): a purchase read
// from its JSON (same keys as the Play answer) and signature. Only a test makes one here
// (see BillingTestPurchases); the stand-in client never sells anything by itself.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String originalJson;
    private final String signature;
    private final JSONObject parsed;
    boolean acknowledgedByClient;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.parsed = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getOrderId() {
        String orderId = parsed.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    public String getPackageName() {
        return parsed.optString("packageName");
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray array = parsed.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.optString(i));
            }
        } else if (parsed.has("productId")) {
            ids.add(parsed.optString("productId"));
        }
        return ids;
    }

    public List<String> getProducts() {
        return getSkus();
    }

    public long getPurchaseTime() {
        return parsed.optLong("purchaseTime");
    }

    public int getPurchaseState() {
        return parsed.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return parsed.optString("token", parsed.optString("purchaseToken"));
    }

    public int getQuantity() {
        return parsed.optInt("quantity", 1);
    }

    public String getDeveloperPayload() {
        return parsed.optString("developerPayload");
    }

    public boolean isAcknowledged() {
        // Unlike the real Purchase, which only reads "acknowledged" from its JSON (true when the
        // key is absent), this also answers true once the package-level acknowledgedByClient flag
        // is set, so the same object can turn from unacknowledged to acknowledged.
        return acknowledgedByClient || parsed.optBoolean("acknowledged", true);
    }

    public boolean isAutoRenewing() {
        return parsed.optBoolean("autoRenewing");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Purchase)) {
            return false;
        }
        Purchase that = (Purchase) other;
        return originalJson.equals(that.originalJson) && signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
