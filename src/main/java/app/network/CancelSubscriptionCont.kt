package app.network

import com.tp.inappbilling.model.ApiResult
import com.tp.inappbilling.model.RegisterSubsRequest

suspend fun ApiClient.cancelSubscription(
    token: String,
    payload: RegisterSubsRequest
): ApiResult<Void?> {
    val url = VpnUrlBuilder.BASE_URL + "cancelsubcription"
    return safeApiCall({
        service.cancelSubscription(
            url = url,
            token = token,
            packageName = payload.appId,
            body = payload
        )
    }) { null }
}
