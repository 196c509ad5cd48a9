// Stand-in for Play Billing's com.android.billingclient.api.AcknowledgePurchaseResponseListener (billing 7.1.1).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
