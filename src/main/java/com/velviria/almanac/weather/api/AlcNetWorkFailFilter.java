/*
 * Throttles network requests per weather endpoint after failures, keeping a failure level and the
 * time of the last failure in SharedPreferences under each CacheKey's name. setNetWorkFail raises
 * the level one step, and isAccessNetWork compares the elapsed time with INTERVALTIME at that
 * level. resetSomeOne or resetAll put keys back to min_OK. A config value "networkFilter" equal to
 * "true" bypasses the throttle entirely.
 */
package com.velviria.almanac.weather.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velviria.almanac.weather.util.WeatherCacheUtils;
import com.velviria.almanac.weather.util.WeatherUtils;

import config.ConfigStore;
import app.almanac.util.DateUtils;

/**
 * 网络请求失败过滤器
 * 每次失败后的时间间隔为: 0  2  5  10  120分钟 。超过时间间隔就可以进行网络请求
 * 到达最后一级后，同一天内只再放行一次请求
 *
 * key : 每个接口的标识 (WeatherUtils.CacheKey)
 */

public class AlcNetWorkFailFilter {
    public Context context;
    /**
     * Indexed by IntervalTime ordinal, so its length must match the enum's five constants; values
     * are in milliseconds.
     */
    public static final long[] INTERVALTIME = {0, 2 * 60 * 1000, 5 * 60 * 1000, 10 * 60 * 1000, 2 * 60 * 60 * 1000};
    public SharedPreferences preferences;

    public AlcNetWorkFailFilter(Context _context) {
        this.context = _context.getApplicationContext();
        preferences = WeatherCacheUtils.getNetWorkState(context);
    }

    public IntervalTime getNetWorkFailStateKey(WeatherUtils.CacheKey key) {
        // The stored int is an ordinal; an unset key reads as min_OK, ordinal 0, so a key that
        // never failed is not throttled.
        int intervalTime = preferences.getInt(key.name(), IntervalTime.min_OK.ordinal());
        return IntervalTime.values()[intervalTime];
    }

    public void setNetWorkFail(WeatherUtils.CacheKey key) {
        SharedPreferences.Editor editor = preferences.edit();
        IntervalTime intervalTime = getNetWorkFailStateKey(key);
        // At the top level the stored level stops rising and the failure time is not refreshed,
        // which keeps the ordinal inside INTERVALTIME.
        if (intervalTime.equals(IntervalTime.min_sixty)) return;
        editor.putInt(key.name(), intervalTime.ordinal() + 1);
        // Time of this failure, read later as the start of the waiting window.
        editor.putLong(WeatherCacheUtils.getCacheNetTimeKey(key), System.currentTimeMillis());
        editor.apply();
    }

    /**
     * 根据失败级别和上次失败时间判断是否允许请求网络
     */
    public boolean isAccessNetWork(WeatherUtils.CacheKey key) {
        IntervalTime intervalTime = getNetWorkFailStateKey(key);
        String TAG = ConfigStore.getInstance().getKey(context, "networkFilter", "false");
        if (intervalTime.ordinal() == 0 || (!TextUtils.isEmpty(TAG) && "true".equals(TAG))) {
            return true;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            long netWorkLong = getNetWorkLong(WeatherCacheUtils.getCacheNetTimeKey(key));
            // At the top level, once that day's single extra request has been let through and
            // last_state is true, further requests on the same day are refused.
            if (IntervalTime.min_sixty.equals(intervalTime) && DateUtils.isSameDay(currentTimeMillis, netWorkLong) && isNetWorkLastState(key)) {
                return false;
            }
            // Example: at level min_five (ordinal 2) with the last failure 4 minutes ago, 240000
            // is not above 300000, so the request is refused; at 6 minutes it passes. A missing
            // time reads as now, giving an elapsed time near zero.
            if (currentTimeMillis - netWorkLong > INTERVALTIME[intervalTime.ordinal()]) {
                // Marks the top-level request as used, so the same-day check above blocks the next
                // one.
                if (IntervalTime.min_sixty.equals(intervalTime)) setNetWorkLastState(key, true);
                return true;
            } else {
                return false;
            }

        }


    }

    public void setNetWorkLastState(WeatherUtils.CacheKey key, boolean isLastOne) {
        preferences.edit().putBoolean(key.name() + "_last_state", isLastOne).apply();
    }

    /**
     * Only stages the flag on the caller's editor; it takes effect when that editor is applied.
     */
    public void setNetWorkLastState(SharedPreferences.Editor editor, WeatherUtils.CacheKey key, boolean isLastOne) {
        editor.putBoolean(key.name() + "_last_state", isLastOne);
    }

    public boolean isNetWorkLastState(WeatherUtils.CacheKey key) {
        return preferences.getBoolean(key.name() + "_last_state", false);
    }

    public long getNetWorkLong(String key) {
        return preferences.getLong(key, System.currentTimeMillis());
    }

    /**
     * Resets the level and the last_state flag but leaves the stored failure time unchanged.
     */
    public void resetSomeOne(WeatherUtils.CacheKey one) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(one.name(), IntervalTime.min_OK.ordinal());
        setNetWorkLastState(edit, one, false);
        edit.apply();
    }

    public void resetAll() {
        SharedPreferences.Editor edit = preferences.edit();
        for (WeatherUtils.CacheKey key : WeatherUtils.CacheKey.values()) {
            String cacheNetTimeKey = WeatherCacheUtils.getCacheNetTimeKey(key);
            long netWorkLong = preferences.getLong(cacheNetTimeKey, System.currentTimeMillis());
            //数据不在同一天
            if (!DateUtils.isSameDay(System.currentTimeMillis(), netWorkLong)) {
                edit.putInt(key.name(), IntervalTime.min_OK.ordinal());
                //记录精确时间
                edit.putLong(cacheNetTimeKey, System.currentTimeMillis());
                //重置记录
                setNetWorkLastState(edit, key, false);
            }
        }
        // All changes go out in one apply, so the reset is written as a single batch.
        edit.apply();
    }

    public enum IntervalTime {
        min_OK, min_two, min_five, min_ten, min_sixty
    }
}
