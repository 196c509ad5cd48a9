/*
 * Builds a LoginPayload from the caller's identifiers and posts it to the get-subscription
 * endpoint through safeApiCall, mapping the returned data to a SubscriptionStatus.
 */
package app.network

import app.api.VpnUrlBuilder
import com.tp.inappbilling.model.ApiResult
import com.tp.inappbilling.model.SubscriptionStatus
import com.tp.inappbilling.model.signin.LoginPayload

suspend fun VpnRepository.fetchUserPurchases(
    token: String,
    userId: String,
    mobileId: String,
    email: String?,
    packageName: String
): ApiResult<SubscriptionStatus> {
    val url = VpnUrlBuilder.BASE_URL + "getsubcription"
    // A null email is put into the payload as it is; no field is checked before sending.
    val payload = LoginPayload(
        appid = userId,
        mobileId = mobileId,
        email = email,
        packageName = packageName
    )
    return safeApiCall({
        service.getSubscriptions(
            url = url,
            token = token,
            packageName = userId,
            body = payload
        )
    }) { it.toSubscriptionStatus() }
}
