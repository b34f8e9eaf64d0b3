/*
 * Small SharedPreferences store for the app id, the screen lock open flag and the last
 * local-config update time.
 */
package oms.mmc.push.lock.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 锁屏的设置：应用锁屏开启标记与本地锁屏配置的更新时间
 */
public class ScreenLockSettingHelper {

    private static final String PREFS = "screen_lock_setting";
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_APP_IS_SCREEN_LOCK_OPEN = "app_is_screen_lock_open";
    private static final String KEY_LOCAL_NOTIFY_LAST_UPDATE_TIME = "local_notify_last_update_time";
    /**
     * 本地锁屏配置的更新间隔：一天
     */
    private static final long LOCAL_NOTIFY_CACHE_TIME = 24 * 60 * 60 * 1000L;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * 记下请求锁屏配置所用的应用id；配置本身由应用的在线参数下发
     */
    public static void requestScreenLockSetting(Context context, String appId) {
        prefs(context).edit().putString(KEY_APP_ID, appId).apply();
    }

    public static void restoreAppIsScreenLockOpenFlag() {
        // Only ever writes true; apply saves asynchronously.
        prefs(ScreenLockUtil.getApplicationContext()).edit().putBoolean(KEY_APP_IS_SCREEN_LOCK_OPEN, true).apply();
    }

    public static boolean localNotifyScreenLockUpdateTimeIsMoreThanCacheTime(Context context) {
        long last = prefs(context).getLong(KEY_LOCAL_NOTIFY_LAST_UPDATE_TIME, 0L);
        // 24 hours is 86,400,000 ms. Never updated means last is 0, giving true; updated 25 hours
        // ago also gives true, 23 hours ago false.
        return System.currentTimeMillis() - last > LOCAL_NOTIFY_CACHE_TIME;
    }

    public static void setLocalNotifyScreenLockLastUpdateTime() {
        // Stamps the current time, restarting the 24-hour wait checked above.
        prefs(ScreenLockUtil.getApplicationContext()).edit()
                .putLong(KEY_LOCAL_NOTIFY_LAST_UPDATE_TIME, System.currentTimeMillis()).apply();
    }
}
