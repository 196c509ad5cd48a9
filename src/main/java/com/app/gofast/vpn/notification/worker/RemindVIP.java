/*
 * Runs a chain of VIP sale reminders. Each run takes an entry from the raw VIP notification list
 * by interval_index, logs its target, and posts the entry with the target as an extra.
 * onBeforeWork enqueues the next one-time run of this worker with the index raised by one. That
 * run comes after the next interval in days, moved into daytime, and carries the same tags, with
 * any "time#" tag rewritten to the new time.
 */
package com.app.gofast.vpn.notification.worker;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import kotlin.text.StringsKt;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.app.gofast.vpn.App;
import com.app.gofast.vpn.R;
import com.app.gofast.vpn.notification.model.Notify;

import androidx.core.app.NotificationCompat;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import androidx.work.impl.WorkManagerImpl;

import kotlin.collections.CollectionsKt;

import app.logging.Logger;

import reader.RawResourceReader;

public final class RemindVIP extends BaseNotifyWorker {
	public Context appContext;

	public RemindVIP(Context context, WorkerParameters parameters) {
		super(context, parameters);
		this.appContext = context;
	}

	@Override
	public final NotificationCompat.Builder createNotification() throws ClassNotFoundException {
		if (getInputData().getString("activity_name") == null) {
			return null;
		}
		// The entry is capped at index 2, so index 4 reads entry 2.
		int intervalIndex = getInputData().getInt("interval_index", 0);
		List list = RawResourceReader.read(appContext, R.raw.notification_vip);
		// A null list or a missing entry at the capped index returns null.
		if (list != null && CollectionsKt.getOrNull(list, Math.min(intervalIndex, 2)) != null) {
			String target;
			// Index 0 maps to saleoffd2, index 1 to saleoffd4, and any higher index to an empty
			// target.
			if (intervalIndex != 0) {
				if (intervalIndex != 1) {
					target = "";
				} else {
					target = "saleoffd4";
				}
			} else {
				target = "saleoffd2";
			}
			// Logged once per call, before the builder is made.
			App.Companion.getInstance().getTpMonitoring().logNotificationReceive(target);
			Notify notify = (Notify) list.get(Math.min(intervalIndex, 2));
			// An unknown class name makes Class.forName throw ClassNotFoundException.
			Intent intent = new Intent(appContext, Class.forName(getInputData().getString("activity_name")));
			// The target tells the launched activity which reminder opened it.
			intent.putExtra("notify_event_vip", target);
			// Immutable pending intent from API 31 on; the request code from the current time
			// gives each post its own PendingIntent.
			PendingIntent activity = PendingIntent.getActivity(appContext, String.valueOf(System.currentTimeMillis()).hashCode(),
					intent, Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? 0 : PendingIntent.FLAG_IMMUTABLE);
			NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, "tpnotification_channel_id");
			builder.setSmallIcon(R.drawable.logo_app);
			builder.setContentTitle(notify.getName());
			builder.setContentText(notify.getDescription());
			builder.setContentIntent(activity);
			return builder;
		}
		return null;
	}

	@Override
	public final void onBeforeWork() {
		// No intervals means no next run is enqueued.
		long[] intervals = getInputData().getLongArray("intervals");
		if (intervals == null) {
			return;
		}
		// The delay index is capped at the last element: with 3 intervals and index 4, next is 5
		// and intervals[2] is used, repeating the final gap.
		int nextIndex = getInputData().getInt("interval_index", 0) + 1;
		long days = intervals[Math.min(nextIndex, intervals.length - 1)];
		LocalDateTime time = LocalDateTime.now().plusDays(days);
		int hour = time.getHour();
		// Keep the reminder between 8:00 and 22:59
		if (8 > hour || hour >= 23) {
			// Moved to the next 8 o'clock hour: 05:10 becomes 08:10 the same day, 23:40 08:40 the next.
			time = time.plusHours(1).withHour(8);
		}
		// Carried to the next run: the activity name, the intervals and the raised index.
		HashMap<String, Object> map = new HashMap<>();
		map.put("activity_name", getInputData().getString("activity_name"));
		map.put("intervals", Data.convertPrimitiveLongArray(intervals));
		map.put("interval_index", nextIndex);
		Data data = new Data(map);
		Data.toByteArrayInternal(data);
		String message = new StringBuilder("ScheduleNotify openapp target ")
				.append(time.format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss"))).toString();
		Object[] args = new Object[0];
		Logger.log(Timber.Forest, "[GoFastVPN_RemindVIP]", args, 0, message);
		// The initial delay below is the whole seconds from now to the adjusted time.
		WorkManager workManager = WorkManagerImpl.getInstance(appContext);
		WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RemindVIP.class)
				.setInitialDelay(Duration.between(LocalDateTime.now(), time).getSeconds(), TimeUnit.SECONDS).setInputData(data);
		// Tags carry over; one beginning with "time#" becomes 'time#' followed by the new time as
		// dd-MM-yyyy HH:mm.
		for (String tag : getTags()) {
			if (StringsKt.startsWith(tag, "time#", false)) {
				tag = time.format(DateTimeFormatter.ofPattern("'time#'dd-MM-yyyy HH:mm"));
			}
			builder.addTag(tag);
		}
		workManager.enqueue(builder.build());
	}
}
