package app.notification

import android.app.Activity
import android.content.Context
import androidx.work.Data
import androidx.work.DirectExecutor
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import app.logging.Logger
import com.app.gofast.vpn.notification.worker.BaseNotifyWorker
import com.app.gofast.vpn.notification.worker.NotifyAfter10mWorker
import com.app.gofast.vpn.notification.worker.RemindOpenAppNotifyWorker
import com.app.gofast.vpn.notification.worker.RemindVIP
import com.app.gofast.vpn.notification.worker.SaturdayNotifyWorker
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Builds WorkManager requests for the notification workers: the create functions compute delays,
 * tags and input data, and scheduleNotify picks one by worker class and replaces earlier work.
 */
object NotificationScheduler {

    /**
     * Returns an unbuilt builder so that scheduleNotify can add its own tags before building.
     */
    fun createSaturdayWork(activityClazz: Class<*>): OneTimeWorkRequest.Builder {
        val inputData = Data(
            hashMapOf<String, Any?>(
                "activity_name" to activityClazz.name
            )
        )
        Data.toByteArrayInternal(inputData)

        // The target moment comes from the calculator nested in SaturdayNotifyWorker; this code
        // only turns it into a delay.
        val targetTime = SaturdayNotifyWorker.NextTargetTimeCalculator.getNextTarget(true, 7)
        // The delay is counted in whole seconds, so a fraction is dropped: a target 90.7 s away
        // gives 90 s.
        val initialDelay = Duration.between(
            LocalDateTime.now(),
            targetTime
        ).seconds

        // The tag holds the target time as time# followed by day-month-year and hour:minute, so
        // the firing time can be read from the request's tags.
        return OneTimeWorkRequest.Builder(SaturdayNotifyWorker::class.java)
            .setInitialDelay(initialDelay, TimeUnit.SECONDS)
            .addTag(targetTime.format(DateTimeFormatter.ofPattern("'time#'dd-MM-yyyy HH:mm")))
            .setInputData(inputData)
    }

    /**
     * Returns null only when no target is chosen, but the branches below cover every hour from 0
     * to 24, so a built request always comes back.
     */
    fun createNotifyAfter10mWork(activityClazz: Class<*>): OneTimeWorkRequest? {
        val inputData = Data(
            hashMapOf<String, Any?>(
                "activity_name" to activityClazz.name
            )
        )
        Data.toByteArrayInternal(inputData)

        // Ten minutes are added by hand to the hour and minute fields, so the hour can reach 24.
        // For example, 23:55 becomes hour 24, minute 5, and the 22-and-later branch handles it.
        val now = LocalDateTime.now()
        var hour = now.hour
        var minute = now.minute

        // Add 10 minutes
        minute += 10
        if (minute >= 60) {
            hour += 1
            minute -= 60
        }
        if (minute == 60) minute = 0

        var target: java.time.LocalDateTime? = null

        when {
            // At 14:20 the target is 14:30 today. At 21:55 the sum gives 22:05, which falls to the
            // next branch instead.
            hour in 8..21 -> {
                // Same day at target time
                target = LocalDate.now().atTime(hour, minute)
            }

            // From 22:00 on (24:00 included) the reminder waits for the next morning.
            hour >= 22 -> {
                // Next day at 8:00
                target = LocalDate.now().with(
                    TemporalAdjusters.next(now.dayOfWeek.plus(1))
                ).atTime(8, 0)
            }

            // At 03:00 the sum gives 03:10, so the reminder waits until 08:00 the same day.
            hour <= 7 -> {
                // Same day at 8:00
                target = LocalDate.now().atTime(8, 0)
            }

            else -> target = null
        }

        if (target != null) {
            Logger.log(
                Timber.Forest,
                "[GoFastVPN_NotifyAfter10mWorker]",
                arrayOf(),
                0,
                "ScheduleNotify NotifyAfter10mWorker target " + target.format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss"))
            )
        }

        // The target has zero seconds, so the delay is ten minutes minus the current seconds. At
        // 14:20:30 the target 14:30:00 gives 570 seconds.
        return target?.let { tgt ->
            val initialDelay = Duration.between(LocalDateTime.now(), tgt).seconds
            OneTimeWorkRequest.Builder(NotifyAfter10mWorker::class.java)
                .setInitialDelay(initialDelay, TimeUnit.SECONDS)
                .addTag("notify_after_10m")
                .setInputData(inputData)
                .build()
        }
    }

    /**
     * intervals must hold at least one day count, otherwise intervals[0] throws. Only that first
     * entry sets this request's delay.
     */
    fun createRemindOpenAppWork(activityClazz: Class<*>, intervals: LongArray): OneTimeWorkRequest.Builder {
        // schedule first in interval days
        val now = LocalDateTime.now()
        var next = now.plusDays(intervals[0])
        val hour = next.hour
        // Moved to the next 8 o'clock hour. Example: now 23:30 with one day gives 08:30 the day
        // after tomorrow, and 05:10 would move forward to 08:10 the same day.
        if (hour !in 8..22) {
            // move to the next 8 o'clock hour
            next = next.plusHours(1).withHour(8)
        }
        // The full interval list, boxed by convertPrimitiveLongArray, goes to the worker with
        // index 0, which matches the interval just used.
        val inputData = Data(
            hashMapOf<String, Any?>(
                "activity_name" to activityClazz.name,
                "intervals" to Data.convertPrimitiveLongArray(intervals),  // in days
                "interval_index" to 0
            )
        )
        Data.toByteArrayInternal(inputData)

        // Both ends use the same now, so when no hour shift happens the delay is exactly the first
        // interval: 1 day gives 86400 seconds.
        val initialDelay = Duration.between(now, next).seconds
        return OneTimeWorkRequest.Builder(RemindOpenAppNotifyWorker::class.java)
            .setInitialDelay(initialDelay, TimeUnit.SECONDS)

            .addTag(next.format(DateTimeFormatter.ofPattern("'time#'dd-MM-yyyy HH:mm")))
            .setInputData(inputData)
    }

