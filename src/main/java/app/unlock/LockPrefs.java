/*
 * Keeps the lock switch in a separate "lock" preference file, and update copies it once from the
 * default preferences. A version value of 1 marks the copy as done, so update should run before
 * isLock is relied on.
 */
package app.unlock;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.velviria.almanac.util.res.ShowStateUtils;

public class LockPrefs {

    public static SharedPreferences getLockPrefs(Context context) {
        return ShowStateUtils.getSp(context, "lock");
    }

    /**
     * 检查是否已经迁移到新的Preference
     *
     * @param context Context
     * @return true:已经迁移到新的Preference, false:尚未迁移到新的Preference
     */
    public static boolean isMigrated(Context context) {
        SharedPreferences sp = getLockPrefs(context);
        return sp.getInt("version", 0) == 1;
    }

    /**
     * 检查密码的开启状态
     *
     * @param context Context
     * @return true:开启密码, false:未开启密码
     */
    public static boolean isLock(Context context) {
        SharedPreferences sp = getLockPrefs(context);
        // An absent flag counts as locked.
        return sp.getBoolean("k_l_s", true);
    }

    /**
     * 解锁
     *
     * @param context Context
     */
    public static void unLock(Context context) {
        // commit writes synchronously, so the new state is on disk before the method returns.
        getLockPrefs(context).edit().putBoolean("k_l_s", false).commit();
    }

    /**
     * 迁移数据到新版本
     *
     * @param context Context
     */
    public static void update(Context context) {
        if (isMigrated(context)) {
            return;
        }
        SharedPreferences oldSp = PreferenceManager.getDefaultSharedPreferences(context);
        boolean lock = oldSp.getBoolean("k_l_s", true);
        SharedPreferences.Editor editor = getLockPrefs(context).edit();
        // The old value, or true when it is absent, is copied together with version 1 in a single
        // commit, so any later call returns early.
        editor.putBoolean("k_l_s", lock);
        editor.putInt("version", 1);
        editor.commit();
    }
}
