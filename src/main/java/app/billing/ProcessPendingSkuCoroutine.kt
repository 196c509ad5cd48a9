/*
 * Registers one Play purchase with the manager by passing its first product ID and its purchase
 * token to registerSubscription, and returns that ApiResult unchanged.
 */
package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

class ProcessPendingSkuCoroutine(private val manager: BillingManager, val purchase: Purchase) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): com.tp.inappbilling.model.ApiResult<com.tp.inappbilling.model.SubscriptionStatus> {
        val productId = purchase.products[0]
        val purchaseToken = purchase.purchaseToken
        return manager.registerSubscription(productId, purchaseToken)
    }
}
