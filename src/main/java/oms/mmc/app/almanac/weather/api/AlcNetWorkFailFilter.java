/*
 * Throttles network requests per CacheKey after failures, keeping a stage counter, a failure
 * timestamp and a last-state flag for each key in the weather preferences. recordFailure advances
 * the stage and stamps the time. isAccessNetwork compares the time since then with the stage's
 * entry in retryIntervals. resetAll and resetOne return keys to min_OK, and a "networkFilter"
 * preference equal to "true" bypasses the check entirely.
 */
package oms.mmc.app.almanac.weather.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import oms.mmc.app.almanac.util.DateUtils;
import oms.mmc.app.almanac.weather.utils.WeatherCacheUtils;
import oms.mmc.app.almanac.weather.utils.WeatherUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.util.SpUtils;

public class AlcNetWorkFailFilter {
    /**
     * Wait times in milliseconds, indexed by IntervalTime ordinal, so the array and the enum must
     * keep the same length and order; min_OK maps to 0.
     */
    public static final long[] retryIntervals = new long[]{0L, 120000L, 300000L, 600000L, 7200000L};
    private Context context;
    /**
     * Holds, per key, the stage int under key.name(), the failure time under
     * WeatherCacheUtils.getTimeKey(key) and a boolean under key.name() + "_last_state".
     */
    private SharedPreferences preferences;

    public enum IntervalTime {
        min_OK, min_two, min_five, min_ten, min_sixty
    }

    public AlcNetWorkFailFilter(Context context) {
        this.context = context.getApplicationContext();
        preferences = WeatherCacheUtils.getPreferences(this.context);
    }

    /**
     * 检查失败次数根据 retryIntervals控制重试次数
     * @return true 可以进行访问
     */
    public boolean isAccessNetwork(WeatherUtils.CacheKey key) {
        boolean b = false;
        final IntervalTime intervalTime = getIntervalTime(key);
        String networkFilter = SpUtils.getString(context, "networkFilter");
        boolean openChange = (TextUtils.isEmpty(networkFilter) || !"true".equals(networkFilter));
        // Allows the call at once when no failure is recorded or when networkFilter is exactly
        // "true".
        if (intervalTime.ordinal() == IntervalTime.min_OK.ordinal() || !openChange) {
            LogUtil.log((Object) "AlcNetWorkFailFilter", "isAccessNetWork ok-->" + key.name() + "---->" + intervalTime.name());
            b = true;
        } else {
            long cur = System.currentTimeMillis();
            //获取失败时保存的时间 没有则为当前时间
            long lastTime = getLastAccessTime(WeatherCacheUtils.getTimeKey(key));
            // At the last stage only one attempt per day gets through: once setLastState marks the
            // key, later calls on the same day return false until resetAll or resetOne clears the
            // flag.
            if (IntervalTime.min_sixty.equals(intervalTime)) {
                if (DateUtils.isSameDay(cur, lastTime) && getLastState(key)) {
                    return b;
                }
                LogUtil.log((Object) "AlcNetWorkFailFilter", "isAccessNetWork last state:-->" + key.name() + "_" + intervalTime.name());
            }
            // Example at min_two: with a failure stamped at 10:00:00, a call at 10:01:00 sees
            // 60000 ms, which is not over 120000, and is refused, while a call at 10:02:01 is
            // allowed. With no stored time, lastTime is now, so the gap is about zero and the call
            // is refused.
            if (cur - lastTime > retryIntervals[intervalTime.ordinal()]) {
                if (IntervalTime.min_sixty.equals(intervalTime)) {
                    setLastState(key, true);
                }
                LogUtil.log((Object) "AlcNetWorkFailFilter", "isAccessNetWork--true->" + key.name() + "_" + intervalTime.name());
                b = true;
            } else {
                LogUtil.log((Object) "AlcNetWorkFailFilter", "isAccessNetWork--false->" + key.name() + "_" + intervalTime.name());
            }
        }
        return b;
    }

    /**
     * 记录当前失败次数
     *
     * @param key
     */
    public void recordFailure(WeatherUtils.CacheKey key) {
        SharedPreferences.Editor edit = preferences.edit();
        final IntervalTime intervalTime = getIntervalTime(key);
        // The stage stops advancing at min_sixty, so ordinal + 1 never passes the array end. At
        // that stage the stored failure time is not refreshed either.
        if (!intervalTime.equals(IntervalTime.min_sixty)) {
            edit.putInt(key.name(), intervalTime.ordinal() + 1);
            edit.putLong(WeatherCacheUtils.getTimeKey(key), System.currentTimeMillis());
            edit.apply();
        }
    }

    public IntervalTime getIntervalTime(WeatherUtils.CacheKey key) {
        String name = key.name();
        // Defaults to min_OK for a key never written; the stored int must stay within the enum
        // range or the values() lookup throws.
        int anInt = preferences.getInt(name, IntervalTime.min_OK.ordinal());
        return IntervalTime.values()[anInt];
    }

    //获取保存的时间 没有则为当前时间
    public long getLastAccessTime(String key) {
        return preferences.getLong(key, System.currentTimeMillis());
    }

    /**
     * 重置非当天的失败记录
     */
    public void resetAll() {
        LogUtil.log((Object) "AlcNetWorkFailFilter", "resetAll--> all");
        SharedPreferences.Editor edit = preferences.edit();
        for (WeatherUtils.CacheKey key : WeatherUtils.CacheKey.values()) {
            String timeKey = WeatherCacheUtils.getTimeKey(key);
            // A key with no stored time defaults to now, counts as the same day and is left
            // unchanged.
            long lastTime = preferences.getLong(timeKey, System.currentTimeMillis());
            boolean isSameDay = DateUtils.isSameDay(System.currentTimeMillis(), lastTime);
            if (!isSameDay) {
                LogUtil.log((Object) "AlcNetWorkFailFilter", "resetAll: true-->" + key.name());
                edit.putInt(key.name(), IntervalTime.min_OK.ordinal());
                edit.putLong(timeKey, System.currentTimeMillis());
                putLastState(edit, key, false);
            }
        }
        // All resets are written together in one apply.
        edit.apply();
    }

    /**
     * 重置某个key
     */
    public void resetOne(WeatherUtils.CacheKey key) {
        LogUtil.log((Object) "AlcNetWorkFailFilter", "resetSomeOne--> " + key.name());
        SharedPreferences.Editor edit = preferences.edit();
        // Clears the stage and the last-state flag but leaves the stored failure time as it was.
        edit.putInt(key.name(), IntervalTime.min_OK.ordinal());
        putLastState(edit, key, false);
        edit.apply();
    }

    public boolean getLastState(WeatherUtils.CacheKey key) {
        return preferences.getBoolean(key.name() + "_last_state", false);
    }

    /**
     * Applies at once on its own editor, unlike putLastState, whose caller must apply the editor
     * it passes in.
     */
    public void setLastState(WeatherUtils.CacheKey key, boolean url) {
        preferences.edit().putBoolean(key.name() + "_last_state", url).apply();
    }

    public void putLastState(SharedPreferences.Editor edit, WeatherUtils.CacheKey key, boolean url) {
        edit.putBoolean(key.name() + "_last_state", url);
    }
}
