// Stand-in for Play Billing's com.android.billingclient.api.PurchasesResponseListener (billing 7.1.1).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
