/*
 * Clears any pending notify_after_10m work and then, when useActivity is true, enqueues a fresh
 * request built by NotificationScheduler for activityClass. The tag is cancelled first, then
 * WorkManager is queried for work still in the ENQUEUED state under that tag, and any such result
 * triggers a second cancel. Only after these cancellations is the new request created and
 * enqueued, so at most this one request is left scheduled.
 */
package app.notification

import android.app.Activity
import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.await
import timber.log.Timber
import java.util.Collections

suspend fun notifyAfter10mCoroutine(context: Context, useActivity: Boolean, activityClass: Class<out Activity>) {

    // Cancel existing work with the same name
    WorkManager.getInstance(context).cancelAllWorkByTag("notify_after_10m")

    // Check if work is already enqueued
    val workManager = WorkManager.getInstance(context)
    val query = WorkQuery.Builder
        .fromTags(listOf("notify_after_10m"))
        .addStates(
            listOf(
                WorkInfo.State.ENQUEUED
            )
        )
        .build()
    // await suspends until WorkManager returns the matching list; an empty list skips the loop
    // entirely.
    val workInfos = workManager.getWorkInfos(query).await()
    if (workInfos.isNotEmpty()) {
        workInfos.forEach { workInfo ->
            if (workInfo.tags.contains("notify_after_10m")) {
                // Timber.tag sets the tag only for the next log call on this thread, so it must
                // come directly before Timber.d.
                Timber.tag("[GoFastVPN_NotificationScheduler]")
                Timber.d( "cancel ScheduleNotify NotifyAfter10m already enqueued ${workInfo.tags}" )
                WorkManager.getInstance(context).cancelAllWorkByTag("notify_after_10m")
            }
        }
    }



    // With useActivity false the call only cancels, leaving no notify_after_10m work scheduled.
    if (!useActivity) {
        return
    }


        // A null request leaves nothing enqueued, so the earlier cancellations stand alone.
        val worker = NotificationScheduler.createNotifyAfter10mWork(activityClass)
        if (worker != null) {
            // Enqueue the notification as unique work
            workManager.enqueue(Collections.singletonList(worker)).result.await()
            Timber.tag("[GoFastVPN_NotificationScheduler]")
            Timber.d( "ScheduleNotify scheduled NotifyAfter10mWorker")
    }


}
