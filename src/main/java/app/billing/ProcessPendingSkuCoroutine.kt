package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

class ProcessPendingSkuCoroutine(private val manager: BillingManager, val purchase: Purchase) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        // Only the first product is registered, so products must not be empty.
        val productId = purchase.products[0]
        val purchaseToken = purchase.purchaseToken
        return manager.registerSubscription(productId, purchaseToken)
    }
}
