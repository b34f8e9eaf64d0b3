/*
 * Static helpers that record and test whether one-off prompts, guides, notifications and periodic
 * checks have already happened, backed by several SharedPreferences files plus one MMKV entry.
 * Most pairs are a setter that stores today's "yyyyMMdd" string or a timestamp, and a checker that
 * compares it with the current day or time, so callers must invoke the setter after showing
 * something for the checker to report it. The needChecke* methods test and write in one call,
 * acting as throttles that return true at most once per interval. Version helpers compare a stored
 * version code with the running one, and the isAvailableTime* methods gate a daily desktop dialog
 * on the clock and the MMKV record.
 */
package com.velviria.almanac.util.res;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import app.almanac.util.DateUtils;
import app.almanac.util3.DateFormatUtil;
import oms.mmc.util.AppVersionUtil;
import app.almanac.util2.MmkvSettings;

public class ShowStateUtils {
    /**
     * The file is readable only by this app.
     */
    public static SharedPreferences getSp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Returns true until setFirst has stored false for the key in the default preferences; isFirst
     * uses a separate file, so the two families do not see each other's flags.
     */
    public static boolean getFirst(Context context, String key) {
        return getFirst(context, key, true);
    }

    public static boolean getFirst(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public static void setFirst(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putBoolean(key, false).commit();
    }

    public static boolean isFirst(Context context, String key) {
        return isFirst(context, key, true);
    }

    /**
     * Reports the stored value, writing its negation only while it still equals defValue, so the
     * result is defValue exactly once per key. With defValue true and no entry: reads true, stores
     * false, returns true; the next call reads false, writes nothing and returns false.
     */
    public static boolean isFirst(Context context, String key, boolean defValue) {
        SharedPreferences preferences = context.getSharedPreferences("alc_init_first", Context.MODE_PRIVATE);
        boolean value = preferences.getBoolean(key, defValue);
        // Flip the stored flag the first time it is read with its default value
        if (value == defValue) {
            preferences.edit().putBoolean(key, !value).commit();
        }
        return value;
    }

    /**
     * Stores the current version code under key on every call and returns whether the previous
     * value differed; an absent entry reads as 0. With version 625 and nothing stored: returns
     * true and stores 625; later calls return false until the version code changes.
     */
    public static boolean isFirstInVersion(Context context, String key) {
        int versionCode = AppVersionUtil.getVersionCode(context);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean first = preferences.getInt(key, 0) != versionCode;
        preferences.edit().putInt(key, versionCode).commit();
        return first;
    }

    public static void setUpdate(SharedPreferences preferences, int versionCode) {
        preferences.edit().putInt("alc_version", versionCode).commit();
    }

    /**
     * Pairs with setUpdate on the caller's preferences: true only when the stored "alc_version"
     * equals versionCode; an unset entry reads as 0.
     */
    public static boolean isUpdate(SharedPreferences preferences, int versionCode) {
        return preferences.getInt("alc_version", 0) == versionCode;
    }

    /**
     * Moves each of the four guide flags that is true from oldPrefs to newPrefs; false or absent
     * flags are left as they are. The new editor is committed before the old one, so a failure
     * between the two leaves a flag in both stores rather than in neither.
     */
    public static void updateAllOld(SharedPreferences oldPrefs, SharedPreferences newPrefs) {
        SharedPreferences.Editor newEditor = newPrefs.edit();
        SharedPreferences.Editor oldEditor = oldPrefs.edit();
        if(oldPrefs.getBoolean("key_show_type_guide_0",false)) {
            oldEditor.remove("key_show_type_guide_0");
            newEditor.putBoolean("key_show_type_guide_0", true);
        }
        if(oldPrefs.getBoolean("key_show_type_guide_1",false)) {
            oldEditor.remove("key_show_type_guide_1");
            newEditor.putBoolean("key_show_type_guide_1", true);
        }
        if(oldPrefs.getBoolean("key_show_type_guide_2",false)) {
            oldEditor.remove("key_show_type_guide_2");
            newEditor.putBoolean("key_show_type_guide_2", true);
        }
        if(oldPrefs.getBoolean("key_show_type_guide_3",false)) {
            oldEditor.remove("key_show_type_guide_3");
            newEditor.putBoolean("key_show_type_guide_3", true);
        }
        newEditor.commit();
        oldEditor.commit();
    }

    public static void setHolidayShow(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        // Marks the holiday notice as shown by storing today's date string; isHolidayShowed
        // compares it with the current date, so the mark lapses on the next day.
        String today = DateUtils.getDateFormat("yyyyMMdd");
        preferences.edit().putString("local_holiday_notity", today).apply();
    }

    public static synchronized boolean isHolidayShowed(Context context) {
        String saved = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE).getString("local_holiday_notity", null);
        // A missing entry yields null, and equals(null) is false, so nothing stored means not
        // shown.
        boolean showed = DateUtils.getDateFormat("yyyyMMdd").equals(saved);
        return showed;
    }

