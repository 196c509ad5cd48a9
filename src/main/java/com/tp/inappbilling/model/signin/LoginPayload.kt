/*
 * Gson request body for sign-in that maps appid to the JSON key appId; email is the only field
 * that may be null.
 */
package com.tp.inappbilling.model.signin

import com.google.gson.annotations.SerializedName

data class LoginPayload (
    @SerializedName("appId")
    var appid: String,

    @SerializedName("mobileId")
    var mobileId: String,

    @SerializedName("email")
    var email: String?,

    @SerializedName("packageName")
    var packageName: String,
)
