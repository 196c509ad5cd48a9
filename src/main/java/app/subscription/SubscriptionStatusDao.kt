/*
 * Declares the storage operations for subscription rows: a Flow for continuous observation,
 * suspend loads and writes, and setSubscriptions, which replaces all rows by deleting everything
 * before inserting the given list.
 */
package app.subscription

import com.tp.inappbilling.model.SubscriptionStatus
import kotlinx.coroutines.flow.Flow

interface SubscriptionStatusDao {
    fun observeStatus(): Flow<List<SubscriptionStatus>>

    suspend fun loadStatus(): List<SubscriptionStatus>

    suspend fun updateStatus(status: SubscriptionStatus)
    fun deleteByKey(primaryKey: Int)
    suspend fun deleteAll()
    suspend fun insertAll(purchases: List<SubscriptionStatus>)
    suspend fun saveStatuses(purchases: List<SubscriptionStatus>)

    suspend fun setSubscriptions(purchases: List<SubscriptionStatus>) {
        deleteAll()
        insertAll(purchases)
    }
}
