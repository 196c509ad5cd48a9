package app.notification

import a2.d_2
import a2.o_2
import a2.s_2
import a2.u_2
import af.LogTags
import android.app.Activity
import android.content.Context
import b2.c_2
import b2.k_2
import be.n0_2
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
import k4.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import r8.a_2

object NotificationScheduler {

    fun createSaturdayWork(activityClazz: Class<*>): o_2.a_2 {
        val inputData = androidx.work.b_2(
            hashMapOf<String, Any?>(
                "activity_name" to activityClazz.name
            )
        )
        androidx.work.b_2.f(inputData)

        val targetTime = SaturdayNotifyWorker.NextTargetTimeCalculator.getNextTarget(true, 7)
        // The fractional part of the duration is dropped, so the delay is in whole seconds.
        val initialDelay = Duration.between(
            LocalDateTime.now(),
            targetTime
        ).seconds

        return o_2.a_2(SaturdayNotifyWorker::class.java)
            .c(initialDelay, TimeUnit.SECONDS)
            .a(targetTime.format(DateTimeFormatter.ofPattern("'time#'dd-MM-yyyy HH:mm")))
            .d(inputData)
    }

    fun createNotifyAfter10mWork(activityClazz: Class<*>): o_2? {
        val inputData = androidx.work.b_2(
            hashMapOf<String, Any?>(
                "activity_name" to activityClazz.name
            )
        )
        androidx.work.b_2.f(inputData)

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
            // Example: now 14:50 gives 15:00 today, a 600-second delay.
            hour in 8..21 -> {
                // Same day at target time
                target = LocalDate.now().atTime(hour, minute)
            }

            // A result of exactly 22:00 matches no branch, so null is returned and nothing is
            // scheduled.
            hour >= 22 && minute > 0 -> {
                // Next day at 8:00
                target = LocalDate.now().with(
                    TemporalAdjusters.next(now.dayOfWeek.plus(1))
                ).atTime(8, 0)
            }

            // Example: now 03:20 gives 03:30, so the target becomes 08:00 the same day.
            hour <= 7 && minute < 59 -> {
                // Same day at 8:00
                target = LocalDate.now().atTime(8, 0)
            }

            else -> target = null
        }

        if (target != null) {
            Logger.log(
                LogTags.Companion,
                "[GoFastVPN_NotifyAfter10mWorker]",
                arrayOf(),
                0,
                "ScheduleNotify NotifyAfter10mWorker target " + target.format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss"))
            )
        }

