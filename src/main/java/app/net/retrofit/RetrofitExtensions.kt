/*
 * Suspends the caller, then resumes it with the given exception from a task sent to
 * Dispatchers.Default, so the throw always follows a real suspension.
 */
package app.net.retrofit

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

suspend fun suspendAndThrow(exception: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(
            continuation.context,
            Runnable {
                continuation.intercepted().resumeWithException(exception)
            }
        )
        // Reporting the call as suspended means the result arrives only through the dispatched
        // resume.
        COROUTINE_SUSPENDED
    }
}
