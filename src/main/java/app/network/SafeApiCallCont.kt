/*
 * Runs a Retrofit call on the IO dispatcher and folds every outcome, thrown or returned, into an
 * ApiResult, so callers never get an exception.
 */
package app.network

import app.logging.Logger
import com.tp.inappbilling.model.ApiResult
import com.tp.inappbilling.model.BaseResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

internal suspend fun <T> safeApiCall(
    block: suspend () -> Response<BaseResponse<Any>>,
    transform: (Any?) -> T
): ApiResult<T> = withContext(Dispatchers.IO) {
    try {
        val response = block()

        val code = response.code()
        // A non-2xx HTTP code such as 404 becomes ApiResult.error(404), and the body is never
        // read.
        if (code !in 200..299) {
            return@withContext ApiResult.error(code)
        }

        val body = response.body() ?: return@withContext ApiResult.error()
        val status = body.status

        // Success needs both a 2xx HTTP code and a body status of 200. Any other status, such as
        // 401, returns an error with that status, message and dataError.
        if (status == 200) {
            ApiResult.success(transform(body.data))
        } else {
            ApiResult.error(status, body.message, body.dataError)
        }
    } catch (e: Throwable) {
        Logger.debug(e)
        when (e) {
            is IOException -> ApiResult.error()
            is HttpException -> ApiResult.error()
            else -> ApiResult.error()
        }
    }
}
