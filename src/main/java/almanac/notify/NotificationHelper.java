/*
 * Static notification helpers: the color getter always reports the -2 sentinel, and channel
 * creation is delegated to NotifyHelper, whose id is passed back unchanged.
 */
package almanac.notify;

import android.content.Context;

public class NotificationHelper {
    public static final int INVALID_COLOR = -2;

    /**
     * 获取通知的颜色,固定返回 INVALID_COLOR(-2)
     */
    public static int getNotificationColor(Context context) {
        return INVALID_COLOR;
    }

    /**
     * 创建通知渠道,返回渠道 id
     */
    public static String createNotificationChannel(Context context) {
        return NotifyHelper.createNotificationChannel(context);
    }

}
