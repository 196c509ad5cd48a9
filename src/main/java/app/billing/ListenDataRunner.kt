/*
 * Keeps the manager's subscription list and entitlement flag in step with the local subscription
 * table. run collects the DAO's status flow for as long as the calling coroutine lives; catch logs
 * an upstream error and the collection then ends. Each emitted list goes to SubscriptionCollector,
 * which registers locally made purchases, leaves them out of the published list, and posts whether
 * a tracked plan is active.
 */
package app.billing

import com.tp.inappbilling.model.Status
import com.tp.inappbilling.model.SubscriptionStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import app.logging.Logger

class ListenDataRunner(private val manager: BillingManager) {

    suspend fun run() {
        manager.database.subscriptionDao().observeStatus()
            .catch { Logger.debug(it) }
            .collect(SubscriptionCollector(manager))
    }

    class SubscriptionCollector(private val manager: BillingManager) : FlowCollector<List<SubscriptionStatus>> {
        override suspend fun emit(data: List<SubscriptionStatus>) = emitSubscriptions(data)

        private suspend fun emitSubscriptions(data: List<SubscriptionStatus>) {
            val subscriptionList = mutableListOf<SubscriptionStatus>()
            for (datum in data) {
                // Local purchases are sent for registration and left out of the list.
                if (!datum.isLocalPurchase) {
                    subscriptionList.add(datum)
                } else {
                    // Registration runs on the IO dispatcher and is awaited before the next row,
                    // so rows are handled one at a time.
                    val result = withContext(Dispatchers.IO) {
                        manager.registerSubscription(
                            datum.sku,
                            datum.purchaseToken
                        )
                    }

                    if (result.status == Status.SUCCESS) {
                        manager.updateSubscriptionsFromNetwork(result.data!!)
                    } else {
                        // Any other failure code leaves the row as it is, so it is tried again
                        // whenever the flow next emits it.
                        when (result.code) {
                            516 -> {
                                manager.database.subscriptionDao()
                                    .deleteByKey(datum.primaryKey)
                            }

                            522 -> {
                                datum.isEntitlementActive = true
                                manager.database.subscriptionDao().updateStatus(datum)
                            }
                        }
                    }
                }
            }

            manager.subscriptions = subscriptionList

            // Only the first row matching one of the three plan SKUs decides the flag, and the
            // flag is false when none is present.
            val isEntitlementActive = subscriptionList.firstOrNull {
                it.sku == "com.gofast.produce.one_month" || it.sku == "com.gofast.produce.one_year" ||
                        it.sku == "com.gofast.produce.one_week"
            }?.isEntitlementActive ?: false

            manager.subscriptionLiveData.postValue(isEntitlementActive)
        }
    }
}
