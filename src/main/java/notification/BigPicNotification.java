/*
 * Shows a push message as an expanded big-picture notification. notifyBigPic downloads the picture
 * named by the message's bigimgurl extra on a new thread, then posts show to the main thread. show
 * builds the notification with a tap intent to NotifyManagerIntentService that carries the
 * message's action and actioncontent extras. Nothing is shown when the download returns null.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.umeng.message.entity.UMessage;
import com.velviria.push.core.notify.NotifyManagerIntentService;

import java.util.Map;

import loader.BigPicLoader;

/**
 * 大图推送：在子线程下载 bigimgurl 的图片，再显示大图通知；点击通知由 NotifyManagerIntentService
 * 处理消息里的 action、actioncontent。图片下载失败时不显示。
 */
public class BigPicNotification {

    private static final String CHANNEL_ID = "push_big_pic";

    private final Context context;
    private final UMessage msg;
    private final Bitmap largeIcon;
    private final int smallIconId;

    public BigPicNotification(Context context, UMessage msg, Bitmap largeIcon, int smallIconId) {
        // The application context is kept so that this object does not hold a caller's Activity
        // while the download runs.
        this.context = context.getApplicationContext();
        this.msg = msg;
        this.largeIcon = largeIcon;
        this.smallIconId = smallIconId;
    }

    public void notifyBigPic() {
        final String picUrl = msg.extra == null ? null : msg.extra.get("bigimgurl");
        // The download runs off the main thread, where Android forbids network access.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap picture = new BigPicLoader(context).loadFromNet(picUrl);
                if (picture == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        show(picture);
                    }
                });
            }
        }).start();
    }

    private void show(Bitmap picture) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Needed on Android 8 and later before notify can post to CHANNEL_ID. Repeating it for
            // an existing channel does not reset the user's settings for that channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, NotifyManagerIntentService.class);
        Map<String, String> extra = msg.extra;
        if (extra != null) {
            intent.putExtra("action", extra.get("action"));
            intent.putExtra("actioncontent", extra.get("actioncontent"));
        }
        // The clock-based id serves as both the PendingIntent request code and the notification
        // id, so successive pushes normally keep their own intent extras and do not replace one
        // another.
        int id = (int) System.currentTimeMillis();
        PendingIntent contentIntent = PendingIntent.getService(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIconId)
                .setLargeIcon(largeIcon)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(msg.text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
