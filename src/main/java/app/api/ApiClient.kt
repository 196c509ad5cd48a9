/*
 * Declares the backend calls as Retrofit suspend functions. Callers build each absolute URL, and
 * the @Url parameter takes the place of any base URL; the form posts send their fields
 * URL-encoded. The calls wrapped in Response let callers check the HTTP status without an
 * exception, while the plain-String calls throw on a non-success status.
 */
package app.api

import com.app.gofast.vpn.data.model.ConnectModel
import com.app.gofast.vpn.data.model.LocationsResponse
import com.app.gofast.vpn.data.model.RecordTimeParam
import com.app.gofast.vpn.data.model.RecordTimeResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The VPN backend's HTTP API. Every call takes the full URL (built by VpnUrlBuilder); String
 * answers are the raw body text.
 */
interface ApiClient {

    /** The config JSON ({"commonInfo": {...}}). */
    @GET
    suspend fun fetchConfig(@Url url: String): String

    /** The caller's two-letter country code as plain text. */
    @GET
    suspend fun fetchCountryCode(@Url url: String): String

    /**
     * On a non-success status, body() is null and the error text sits in errorBody.
     */
    @GET
    suspend fun fetchLocations(@Url url: String): Response<LocationsResponse>

    /** Same as [fetchLocations]. */
    @GET
    suspend fun get(@Url url: String): Response<LocationsResponse>

    /** The OpenVPN profile of a location and the device's remaining free time. */
    @FormUrlEncoded
    @POST
    suspend fun connect(
        @Url url: String,
        @Field("countryISOCode") countryISOCode: String,
        @Field("mobileId") mobileId: String,
        @Field("isAdsDisabled") isAdsDisabled: Boolean,
        @Field("locale") locale: String
    ): Response<ConnectModel>

    /** Another server's profile for the location after a failed connect. */
    @FormUrlEncoded
    @POST
    suspend fun postCertificateRetry(
        @Url url: String,
        @Field("namecert") namecert: String,
        @Field("uuid") uuid: String,
        @Field("ads") ads: Boolean,
        @Field("deviceRegion") deviceRegion: String
    ): Response<ConnectModel>

    /** Reports the server last given to this device as not working. */
    @FormUrlEncoded
    @POST
    suspend fun reportServer(
        @Url url: String,
        @Field("mobileId") mobileId: String
    ): Response<ResponseBody>

    /** Reports used connection time; the answer carries the remaining free time. */
    @POST
    suspend fun postRecordTime(
        @Url strUrl: String,
        @Body param: RecordTimeParam
    ): Response<RecordTimeResponse>
}
