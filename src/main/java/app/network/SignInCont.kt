package app.network

import app.api.VpnUrlBuilder
import com.tp.inappbilling.model.ApiResult
import com.tp.inappbilling.model.SubscriptionStatus
import com.tp.inappbilling.model.signin.LoginPayload

suspend fun VpnRepository.signIn(
    token: String,
    appId: String,
    mobileId: String,
    email: String?,
    packageName: String
): ApiResult<SubscriptionStatus> {
    val url = VpnUrlBuilder.BASE_URL + "signin"
    val payload = LoginPayload(
        appid = appId,
        mobileId = mobileId,
        email = email,
        packageName = packageName
    )
    return safeApiCall({
        service.signIn(
            url = url,
            token = token,
            packageName = appId,
            body = payload
        )
    }) { it.toSubscriptionStatus() }
}
