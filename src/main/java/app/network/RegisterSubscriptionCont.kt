/*
 * Sends a RegisterSubsRequest to the purchase endpoint through safeApiCall, using its appId as the
 * package name, and maps a successful reply to a SubscriptionStatus.
 */
package app.network

import app.api.VpnUrlBuilder
import com.tp.inappbilling.model.ApiResult
import com.tp.inappbilling.model.RegisterSubsRequest

suspend fun VpnRepository.registerSubscription(
    token: String,
    payload: RegisterSubsRequest
): ApiResult<com.tp.inappbilling.model.SubscriptionStatus> {
    val url = VpnUrlBuilder.BASE_URL + "purchase"
    return safeApiCall({
        service.purchaseSubscription(
            url = url,
            token = token,
            packageName = payload.appId,
            body = payload
        )
    }) { it.toSubscriptionStatus() }
}