    /**
     * Same daily marker scheme as the holiday pair, under its own key; isLunarShowed reads it
     * back.
     */
    public static void setLunarShow(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        String today = DateUtils.getDateFormat("yyyyMMdd");
        preferences.edit().putString("local_lunar_notity", today).apply();
    }

    public static synchronized boolean isLunarShowed(Context context) {
        String saved = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE).getString("local_lunar_notity", null);
        boolean showed = DateUtils.getDateFormat("yyyyMMdd").equals(saved);
        return showed;
    }

    /**
     * Same daily marker scheme, under the "dialog_login_guide" key read by isLoginGuide.
     */
    public static void setLoginGuide(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        String today = DateUtils.getDateFormat("yyyyMMdd");
        preferences.edit().putString("dialog_login_guide", today).apply();
    }

    public static synchronized boolean isLoginGuide(Context context) {
        String saved = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE).getString("dialog_login_guide", null);
        boolean showed = DateUtils.getDateFormat("yyyyMMdd").equals(saved);
        return showed;
    }

    /**
     * Reads a millisecond timestamp from MMKV, defaulting to 0 when never set, and leaves the
     * same-day test to DateUtils.isSameDay; setTodayShow writes the value read here.
     */
    public static synchronized boolean isTodayShowed(Context context) {
        long lastShown = MmkvSettings.INSTANCE.getLongData("dialog_desktop_notity", 0L);
        return DateUtils.isSameDay(lastShown);
    }


    public static void setTodayShow(Context context) {
        MmkvSettings.INSTANCE.saveData("dialog_desktop_notity", System.currentTimeMillis());
    }

    /**
     * Writes the date with DateFormatUtil while isJieqiShowed reads it back with
     * DateUtils.getDateFormat; both must yield the same "yyyyMMdd" string for one day for the
     * check to match.
     */
    public static void jieQiShowed(Context context) {
        String today = DateFormatUtil.timeInMillisFormat(System.currentTimeMillis(), "yyyyMMdd");
        context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE).edit().putString("local_jieqi_notity", today).apply();
    }

    public static synchronized boolean isJieqiShowed(Context context) {
        String saved = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE).getString("local_jieqi_notity", null);
        boolean showed = DateUtils.getDateFormat("yyyyMMdd").equals(saved);
        return showed;
    }

    /**
     * Allows only five-minute marks from 9:30 onward, and only if the desktop dialog is not yet
     * recorded for today. Examples: 9:35 gives true, 9:25 gives false, 14:03 gives false because 3
     * is not a multiple of 5.
     */
    public static boolean isAvailableTime(Context context, int hour, int minute) {
        boolean available = false;
        if(!(ShowStateUtils.isTodayShowed(context))) {
            if(minute % 5 == 0 && (9 < hour || 9 == hour && 30 <= minute)) {
                available = true;
            }
        }

        return available;
    }

    public static synchronized boolean isAvailableTimeInRandom(Context context, int hour, int minute) {
        boolean available = false;
        if(!ShowStateUtils.isTodayShowed(context)) {
            Random random = new Random();
            // Random threshold minute between 30 and 59 within the 9 o'clock hour
            int randomMinute = random.nextInt(30) + 30;
            // && binds tighter than ||: in hour 9 any minute past the random threshold passes
            // without the five-minute rule, after hour 9 only multiples of 5 pass, and before 9
            // nothing does. With threshold 50, 9:45 is false and 9:51 is true.
            if(9 == hour && minute > randomMinute || 9 < hour && minute % 5 == 0) {
                available = true;
            }
        }

        return available;
    }

    /**
     * Returns the stored "isClose" flag, true when nothing has been saved;
     * setPaoMaDengViewVisibility writes the same key.
     */
    public static boolean isPaoMaDengViewShow(Context context) {
        boolean close = context.getSharedPreferences("alc_paomadeng", Context.MODE_PRIVATE).getBoolean("isClose", true);
        return close;
    }

    public static void setPaoMaDengViewVisibility(Context context, boolean close) {
        context.getSharedPreferences("alc_paomadeng", Context.MODE_PRIVATE).edit().putBoolean("isClose", close).apply();
    }

    public static void setEmptyNotifyShow(Context context, int type) {
        SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        String today = DateUtils.getDateFormat("yyyyMMdd");
        // The type is appended to the key, so each type keeps its own daily mark; type 2 uses
        // "onepx_desktop_notity2".
        String key = "onepx_desktop_notity" + type;
        preferences.edit().putString(key, today).apply();
    }

    public static synchronized boolean isEmptyNotifyShowed(Context context, int type) {
        SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        String saved = preferences.getString("onepx_desktop_notity" + type, null);
        boolean showed = DateUtils.getDateFormat("yyyyMMdd").equals(saved);
        return showed;
    }

    /**
     * Returns true and records now when more than 1,800,000 ms (30 minutes) have passed since the
     * last true result; an unset record is 0, so the first call passes. Stored 10:00, now 10:20
     * gives 1,200,000 ms and false with no write, so the window counts from the last true.
     */
    public static synchronized boolean needCheckeEmptyData(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long lastTime = preferences.getLong("alc_origin_empty_notify_time_record", 0);
        if(now - lastTime > 1800000) {
            preferences.edit().putLong("alc_origin_empty_notify_time_record", now).commit();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same 30-minute throttle as needCheckeEmptyData, tracked under a separate key.
     */
    public static synchronized boolean needCheckeOriginData(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long lastTime = preferences.getLong("alc_origin_notify_time_record", 0);
        if(now - lastTime > 1800000) {
            preferences.edit().putLong("alc_origin_notify_time_record", now).commit();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same throttle scheme with a 60,000 ms (one minute) window.
     */
    public static synchronized boolean needCheckeSubscribeData(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        long now = new Date().getTime();
        long lastTime = preferences.getLong("alc_new_subscribe_time_record", 0);
        if(now - lastTime > 60 * 1000) {
            preferences.edit().putLong("alc_new_subscribe_time_record", now).commit();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same throttle scheme with a one-hour window, recorded in its own preferences file.
     */
    public static boolean needCheckBelnetorJieAdData(Context context) {
        int interval = 3600 * 1000;
        SharedPreferences preferences = context.getSharedPreferences("BelnetorJieShiAdData", Context.MODE_PRIVATE);
        long now = new Date().getTime();
        long lastTime = preferences.getLong("alc_belnetor_jieshi_ad__time_record", 0);
        if(now - lastTime > interval) {
            preferences.edit().putLong("alc_belnetor_jieshi_ad__time_record", now).commit();
            return true;
        } else {
            return false;
        }
    }

    public static synchronized boolean needCheckeLockScreen(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // Math.abs makes a stored time later than now, as after the clock is set back, count by
        // its distance instead of blocking until the clock catches up.
        long elapsed = Math.abs(now - preferences.getLong("alc_lock_screen_time_record", 0));
        if(elapsed > 60000) {
            preferences.edit().putLong("alc_lock_screen_time_record", now).commit();
            return true;
        } else {
            return false;
        }
    }

    public static synchronized boolean needCheckeJieRiWindow(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long elapsed = Math.abs(now - preferences.getLong("alc_jieri_window_time_record", 0));
        if(elapsed > 60000) {
            // apply persists asynchronously, but the in-memory value is updated at once, so an
            // immediate second call still sees the new time.
            preferences.edit().putLong("alc_jieri_window_time_record", now).apply();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Measures the interval with the caller's calendar time instead of the system clock and stores
     * that time, so passing the same instant twice gives true, then false.
     */
    public static synchronized boolean needCheckeWeatherData(Context context, Calendar calendar) {
        SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        long lastTime = preferences.getLong("alc_bad_wea_push_time_record", 0);
        if(calendar.getTimeInMillis() - lastTime > 1800000) {
            preferences.edit().putLong("alc_bad_wea_push_time_record", calendar.getTimeInMillis()).commit();
            return true;
        } else {
            return false;
        }
    }

    public static boolean getIsFirstEnterMain( Context context) {
        // Lives in "alc_init_first", the file isFirst also uses, under a fixed key; true until
        // setNotFirstEnterMain writes false.
        return getSp(context, "alc_init_first").getBoolean("key_belnetor_material_new3V625", true);
    }

    public static void setNotFirstEnterMain(Context context) {
        getSp(context, "alc_init_first").edit().putBoolean("key_belnetor_material_new3V625", false).apply();
    }

    /**
     * Returns the whole "alc_userguide" preferences file for the caller to read and edit directly.
     */
    public static SharedPreferences getUserGuide(Context context) {
        return getSp(context,"alc_userguide");
    }
}
