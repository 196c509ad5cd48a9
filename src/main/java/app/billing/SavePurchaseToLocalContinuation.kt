/*
 * Passes the manager's own subscriptions list to the subscription DAO's saveStatuses, suspending
 * until it returns.
 */
package app.billing

private suspend fun BillingManager.savePurchaseToLocal() {
    database.subscriptionDao().saveStatuses(subscriptions)
}
