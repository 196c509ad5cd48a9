package app.network

import app.api.VpnUrlBuilder
import com.tp.inappbilling.model.ApiResult
import com.tp.inappbilling.model.SubscriptionStatus
import com.tp.inappbilling.model.signin.LoginPayload

suspend fun VpnRepository.fetchUserPurchases(
    token: String,
    appId: String,
    mobileId: String,
    email: String?,
    packageName: String
): ApiResult<SubscriptionStatus> {
    val url = VpnUrlBuilder.BASE_URL + "getsubcription"
    val payload = LoginPayload(
        appid = appId,
        mobileId = mobileId,
        email = email,
        packageName = packageName
    )
    return safeApiCall({
        service.getSubscriptions(
            url = url,
            token = token,
            packageName = appId,
            body = payload
        )
    }) { it.toSubscriptionStatus() }
}
