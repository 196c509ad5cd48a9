/*
 * Posts one notification per work run. A subclass supplies the builder through createNotification,
 * and doWork calls onBeforeWork, logs the run, applies the icon, style, priority and auto-cancel
 * settings, then posts the notification. Each posting gets a new id from a counter kept in
 * PrefsStore under "notify_count", so notifications appear side by side instead of replacing each
 * other. The run fails only when createNotification returns null; then nothing is posted and the
 * counter is unchanged.
 */
package com.app.gofast.vpn.notification.worker

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.app.gofast.vpn.R
import prefs.PrefsStore
import java.text.SimpleDateFormat
import java.util.Date
import androidx.core.app.NotificationCompat
import timber.log.Timber

abstract class BaseNotifyWorker(
    open var context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    /**
     * Return the builder to post, or null to end the run as a failure; doWork then sets its icons,
     * style, priority and auto-cancel flag.
     */
    @Throws(ClassNotFoundException::class)
    abstract fun createNotification(): NotificationCompat.Builder?

    open fun onBeforeWork() {

    }

    override fun doWork(): Result {
        onBeforeWork()
            try {
                val log = "ScheduleNotify doWork ${this.tags.toString()} ${SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(
                    Date()
                )}"
                Timber.tag("[GoFastVPN_BaseNotifyWorker]")
                Timber.d(log)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        val notificationBuilder = createNotification() ?: return Result.failure()
        val smallIconResId: Int
        val largeBitmap: Bitmap?
        when (getWorkerName()) {
            NotifySettingRingNotification::class.java.name, NotifySettingAlarm::class.java.name -> {
                smallIconResId = R.drawable.logo_app
                notificationBuilder.setSmallIcon(smallIconResId)
                largeBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.logo_app)
                notificationBuilder.setLargeIcon(largeBitmap)
                notificationBuilder.setStyle(
                    NotificationCompat.DecoratedCustomViewStyle()
                )
                notificationBuilder.priority = NotificationCompat.PRIORITY_DEFAULT
                notificationBuilder.setAutoCancel(true)

            }

            else -> {
                smallIconResId = R.drawable.logo_app
                notificationBuilder.setSmallIcon(smallIconResId)
                largeBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.logo_app)
                notificationBuilder.setLargeIcon(largeBitmap)
                notificationBuilder.setStyle(
                    NotificationCompat.DecoratedCustomViewStyle()
                )
                notificationBuilder.priority = NotificationCompat.PRIORITY_DEFAULT
                notificationBuilder.setAutoCancel(true)
            }
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tag = context.packageName
        // A stored value of another type counts as zero
        val notifyCount = try {
            PrefsStore.getInstance(context).mPrefs.getLong(
                "notify_count",
                0L
            )
        } catch (e: ClassCastException) {
            0L
        }
        // The next id is one past the stored count: a stored 4 gives id 5, which is saved before
        // posting, so the next run uses 6.
        val id = notifyCount + 1
        PrefsStore.getInstance(context).mPrefs.edit().putLong(
            "notify_count",
            id
        ).apply()
        // The tag and id together identify the notification; posting again with both the same
        // would replace the earlier one.
        notificationManager.notify(tag, id.toInt(), notificationBuilder.build())
        return Result.success()
    }

    /**
     * Defaults to the runtime subclass name, which is what the branch in doWork compares against.
     */
    open fun getWorkerName(): String {
        return this.javaClass.name
    }
}
