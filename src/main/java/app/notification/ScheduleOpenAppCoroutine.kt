/*
 * Refreshes the reminder schedule. It asks WorkManager for enqueued work carrying the app's shared
 * tag and cancels each request whose tags lack "1.0.2". Then it hands two worker classes to
 * NotificationScheduler.scheduleNotify. Each WorkManager future is bridged into the coroutine by
 * the private await, so every cancellation finishes before anything new is scheduled.
 */
package app.notification

import android.app.Activity
import android.content.Context
import androidx.work.DirectExecutor
import androidx.work.WorkInfo
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import com.app.gofast.vpn.notification.worker.RemindOpenAppNotifyWorker
import com.app.gofast.vpn.notification.worker.SaturdayNotifyWorker
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun scheduleOpenAppCoroutine(
    context: Context,
    activityClass: Class<out Activity>
) {
    val workManager = WorkManagerImpl.getInstance(context)

    // The query matches the tag and the ENQUEUED state only, so running, blocked or finished work
    // is left alone.
    workManager.getWorkInfos(
        WorkQuery.Builder.fromTags(listOf("GOFastVPN")).addStates(listOf(WorkInfo.State.ENQUEUED)).build()
    ).await().forEach {
        // Timber.tag applies to the next log call only, which is why it is set again before each
        // d().
        Timber.tag("[GoFastVPN_NotificationScheduler]")
        Timber.d("ScheduleNotify running: ${it.tags}")
        // Work tagged "1.0.2" is kept. Anything else under the shared tag, say tags {shared,
        // "1.0.1"}, is cancelled, and each cancellation is awaited before the next item.
        if (!it.tags.contains("1.0.2")) {
            workManager.cancelWorkById(it.id).result.await()
            Timber.tag("[GoFastVPN_NotificationScheduler]")
            Timber.d("ScheduleNotify cancelled ${it.tags}")
        }
    }

    // Runs only after the cleanup loop completes, so the loop cannot cancel work scheduled here.
    NotificationScheduler.scheduleNotify(
        context,
        activityClass,
        RemindOpenAppNotifyWorker::class.java
    )

    NotificationScheduler.scheduleNotify(
        context,
        activityClass,
        SaturdayNotifyWorker::class.java
    )
}

// Suspends until the future completes; cancelling the coroutine cancels the future.
private suspend fun <R : Any> ListenableFuture<R>.await(): R {
    // A finished future is read without suspending, and ExecutionException is unwrapped so callers
    // see the underlying failure.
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
                // get() wraps failures in ExecutionException, so its cause is passed on; when
                // cause is null the exception itself is used. A CancellationException cancels the
                // coroutine instead of failing it.
                val cause = e.cause ?: e
                if (e is CancellationException) {
                    continuation.cancel(cause)
                } else {
                    continuation.resumeWithException(cause)
                }
            }
        }, DirectExecutor.INSTANCE)
        // cancel(false) marks the future cancelled without interrupting a running task.
        continuation.invokeOnCancellation { cancel(false) }
    }
}
