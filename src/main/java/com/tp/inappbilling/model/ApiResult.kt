/*
 * Wraps a single outcome as a status with optional data, code, message and error payload, and the
 * factories fix which fields each status fills in.
 */
package com.tp.inappbilling.model

data class ApiResult<T>(
    val status: Status,
    val data: T?,
    val code: Int?,
    val message: String?,
    val dataError: Any? = null
) {
    companion object {
        fun <T> success(data: T): ApiResult<T> =
            ApiResult(Status.SUCCESS, data, 200, null, null)

        /**
         * Error results never carry data and by default use code -1 and a generic message.
         */
        fun <T> error(
            code: Int = -1,
            message: String? = "Something went wrong",
            dataError: Any? = null
        ): ApiResult<T> =
            ApiResult(Status.ERROR, null, code, message, dataError)

        fun <T> loading(): ApiResult<T> =
            ApiResult(Status.LOADING, null, null, null, null)
    }
}
