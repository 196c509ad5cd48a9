/*
 * Each suspend call returns Retrofit's Response rather than the bare body. Callers therefore see
 * the HTTP code, and a null body on error, instead of an exception for non-2xx answers.
 */
package app.network

import com.tp.inappbilling.model.BaseResponse
import com.tp.inappbilling.model.RegisterSubsRequest
import com.tp.inappbilling.model.signin.LoginPayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The backend's subscription API. Every call posts JSON to a full URL (VpnUrlBuilder.BASE_URL +
 * path) and answers the envelope message/status/data/dataError.
 */
interface ApiService {

    @POST
    suspend fun signIn(
        @Url url: String,
        @Header("token") token: String,
        @Header("packageName") packageName: String,
        @Body body: LoginPayload
    ): Response<BaseResponse<Any>>

    @POST
    suspend fun getSubscriptions(
        @Url url: String,
        @Header("token") token: String,
        @Header("packageName") packageName: String,
        @Body body: LoginPayload
    ): Response<BaseResponse<Any>>

    /**
     * purchase and cancel share RegisterSubsRequest. BaseResponse<Any> leaves data untyped, and
     * toSubscriptionStatus converts it.
     */
    @POST
    suspend fun purchaseSubscription(
        @Url url: String,
        @Header("token") token: String,
        @Header("packageName") packageName: String,
        @Body body: RegisterSubsRequest
    ): Response<BaseResponse<Any>>

    @POST
    suspend fun cancelSubscription(
        @Url url: String,
        @Header("token") token: String,
        @Header("packageName") packageName: String,
        @Body body: RegisterSubsRequest
    ): Response<BaseResponse<Any>>
}
