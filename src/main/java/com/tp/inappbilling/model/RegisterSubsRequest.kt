/*
 * Gson-serialized request body that carries the token, app, device, purchase token, package name
 * and sku for registering a subscription, with the email allowed to be null.
 */
package com.tp.inappbilling.model

import com.google.gson.annotations.SerializedName

data class RegisterSubsRequest(
    @SerializedName("token") var token: String,
    @SerializedName("appId") var appId: String,
    @SerializedName("mobileId") var mobileId: String,
    @SerializedName("purchaseToken") var purchaseToken: String,
    @SerializedName("packageName") var packageName: String,
    @SerializedName("sku") var sku: String,
    @SerializedName("email") var email: String?
)
