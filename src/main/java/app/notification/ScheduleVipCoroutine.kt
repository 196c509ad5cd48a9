/*
 * Replaces the scheduled work for one worker class. Every job tagged with the class's full name is
 * cancelled first. If the class is RemindVIP, a fresh request from
 * NotificationScheduler.createRemindVipWork is enqueued with two extra tags; any other class just
 * has its work cleared. Each WorkManager call is awaited in order through the private await.
 */
package app.notification

import android.app.Activity
import android.content.Context
import androidx.work.DirectExecutor
import androidx.work.impl.WorkManagerImpl
import app.logging.Logger
import com.app.gofast.vpn.notification.worker.RemindVIP
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun scheduleVipCoroutine(
    workerClass: Class<*>,
    context: Context,
    activityClass: Class<out Activity>
) {
    val workName: String = workerClass.name
    Logger.log(Timber.Forest, "[GoFastVPN_NotificationScheduler]", arrayOf<Any?>(), 0, "ScheduleNotify scheduling $workerClass")
    val workManager = WorkManagerImpl.getInstance(context)

    // Compares Class objects by identity. Only RemindVIP gets a builder, and the two-element long
    // array is passed through as is.
    val builder = if (workerClass === RemindVIP::class.java) {
        NotificationScheduler.createRemindVipWork(activityClass, longArrayOf(2L, 2L))
    } else {
        null
    }

    // Runs before the null check, so a call for any other class still clears that class's tagged
    // work.
    workManager.cancelAllWorkByTag(workName).result.await()
    if (builder == null) {
        return
    }

    // Awaiting result makes a failed enqueue throw out of this function, which skips the closing
    // log line.
    workManager.enqueue(
        builder
            .addTag("1.0.2")
            .addTag("GOFAST")
            .build()
    ).result.await()

    Logger.log(Timber.Forest, "[GoFastVPN_NotificationScheduler]", arrayOf<Any?>(), 0, "ScheduleNotify scheduled $workerClass")
}

// Suspends until the future completes; cancelling the coroutine cancels the future.
private suspend fun <R : Any> ListenableFuture<R>.await(): R {
    // A completed future returns at once or rethrows its unwrapped cause, with no suspension.
    if (isDone) {
        try {
            return get()
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        }
    }
    return suspendCancellableCoroutine { continuation ->
        addListener({
            try {
                continuation.resume(get())
            } catch (e: Throwable) {
                // Falls back to the caught exception when it has no cause. A CancellationException
                // cancels the continuation rather than resuming it with an error.
                val cause = e.cause ?: e
                if (e is CancellationException) {
                    continuation.cancel(cause)
                } else {
                    continuation.resumeWithException(cause)
                }
            }
        }, DirectExecutor.INSTANCE)
        // The future is cancelled without interruption when the waiting coroutine is cancelled.
        continuation.invokeOnCancellation { cancel(false) }
    }
}
