/*
 * Suspends until WorkManager reports the enqueued work tagged notify_after_10m, then logs each
 * match and cancels all work with that tag. It must run in a coroutine because await suspends.
 */
package app.notification

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.await
import timber.log.Timber

/**
 * Huỷ toàn bộ WorkManager đang ENQUEUED với tag "notify_after_10m"
 */
suspend fun cancelNotify10mAfterUsingApp(context: Context) {
    val wm = WorkManager.getInstance(context)
    // Only ENQUEUED work is fetched, so tagged work that is running or finished never triggers the
    // cancel.
    val infos = wm.getWorkInfos(
        WorkQuery.Builder.fromTags(listOf("notify_after_10m"))
            .addStates(listOf(WorkInfo.State.ENQUEUED))
            .build()
    ).await()
    // With an empty result, nothing is logged or cancelled.
    if (infos.isNotEmpty()) {
        // Example: three enqueued entries log three lines and issue three identical cancel calls.
        for (info in infos) {
            if (info.tags.contains("notify_after_10m")) { // Chỉ hủy task chưa chạy
                val logger = Timber.Forest
                // Timber.tag sets a one-time tag, so it applies only to the d call on the next
                // line.
                logger.tag("[GoFastVPN_NotificationScheduler]")
                logger.d("cancel ScheduleNotify NotifyAfter10m already enqueued ${info.tags}")
                // Cancels by tag, once for each matched entry.
                WorkManager.getInstance(context).cancelAllWorkByTag("notify_after_10m")
            }
        }
    }
}
