/*
 * Passes a caller-supplied SubscriptionStatus list to the DAO's saveStatuses and leaves the
 * manager's subscriptions field unchanged.
 */
package app.billing

import com.tp.inappbilling.model.SubscriptionStatus

private suspend fun BillingManager.updateSubscriptionsFromGoogle(subs: List<SubscriptionStatus>) {
    database.subscriptionDao().saveStatuses(subs)
}
