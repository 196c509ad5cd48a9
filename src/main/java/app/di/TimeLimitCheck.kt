/*
 * Adds usageMs to the unsent total in localStorage.usedTime and posts that total. After the call,
 * usedTime is zero if the answer was a 200, and otherwise holds the whole unsent total.
 */
package app.di

import app.ads.AdManager
import com.app.gofast.vpn.App
import com.app.gofast.vpn.data.model.RecordTimeParam
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.coroutines.Continuation

/**
 * The coroutine body App launches to report [usageMs] of connected free time (every ten minutes
 * and at disconnect). Time not yet reported (a failed earlier call) is sent along; on status 200
 * the remaining free time the backend answers is stored, otherwise the time is kept for the next
 * report or ApiRecordRetryCoroutine. The continuation argument is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TimeLimitCheck(usageMs: Long, app: App, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val storage = app.localStorage
    val total = storage.usedTime + usageMs
    if (total > 0L) {
        try {
            val response = app.apiClient.postRecordTime(
                app.vpnUrlBuilder.recordTimeUrl(),
                RecordTimeParam(app.mobileId, total, AdManager.adsDisabled)
            )
            val body = response.body()
            // A null body or any other status keeps the total. Example: usedTime 30000 plus
            // usageMs 600000 posts 630000, and on failure 630000 is stored.
            if (body?.status == 200) {
                storage.usedTime = 0L
                // Without remaintime, the stored remaining time is left as it was.
                body.remaintime?.let { storage.setRemainTime(it) }
                Timber.tag("[GoFastVPN_App]").d("record time $total ms, time remain = ${body.remaintime}")
            } else {
                storage.usedTime = total
            }
        } catch (e: Exception) {
            // Exceptions from the call also keep the total, so a network failure loses no time.
            storage.usedTime = total
            Timber.tag("[GoFastVPN_App]").d(e.message.toString())
        }
    }
}
