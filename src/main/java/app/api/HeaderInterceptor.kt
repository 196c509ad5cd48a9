/*
 * Rewrites each outgoing request with four identity headers and then passes it on down the OkHttp
 * chain. header() replaces any value already set under the same name, so these values always win.
 */
package app.api

import android.content.Context
import com.google.firebase.SecurityToken
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's identity to every backend request: user agent, mobile id, package and security
 * token (names apart from the per-call "token"/"packageName" headers of ApiService).
 */
class HeaderInterceptor(
    private val userAgent: String,
    private val mobileId: String,
    private val securityToken: SecurityToken,
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read on every request, so a changed token is sent without rebuilding the
        // client.
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .header("mobileId", mobileId)
            .header("appPackage", context.packageName)
            .header("appToken", securityToken.token)
            .build()
        return chain.proceed(request)
    }
}