        // Without a target no request is built and the caller receives null.
        return target?.let { tgt ->
            val initialDelay = Duration.between(LocalDateTime.now(), tgt).seconds
            o_2.a_2(NotifyAfter10mWorker::class.java)
                .c(initialDelay, TimeUnit.SECONDS)
                .a("notify_after_10m")
                .d(inputData)
                .b()
        }
    }

    fun createRemindOpenAppWork(activityClazz: Class<*>, intervals: LongArray): o_2.a_2 {
        // schedule first in interval days
        val now = LocalDateTime.now()
        // The intervals array must hold at least one element, or this index throws.
        var next = now.plusDays(intervals[0])
        val hour = next.hour
        // The date is kept and only the hour changes. Example: now 23:30 with one day gives 08:30
        // tomorrow, about nine hours away, and 05:10 would move forward to 08:10.
        if (hour !in 8..22) {
            // move to the 8 o'clock hour of the same day
            next = next.withHour(8)
        }
        val inputData = androidx.work.b_2(
            hashMapOf<String, Any?>(
                "activity_name" to activityClazz.name,
                "intervals" to androidx.work.b_2.a(intervals),  // in days
                "interval_index" to 0
            )
        )
        androidx.work.b_2.f(inputData)

        val initialDelay = Duration.between(now, next).seconds
        return o_2.a_2(RemindOpenAppNotifyWorker::class.java)
            .c(initialDelay, TimeUnit.SECONDS)

            .a(next.format(DateTimeFormatter.ofPattern("'time#'dd-MM-yyyy HH:mm")))
            .d(inputData)
    }

    fun createRemindVipWork(activityClazz: Class<*>, intervals: LongArray): o_2.a_2 {
        // schedule first in interval days
        val now = LocalDateTime.now()
        var next = now.plusDays(intervals[0])
        val hour = next.hour
        // Same hour window as the open-app reminder, with the same example.
        if (hour !in 8..22) {
            // move to the 8 o'clock hour of the same day
            next = next.withHour(8)
        }
        val inputData = androidx.work.b_2(
            hashMapOf<String, Any?>(
                "activity_name" to activityClazz.name,
                "intervals" to androidx.work.b_2.a(intervals),  // in days
                "interval_index" to 0
            )
        )
        androidx.work.b_2.f(inputData)

        val initialDelay = Duration.between(now, next).seconds
        return o_2.a_2(RemindVIP::class.java)
            .c(initialDelay, TimeUnit.SECONDS)

            .a(next.format(DateTimeFormatter.ofPattern("'time#'dd-MM-yyyy HH:mm")))
            .d(inputData)
    }

    fun <T : BaseNotifyWorker> scheduleNotify(context: Context, clazz: Class<out Activity>, workerClazz: Class<T>) {
        val scope = CoroutineScope(n0_2.b)
        scope.launch {
            Logger.log(
                LogTags.Companion,
                "[GoFastVPN_NotificationScheduler]",
                arrayOf(),
                0,
                "ScheduleNotify scheduling $workerClazz"
            )
            val workManager = k_2.f(context)
            // Only the reminder and Saturday workers produce a builder; every other class gets
            // null.
            val builder = when(workerClazz) {
                RemindOpenAppNotifyWorker::class.java -> {
                    createRemindOpenAppWork(clazz, longArrayOf(1, 1, 2, 3))
                }
                SaturdayNotifyWorker::class.java -> {
                    // check if saturday worker is already enqueued
                    val query = u_2.a_2.b(listOf(workerClazz.name))
                        .apply {
                            d.addAll(listOf(s_2.a_2.ENQUEUED))
                        }.a()
                    val listeningEnqueued = workManager.g(query).await()

                    if (listeningEnqueued.size > 0) {
                        // check if we are actually enqueued
                        for (info in listeningEnqueued) {
                            if (info.d.contains(workerClazz.name) ) {
                                Logger.log(
                                    LogTags.Companion,
                                    "[GoFastVPN_NotificationScheduler]",
                                    arrayOf(),
                                    0,
                                    "ScheduleNotify SATURDAY already enqueued ${info.d}"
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

            // Runs and is awaited for every worker class before the null check, including classes
            // that produce no builder.
            workManager.a(workerClazz.name).d.await()
            if (builder == null) return@launch
            val operation = workManager.c(builder.a("1.0.2").a("GOFastVPN").b())
            (operation as c_2).d.await()
            Logger.log(
                LogTags.Companion,
                "[GoFastVPN_NotificationScheduler]",
                arrayOf(),
                0,
                "ScheduleNotify scheduled $workerClazz"
            )
        }
    }

    // Suspends until the future completes; cancelling the coroutine cancels the future
    private suspend inline fun <R> a_2<R>.await(): R {
        // If the value is already complete, return it at once and throw the original cause in
        // place of its wrapper.
        if (isDone) {
            try {
                return get()
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        }
        return suspendCancellableCoroutine { continuation ->
            a(Runnable {
                try {
                    continuation.resume(get())
                } catch (throwable: Throwable) {
                    val cause = throwable.cause ?: throwable
                    // A cancelled value cancels the coroutine instead of resuming it with an
                    // error.
                    if (throwable is CancellationException) {
                        continuation.cancel(cause)
                    } else {
                        continuation.resumeWithException(cause)
                    }
                }
            }, d_2.INSTANCE)
            continuation.invokeOnCancellation { cancel(false) }
        }
    }
}
