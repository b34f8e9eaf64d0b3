/*
 * Builds a notification on the channel id returned by
 * NotificationHelper.createNotificationChannel, with the given title, text and small icon, and
 * returns it without posting it.
 */
package oms.mmc.app.almanac.notify;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import almanac.notify.NotificationHelper;

/**
 * 本地通知
 */
public class LocalNotifyManager {

    public static Notification buildNotification(Context context, String title, String content, int smallIcon) {
        // setAutoCancel(true) removes the notification from the shade when the user taps it.
        return new NotificationCompat.Builder(context, NotificationHelper.createNotificationChannel(context))
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(smallIcon)
                .setAutoCancel(true)
                .build();
    }
}
