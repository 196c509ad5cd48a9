package app.network

import com.tp.inappbilling.model.ApiResult
import com.tp.inappbilling.model.RegisterSubsRequest

suspend fun ApiClient.registerSubscription(
    token: String,
    payload: RegisterSubsRequest
): ApiResult<Any?> {
    val url = VpnUrlBuilder.BASE_URL + "purchase"
    return safeApiCall({
        service.purchaseSubscription(
            url = url,
            token = token,
            packageName = payload.appId,
            body = payload
        )
    }) { it }
}
