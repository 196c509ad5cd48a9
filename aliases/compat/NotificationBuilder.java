package compat;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/** The read-back code's name of androidx.core's NotificationCompat.Builder: a thin alias of the real class. */
public class NotificationBuilder extends NotificationCompat.Builder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
