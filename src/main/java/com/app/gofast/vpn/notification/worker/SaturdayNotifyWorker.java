/*
 * Shows a weekly Saturday reminder and keeps it repeating. createNotification builds a
 * notification whose tap opens the activity class named by the activity_name input. onBeforeWork
 * enqueues another one-time run of this same worker, with the same activity_name and tags, delayed
 * until the time NextTargetTimeCalculator returns. Each run therefore schedules the next one, and
 * this method is the only place that enqueues it.
 */
package com.app.gofast.vpn.notification.worker;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import app.notify.DefaultDataLoader;

import androidx.work.impl.WorkManagerImpl;

import com.app.gofast.vpn.App;
import com.app.gofast.vpn.R;

import app.logging.Logger;

import timber.log.Timber;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import sd.Intrinsics;

public final class SaturdayNotifyWorker extends BaseNotifyWorker {
    public Context appContext;

    public SaturdayNotifyWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.f("context", context);
        Intrinsics.f("workerParameters", workerParameters);
        appContext = context;
    }

    /**
     * Returns null when no activity_name was passed in. Otherwise the name must resolve to a
     * loadable class, or Class.forName throws ClassNotFoundException.
     */
    @Override // com.app.gofast.vpn.notification.worker.BaseNotifyWorker
    public final NotificationCompat.Builder createNotification() throws ClassNotFoundException {
        String activityName = getInputData().getString("activity_name");
        if (activityName == null) {
            return null;
        }

        DefaultDataLoader.loadNotification(appContext);

        Intent intent = new Intent(appContext, Class.forName(activityName));
        intent.putExtra("openApp", "");
        intent.putExtra("local_notify_action", "newringtone");
        intent.putExtra("notify_tracking_tag", "notify_friday");

        long currentTimeMillis = System.currentTimeMillis();
        // The request code comes from the current time, so separate notifications get distinct
        // PendingIntents. API 31 and later require a mutability flag.
        PendingIntent activity = PendingIntent.getActivity(appContext, String.valueOf(currentTimeMillis).hashCode(), intent, Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? 0 : PendingIntent.FLAG_IMMUTABLE);

        // The receive event is logged every time a builder is produced, before the builder is
        // returned to the caller.
        App.Companion.getInstance().getTpMonitoring().logNotificationReceive("saturday");

        String title = appContext.getString(R.string.txt_noty_saturday);
        Intrinsics.e("context.getString(R.string.txt_noty_saturday)", title);
        String text = appContext.getString(R.string.unlock_endless);
        Intrinsics.e("context.getString(R.string.unlock_endless)", text);
        // On API 26 and later the notification only appears if a channel with this id has been
        // created.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(appContext, "tpnotification_channel_id");
        notificationBuilder.setSmallIcon(R.drawable.logo_app);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(text);
        notificationBuilder.setContentIntent(activity);
        return notificationBuilder;
    }

    @Override // com.app.gofast.vpn.notification.worker.BaseNotifyWorker
    public final void onBeforeWork() {
        // Only activity_name is copied forward, so any other input keys of this run do not reach
        // the next one.
        HashMap hashMap = new HashMap();
        hashMap.put("activity_name", getInputData().getString("activity_name"));
        Data inputData = new Data(hashMap);
        Data.toByteArrayInternal(inputData);
        WorkManager workManager = WorkManagerImpl.getInstance(appContext);

        // Type 15 sets bits 1, 2 and 8, which means Saturday, 09:00 and no same-day target. For
        // example, a run on Saturday at 09:00:05 gets the following Saturday at 09:00 as its
        // target, a delay of 604,795 seconds. getSeconds drops any fraction of a second.
        WorkRequest.Builder delayedBuilder = new OneTimeWorkRequest.Builder(SaturdayNotifyWorker.class).setInitialDelay(Duration.between(LocalDateTime.now(),
                NextTargetTimeCalculator.getNextTarget(false, 15))
                .getSeconds(), TimeUnit.SECONDS);

        WorkRequest.Builder requestBuilder = delayedBuilder.setInputData(inputData);
        // The tags of this run are copied onto the next request, so the whole chain can be found
        // or cancelled by the same tag.
        Iterable tags = getTags();
        Intrinsics.e("tags", tags);
        Iterator it = tags.iterator();
        while (it.hasNext()) {
            requestBuilder.addTag((String) it.next());
        }

        workManager.enqueue(requestBuilder.build());
    }

    public static final class NextTargetTimeCalculator {
        /**
         * Builds the target from the bits of type. Bit 1 picks Saturday, bit 2 picks 09:00 instead
         * of 00:00, and bit 8 forces allowOverlay off. allowOverlay lets today count when today is
         * already the chosen day and the time has not passed.
         */
        public static LocalDateTime getNextTarget(boolean allowOverlay, int type) {
            DayOfWeek dayOfWeek = null;
            if ((type & 1) != 0) {
                dayOfWeek = DayOfWeek.SATURDAY;
            }
            int hour = (type & 2) != 0 ? 9 : 0;
            int minute = 0;
            if ((type & 8) != 0) {
                allowOverlay = false;
            }

            Intrinsics.f("dayOfWeek", dayOfWeek);
            LocalDateTime now = LocalDateTime.now();
            LocalDateTime dateTimeAtTime = null;
            // TemporalAdjusters.next always moves to a strictly later date, so with allowOverlay
            // off a call made on a Saturday yields the Saturday one week later.
            if (now.getDayOfWeek() != dayOfWeek || !allowOverlay) {
                dateTimeAtTime = LocalDate.now().with(TemporalAdjusters.next(dayOfWeek)).atTime(hour, minute);
                Intrinsics.e("{\n\t\t\t\t\tLocalDate.now().w\u2026tTime(hour, minute)\n\t\t\t\t}", dateTimeAtTime);
            } else {
                // Today if the target time has not passed yet, otherwise next week
                dateTimeAtTime = (now.getHour() <= hour && (now.getHour() != hour || now.getMinute() <= minute)
                        ? LocalDate.now()
                        : LocalDate.now().with(TemporalAdjusters.next(dayOfWeek))).atTime(hour, minute);
                Intrinsics.e("{\n\t\t\t\t\tif (currentTime.h\u2026our, minute)\n\t\t\t\t\t}\n\t\t\t\t}", dateTimeAtTime);
            }

            String message = "ScheduleNotify weekly saturday target " + dateTimeAtTime.format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss"));
            Object[] args = new Object[0];

            Logger.log(Timber.Forest, "[GoFastVPN_SaturdayNotifyWorker]", args, 0, message);
            return dateTimeAtTime;
        }
    }
}
