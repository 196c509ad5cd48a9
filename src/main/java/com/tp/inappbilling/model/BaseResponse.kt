/*
 * Gson-mapped response envelope with a message, a numeric status, nullable data and an optional
 * raw JSON error object.
 */
package com.tp.inappbilling.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("message") var message: String,
    @SerializedName("status") var status: Int,
    @SerializedName("data") var data: T?,
    @SerializedName("dataError") var dataError: JsonObject? = null

)
