/*
 * Posts an app-name notification that reopens the activity named in the input data with the
 * "#alarmringtone" action extra, as a launcher start with CLEAR_TOP. It reports its own class name
 * as the worker name and schedules nothing afterward.
 */
package com.app.gofast.vpn.notification.worker;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.WorkerParameters;

import com.app.gofast.vpn.R;

import androidx.core.app.NotificationCompat;

public final class NotifySettingAlarm extends BaseNotifyWorker {
	public Context appContext;

	public NotifySettingAlarm(Context context, WorkerParameters parameters) {
		super(context, parameters);
		this.appContext = context;
	}

	@Override
	public final NotificationCompat.Builder createNotification() throws ClassNotFoundException {
		// A missing activity name means no notification, so null is returned.
		String activityName = getInputData().getString("activity_name");
		if (activityName == null) {
			return null;
		}
		String title = appContext.getString(R.string.app_name);
		String text = appContext.getString(R.string.app_name);
		Intent intent = new Intent(appContext, Class.forName(activityName));
		// Two extras travel with the intent: the action the activity is to act on and the tracking
		// tag.
		intent.putExtra("local_notify_action", "#alarmringtone");
		intent.putExtra("notify_tracking_tag", "notify_setting_alarm");
		intent.setAction("android.intent.action.MAIN");
		intent.addCategory("android.intent.category.LAUNCHER");
		// CLEAR_TOP brings an already running instance of the activity forward and finishes the
		// activities above it.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Immutable pending intent from API 31 on
		PendingIntent activity = PendingIntent.getActivity(appContext, String.valueOf(System.currentTimeMillis()).hashCode(),
				intent, Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? 0 : PendingIntent.FLAG_IMMUTABLE);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, "tpnotification_channel_id");
		builder.setSmallIcon(R.drawable.logo_app);
		builder.setContentTitle(title);
		builder.setContentText(text);
		builder.setContentIntent(activity);
		return builder;
	}

	@Override
	public final String getWorkerName() {
		// Returns the fully qualified class name,
		// com.app.gofast.vpn.notification.worker.NotifySettingAlarm.
		return NotifySettingAlarm.class.getName();
	}

	@Override
	public final void onBeforeWork() {
	}
}
