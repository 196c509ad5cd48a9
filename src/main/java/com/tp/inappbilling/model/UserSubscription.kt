/*
 * Holds one subscription record, which Gson reads from and writes to JSON under the key named in
 * each @SerializedName annotation.
 */
package com.tp.inappbilling.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can build the object through it, and any key missing from the JSON leaves that field at its
 * default, such as an empty skuId or isVIP set to false.
 */
data class UserSubscription(
    @SerializedName("userId")
    var userId: Long? = 0,
    @SerializedName("orderId")
    var orderId: String? = "",
    @SerializedName("skuId")
    var skuId: String = "",
    @SerializedName("packageName")
    var packageName: String? = "",
    @SerializedName("priceCurrencyCode")
    var priceCurrencyCode: String? = "",
    @SerializedName("linkedPurchaseToken")
    var linkedPurchaseToken: String? = "",
    @SerializedName("purchaseToken")
    var purchaseToken: String = "",
    @SerializedName("acknowledgementState")
    var acknowledgementState: Int? = 0,
    @SerializedName("startTimeMillis")
    var startTimeMillis: Long? = 0,
    @SerializedName("expiryTimeMillis")
    var expiryTimeMillis: Long? = 0,
    @SerializedName("autoResumeTimeMillis")
    var autoResumeTimeMillis: Long? = 0,
    @SerializedName("autoRenewing")
    var autoRenewing: Boolean? = false,
    @SerializedName("paymentState")
    var paymentState: Int? = 0,
    @SerializedName("cancelReason")
    var cancelReason: String? = "",
    @SerializedName("currentTimeMillis")
    var currentTimeMillis: Long? = 0,
    @SerializedName("isVIP")
    var isVIP: Boolean = false,
)
