// Stand-in for Play Billing's billing-ktx result classes (billing-ktx 7.1.1): ProductDetailsResult
// and PurchasesResult, what the suspend query functions return.
package com.android.billingclient.api

data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: List<ProductDetails>?
)

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>
)
