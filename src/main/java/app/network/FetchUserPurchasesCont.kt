package app.network

import com.tp.inappbilling.model.ApiResult
import com.tp.inappbilling.model.signin.LoginPayload

suspend fun ApiClient.fetchUserPurchases(
    token: String,
    userId: String,
    email: String,
    pack: String,
    token_s: String? = null
): ApiResult<List<UserSubscriptionDto>> {
    val url = VpnUrlBuilder.BASE_URL + "getsubcription"
    val payload = LoginPayload(
        userId = userId,
        email = email,
        pack = pack,
        token = token_s
    )
    return safeApiCall({
        service.getSubscriptions(
            url = url,
            token = token,
            packageName = userId,
            body = payload
        )
    }) {
        @Suppress("UNCHECKED_CAST")
        it as List<UserSubscriptionDto>
    }
}
