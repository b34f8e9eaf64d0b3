/*
 * Stores the wall-clock time in milliseconds of the latest festival or solar-term window in the
 * private alc_desktop_notify preferences file.
 */
package oms.mmc.app.almanac.helper;

import android.content.Context;

/**
 * 桌面弹窗的记录
 */
public class PrefsUtil {

    private static final String PREFS_NAME = "alc_desktop_notify";

    /**
     * 记下节日节气弹窗弹出的时间
     */
    public static void recordFestivalNotify(Context context) {
        // apply updates the in-memory value at once and writes the file in the background.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putLong("festival_notify_time", System.currentTimeMillis()).apply();
    }
}
