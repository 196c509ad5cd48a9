package app.subscription

import com.tp.inappbilling.model.SubscriptionStatus
import kotlinx.coroutines.flow.Flow

interface SubscriptionRepository {
    fun observeStatus(): Flow<SubscriptionStatus?>

    suspend fun loadStatus(): SubscriptionStatus?

    suspend fun saveStatus(status: SubscriptionStatus)
    fun setLoading(loading: Int)
    suspend fun awaitReady()
    suspend fun savePurchases(purchases: List<SubscriptionStatus>)

    suspend fun syncPurchases(purchases: List<SubscriptionStatus>) {
        awaitReady()
        savePurchases(purchases)
    }
}
