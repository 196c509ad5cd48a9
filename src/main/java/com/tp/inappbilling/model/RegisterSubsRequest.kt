package com.tp.inappbilling.model

import ga.b_2

/**
 * Email is the only optional field. Every other value is required when the request is built.
 */
data class RegisterSubsRequest(
    @b_2("token") var token: String,
    @b_2("appId") var appId: String,
    @b_2("mobileId") var mobileId: String,
    @b_2("purchaseToken") var purchaseToken: String,
    @b_2("packageName") var packageName: String,
    @b_2("sku") var sku: String,
    @b_2("email") var email: String?
)
