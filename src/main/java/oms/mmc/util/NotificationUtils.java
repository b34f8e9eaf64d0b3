/*
 * Creates, shows and cancels notifications through one NotificationManager cached in a static
 * field on first use. buildNotification registers the channel on Android O and later and returns
 * an auto-cancelling builder. showNotificationProgress adds a progress bar and posts the result,
 * and cancleNotification removes a posted notification by id.
 */
package oms.mmc.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.talvavan.pay.R;

public class NotificationUtils {

    /**
     * Filled from the first context passed in and reused afterwards by every method.
     */
    public static NotificationManager cachedManager;

    public static NotificationManager getNotificationManager(Context context) {
        if (cachedManager == null) {
            cachedManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return cachedManager;
    }

    /**
     * 创建通知构建器，Android O 及以上会先创建对应的通知渠道
     */
    public static NotificationCompat.Builder buildNotification(@NonNull Context c, @NonNull String title, @NonNull String text, @NonNull String CHANNEL_ID) {
        // Channels are required from API 26. This one is named after the package name, is silent,
        // and uses red lights and a vibration pattern. Creating a channel whose ID already exists
        // leaves settings such as sound and vibration unchanged, so edits here only reach new
        // channel IDs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel(CHANNEL_ID, c.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
            chan.canBypassDnd();
            chan.enableLights(true);
            chan.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            chan.setLightColor(Color.RED);
            chan.canShowBadge();
            chan.enableVibration(true);
            chan.setSound(null, null);
            chan.getGroup();
            chan.setBypassDnd(true);
            chan.setVibrationPattern(new long[]{100, 100, 200});
            chan.shouldShowLights();
            getNotificationManager(c).createNotificationChannel(chan);
        }
        return new NotificationCompat.Builder(c, CHANNEL_ID)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(text)
                ;
    }

    /**
     * 取消指定id的通知
     */
    public static void cancleNotification(@NonNull Context context, int id) {
        getNotificationManager(context).cancel(id);
    }


    /**
     * 显示带进度条的通知
     */
    public static void showNotificationProgress(Context context, String channelName, String message, int notifyId, String FCMId, int length, int maxLength) {
        // channelName becomes the title and FCMId the channel ID. Posting again with the same
        // notifyId replaces the notification, and setOnlyAlertOnce keeps those updates silent. For
        // example, length 30 of maxLength 100 fills 30 percent of the bar.
        NotificationCompat.Builder builder = NotificationUtils.buildNotification(context, channelName, message, FCMId);
        builder.setOnlyAlertOnce(true);
        builder.setDefaults(8);
        builder.setProgress(maxLength, length, false);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.drawable.ic_launcher);
        getNotificationManager(context).notify(notifyId, builder.build());
    }
}
