package com.tp.inappbilling.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One subscription as kept in the `subscriptions` table (BillingDatabase) and as the backend's
 * subscription endpoints answer it in `data`.
 */
@Entity(tableName = "subscriptions")
data class SubscriptionStatus(
    @PrimaryKey(autoGenerate = true)
    val primaryKey: Int = 0,
    val subscriptionStatusJson: String? = null,
    var isLocalPurchase: Boolean = false,
    val email: String? = null,
    val sku: String = "",
    var purchaseToken: String = "",
    var isEntitlementActive: Boolean = false,
    val willRenew: Boolean = false,
    val activeUntilMillisec: Long = 0L,
    val isFreeTrial: Boolean = false,
    val isGracePeriod: Boolean = false,
    val isAccountHold: Boolean = false,
    val isPaused: Boolean = false,
    val autoResumeTimeMillis: Long = 0L
)