    /**
     * Same timing rules as createRemindOpenAppWork; only the worker class, RemindVIP, differs.
     */
    fun createRemindVipWork(activityClazz: Class<*>, intervals: LongArray): OneTimeWorkRequest.Builder {
        // schedule first in interval days
        val now = LocalDateTime.now()
        var next = now.plusDays(intervals[0])
        val hour = next.hour
        if (hour !in 8..22) {
            // move to the next 8 o'clock hour
            next = next.plusHours(1).withHour(8)
        }
        val inputData = Data(
            hashMapOf<String, Any?>(
                "activity_name" to activityClazz.name,
                "intervals" to Data.convertPrimitiveLongArray(intervals),  // in days
                "interval_index" to 0
            )
        )
        Data.toByteArrayInternal(inputData)

        val initialDelay = Duration.between(now, next).seconds
        return OneTimeWorkRequest.Builder(RemindVIP::class.java)
            .setInitialDelay(initialDelay, TimeUnit.SECONDS)

            .addTag(next.format(DateTimeFormatter.ofPattern("'time#'dd-MM-yyyy HH:mm")))
            .setInputData(inputData)
    }

    /**
     * Returns at once. The lookup, cancellation and enqueue run later on the IO dispatcher, in a
     * new scope that the caller cannot cancel.
     */
    fun <T : BaseNotifyWorker> scheduleNotify(context: Context, clazz: Class<out Activity>, workerClazz: Class<T>) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            Logger.log(
                Timber.Forest,
                "[GoFastVPN_NotificationScheduler]",
                arrayOf(),
                0,
                "ScheduleNotify scheduling $workerClazz"
            )
            val workManager = WorkManagerImpl.getInstance(context)
            // Only RemindOpenAppNotifyWorker and SaturdayNotifyWorker get a builder, and every
            // other class yields null. The open-app reminder uses intervals of 1, 1, 2 and 3 days.
            val builder = when(workerClazz) {
                RemindOpenAppNotifyWorker::class.java -> {
                    createRemindOpenAppWork(clazz, longArrayOf(1, 1, 2, 3))
                }
                // WorkManager tags each request with its worker class name, so querying that tag
                // in the ENQUEUED state finds a Saturday request that is already waiting.
                SaturdayNotifyWorker::class.java -> {
                    // check if saturday worker is already enqueued
                    val query = WorkQuery.Builder.fromTags(listOf(workerClazz.name))
                        .apply {
                            addStates(listOf(WorkInfo.State.ENQUEUED))
                        }.build()
                    val listeningEnqueued = workManager.getWorkInfos(query).await()

                    if (listeningEnqueued.size > 0) {
                        // check if we are actually enqueued
                        for (info in listeningEnqueued) {
                            // A match ends the coroutine before the cancel below, so a waiting
                            // Saturday request is kept rather than replaced.
                            if (info.tags.contains(workerClazz.name) ) {
                                Logger.log(
                                    Timber.Forest,
                                    "[GoFastVPN_NotificationScheduler]",
                                    arrayOf(),
                                    0,
                                    "ScheduleNotify SATURDAY already enqueued ${info.tags}"
                                )
                                return@launch
                            }
                        }
                    }
                    createSaturdayWork(clazz)
                }

                else -> {
                    null
                }
            }

            // Runs for every worker class, including those with a null builder. Passing an
            // unsupported class therefore still cancels its pending work.
            workManager.cancelAllWorkByTag(workerClazz.name).result.await()
            if (builder == null) return@launch
            // Two fixed extra tags are added, and the builder is built only here.
            val operation = workManager.enqueue(builder.addTag("1.0.2").addTag("GOFastVPN").build())
            operation.result.await()
            Logger.log(
                Timber.Forest,
                "[GoFastVPN_NotificationScheduler]",
                arrayOf(),
                0,
                "ScheduleNotify scheduled $workerClazz"
            )
        }
    }

    // Suspends until the future completes; cancelling the coroutine cancels the future
    private suspend inline fun <R : Any> ListenableFuture<R>.await(): R {
        // A finished future is read directly, and a failure is rethrown as its underlying cause
        // rather than the ExecutionException wrapper.
        if (isDone) {
            try {
                return get()
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        }
        return suspendCancellableCoroutine { continuation ->
            addListener(Runnable {
                try {
                    continuation.resume(get())
                } catch (throwable: Throwable) {
                    val cause = throwable.cause ?: throwable
                    // A cancelled future cancels the coroutine instead of failing it. Any other
                    // error resumes the coroutine with the unwrapped cause.
                    if (throwable is CancellationException) {
                        continuation.cancel(cause)
                    } else {
                        continuation.resumeWithException(cause)
                    }
                }
            }, DirectExecutor.INSTANCE)
            // cancel(false) asks the future to stop without interrupting a thread that is already
            // running it.
            continuation.invokeOnCancellation { cancel(false) }
        }
    }
}
