/*
 * Posts a notification saying the time limit has ended, with its title and text taken from string
 * resources and a tap action that opens MainActivity. On Android O and later it first registers
 * the high-importance channel the builder names, so the channel exists before notify is called.
 */
package com.app.gofast.vpn.notification.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.app.gofast.vpn.R
import com.app.gofast.vpn.ui.main.MainActivity

class NotifyEndOfTimeLimit(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {

        val title = applicationContext.getString(R.string.txt_title_noty_end_time)
        val content = applicationContext.getString(R.string.txt_content_noty_end_time)

        val intent =
            Intent(
                applicationContext,
                MainActivity::class.java
            )
        intent.action = "android.intent.action.MAIN"
        intent.addCategory("android.intent.category.LAUNCHER")
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        // MainActivity receives this key and value with the launch intent.
        intent.putExtra("notify_key_time", "notify_value_time")
        // Immutable, so whoever fires the intent cannot change its action, flags or extra.
        val pendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        // This channel id must match the one created below; before O the id is ignored and
        // PRIORITY_MAX sets how prominent the notification is.
        val builder = NotificationCompat.Builder(applicationContext, "tpnotification_channel_id")
        builder.setSmallIcon(R.drawable.logo_app)
        builder.priority = NotificationCompat.PRIORITY_MAX
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "tpnotification_channel_id", "Channel Name",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Channel Description"
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        with(NotificationManagerCompat.from(applicationContext)) {
            // Because the id 271 is fixed, a new run replaces any earlier end-of-time notification
            // still on screen.
            notify(271, builder.build())
        }
        return Result.success()

    }

}
