/*
 * Builds the ten-minute notification from fixed string resources; tapping it opens the activity
 * named in the input data as a launcher start with CLEAR_TOP. It logs an "iap" notification
 * receipt each time the builder is made, and it schedules nothing further.
 */
package com.app.gofast.vpn.notification.worker;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.WorkerParameters;

import com.app.gofast.vpn.App;
import com.app.gofast.vpn.R;

import androidx.core.app.NotificationCompat;

public final class NotifyAfter10mWorker extends BaseNotifyWorker {
	public Context appContext;

	public NotifyAfter10mWorker(Context context, WorkerParameters parameters) {
		super(context, parameters);
		this.appContext = context;
	}

	@Override
	public final NotificationCompat.Builder createNotification() throws ClassNotFoundException {
		// Without an activity name no notification is built and null is returned.
		String activityName = getInputData().getString("activity_name");
		if (activityName == null) {
			return null;
		}
		String title = appContext.getString(R.string.txt_title_noty_10m);
		String text = appContext.getString(R.string.txt_noty_10m);
		// An unknown class name makes Class.forName throw ClassNotFoundException.
		Intent intent = new Intent(appContext, Class.forName(activityName));
		intent.setAction("android.intent.action.MAIN");
		intent.addCategory("android.intent.category.LAUNCHER");
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The extra marks the launch as coming from this notification.
		intent.putExtra("notify_tracking_tag", "notify_after_10m");
		// Immutable pending intent from API 31 on
		PendingIntent activity = PendingIntent.getActivity(appContext, String.valueOf(System.currentTimeMillis()).hashCode(),
				intent, Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? 0 : PendingIntent.FLAG_IMMUTABLE);
		// Logged each time the builder is made, before anything is shown.
		App.Companion.getInstance().getTpMonitoring().logNotificationReceive("iap");
		NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, "tpnotification_channel_id");
		builder.setSmallIcon(R.drawable.logo_app);
		builder.setContentTitle(title);
		builder.setContentText(text);
		builder.setContentIntent(activity);
		return builder;
	}

	@Override
	public final void onBeforeWork() {
	}
}
