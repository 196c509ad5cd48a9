package app.notification

import a2.WorkInfo
import a2.WorkQuery
import a2.DirectExecutor
import af.a_2
import android.app.Activity
import android.content.Context
import b2.WorkManagerImpl
import com.app.gofast.vpn.notification.worker.RemindOpenAppNotifyWorker
import com.app.gofast.vpn.notification.worker.SaturdayNotifyWorker
import kotlinx.coroutines.suspendCancellableCoroutine
import r8.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun ScheduleOpenAppCoroutine(
    context: Context,
    activityClass: Class<out Activity>
) {
    val workManager = WorkManagerImpl.getInstance(context)

    // Only ENQUEUED work is scanned; running or finished work is never cancelled here.
    workManager.getWorkInfos(
        WorkQuery.Builder.b(listOf("GOFastVPN")).addStates(listOf(WorkInfo.State.ENQUEUED)).build()
    ).await().forEach {
        a_2.a.f("[GoFastVPN_NotificationScheduler]")
        a_2.a.a("ScheduleNotify running: ${it.tags}")
        // Work without the "1.0.2" tag is cancelled; each cancellation is awaited before the next
        // item is checked.
        if (!it.tags.contains("1.0.2")) {
            workManager.cancelWorkById(it.id).result.await()
            a_2.a.f("[GoFastVPN_NotificationScheduler]")
            a_2.a.a("ScheduleNotify cancelled ${it.tags}")
        }
    }

    // Runs only after every stale cancellation has completed.
    WorkRequests.scheduleWorker(
        context,
        activityClass,
        RemindOpenAppNotifyWorker::class.java
    )

    WorkRequests.scheduleWorker(
        context,
        activityClass,
        SaturdayNotifyWorker::class.java
    )
}

// Suspends until the future completes; cancelling the coroutine cancels the future.
private suspend fun <R> ListenableFuture<R>.await(): R {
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
                // Unwraps ExecutionException so the caller gets the underlying error.
                val cause = e.cause ?: e
                if (e is CancellationException) {
                    continuation.cancel(cause)
                } else {
                    continuation.resumeWithException(cause)
                }
            }
        }, DirectExecutor.INSTANCE)
        // Cancelling the coroutine cancels the future without interrupting it.
        continuation.invokeOnCancellation { cancel(false) }
    }
}
