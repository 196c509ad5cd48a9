package com.tp.inappbilling.model

import ga.b_2

/**
 * Every property has a default, so the class can be built with no arguments. Only skuId,
 * purchaseToken and isVIP reject null, so readers of the rest must handle null besides their
 * defaults.
 */
data class UserSubscription(
    @b_2("userId")
    var userId: Long? = 0,
    @b_2("orderId")
    var orderId: String? = "",
    @b_2("skuId")
    var skuId: String = "",
    @b_2("packageName")
    var packageName: String? = "",
    @b_2("priceCurrencyCode")
    var priceCurrencyCode: String? = "",
    @b_2("linkedPurchaseToken")
    var linkedPurchaseToken: String? = "",
    @b_2("purchaseToken")
    var purchaseToken: String = "",
    @b_2("acknowledgementState")
    var acknowledgementState: Int? = 0,
    @b_2("startTimeMillis")
    var startTimeMillis: Long? = 0,
    @b_2("expiryTimeMillis")
    var expiryTimeMillis: Long? = 0,
    @b_2("autoResumeTimeMillis")
    var autoResumeTimeMillis: Long? = 0,
    @b_2("autoRenewing")
    var autoRenewing: Boolean? = false,
    @b_2("paymentState")
    var paymentState: Int? = 0,
    @b_2("cancelReason")
    var cancelReason: String? = "",
    @b_2("currentTimeMillis")
    var currentTimeMillis: Long? = 0,
    @b_2("isVIP")
    var isVIP: Boolean = false,
)
