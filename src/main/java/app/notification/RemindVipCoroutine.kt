/*
 * Cancels every ENQUEUED work request tagged GOFAST that lacks the 1.0.2 tag, then starts
 * scheduleVipCoroutine with the RemindVIP worker class. Requests carrying both tags are left
 * alone. Each cancel is awaited in turn, so the scheduling coroutine is launched only after all of
 * them have been applied.
 */
package app.notification

import android.app.Activity
import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.await
import com.app.gofast.vpn.notification.worker.RemindVIP
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun remindVipCoroutine(context: Context, activityClass: Class<out Activity>) {

    val workManager = WorkManager.getInstance(context)
    val query = WorkQuery.Builder
        .fromTags(listOf("GOFAST"))
        .addStates(
            listOf(
                WorkInfo.State.ENQUEUED
            )
        )
        .build()

    // The query matches ENQUEUED state only, so running or finished GOFAST work is never cancelled
    // here.
    val workInfos = workManager.getWorkInfos(query).await()
    for (wInfo in workInfos) {
        Timber.tag("[GoFastVPN_NotificationScheduler]")
        Timber.d( "ScheduleNotify running: ${wInfo.tags}" )
        // Cancel enqueued work that is not tagged with "1.0.2"
        if (!wInfo.tags.contains("1.0.2")) {
            // Cancelling by id touches only this request, not others sharing its tags.
            workManager.cancelWorkById(wInfo.id).result.await()
            Timber.tag("[GoFastVPN_NotificationScheduler]")
            Timber.d("ScheduleNotify cancelled ${wInfo.tags}")
        }
    }


    // This class is handed to scheduleVipCoroutine as the worker class to schedule.
    val workType = RemindVIP::class.java

    // The launch uses a fresh scope, so this function returns without waiting for
    // scheduleVipCoroutine, and its failures never reach the caller.
    CoroutineScope(Dispatchers.IO).launch {
        scheduleVipCoroutine(
            workerClass = workType,
            context = context,
            activityClass = activityClass
        )
    }
}
