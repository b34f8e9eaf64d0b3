/*
 * Stores weather responses and related bookkeeping in private SharedPreferences files, and decides
 * whether cached data may still be used. Data entries are keyed by page, cache name, display
 * language and CACHE_VERSION. saveDataCache writes the JSON together with a timestamp under a
 * paired time key, and cacheIsInvalid and isForceRefresh read that timestamp back to judge
 * freshness. Weather-alarm push flags live in their own preferences file, and the network key
 * builders leave out the language part.
 */
package com.velviria.almanac.weather.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.almanac.util.DateUtils;
import app.unlock.AppContextHolder;

import com.velviria.almanac.weather.api.AlcNetWorkFailFilter;

public class WeatherCacheUtils {
    /**
     * Five minutes in milliseconds (300000). isForceRefresh treats any stored timestamp older than
     * this as due for a refresh.
     */
    public final static long REFRESH_CACHE_TIME = 5 * 60 * 1000;
    /**
     * Four hours (14400000 ms), the maximum age cacheIsInvalid accepts for the weather_hourly
     * entry.
     */
    public final static long HOURLY_CACHE_TIME = 4l * 60l * 60l * 1000l;
    /**
     * One hour (3600000 ms), the maximum age cacheIsInvalid accepts for the weather_now entry.
     */
    public final static long HOURLY_CACHE_ONE_HOUR = 60 * 60 * 1000l;
    /**
     * Appended to every data key and every time key, so changing it makes all earlier entries
     * unreachable rather than misread.
     */
    public static final int CACHE_VERSION = 1;

    public static SharedPreferences getWeatherSp(Context con) {
        return con.getSharedPreferences("alc_weather_cache", Context.MODE_PRIVATE);
    }

    /**
     * Unlike the other getters, this accepts a null context and falls back to
     * AppContextHolder.me().alc(). Push flags are kept apart from the data file.
     */
    public static SharedPreferences getWeatherAlarmSp(Context con) {
        if (con == null) {
            con = AppContextHolder.me().alc();
        }
        SharedPreferences alarmPushedSp = con.getSharedPreferences("alc_weather_alarm_cache", Context.MODE_PRIVATE);
        return alarmPushedSp;
    }

    public static SharedPreferences getNetWorkState(Context context) {
        SharedPreferences netState = context.getSharedPreferences("alc_weather_network", Context.MODE_PRIVATE);
        return netState;
    }

    public static boolean getBoolean(Context context, String key) {
        return getWeatherSp(context).getBoolean(key, false);
    }

    public static String getString(Context context, String key) {
        return getWeatherSp(context).getString(key, null);
    }

    /**
     * A missing key reads as -1. cacheIsInvalid and isForceRefresh take that to mean nothing was
     * ever cached.
     */
    public static long getLong(Context context, String key) {
        return getWeatherSp(context).getLong(key, -1l);
    }

    public static int getInt(Context context, String key) {
        return getWeatherSp(context).getInt(key, -1);
    }

    /**
     * 通过 KEY 获取结果
     */
    public static String getCacheString(Context context, String where, String name) {
        return getString(context, getCacheKey(context, where, name));
    }


    public static long getCacheTime(Context context, String where, String name) {
        return getLong(
                context,
                getCacheTimeKey(context, where, name)
        );
    }

    /**
     * Example: where "home" and name "weather_now" with language "zh-Hans" give
     * "home_weather_now_zh-Hans1". Because the language is part of the key, switching language
     * leaves the old entries unused.
     */
    public static String getCacheKey(Context context, String where, String name) {
        return where + "_" + name + "_" + WeatherUtils.getLanguageString(context) + CACHE_VERSION;
    }

    /**
     * Continuing the example, this yields "home_weather_now_zh-Hans1_time1". saveDataCache and
     * saveDataCaheTime build the same string inline, so all three must stay in step.
     */
    public static String getCacheTimeKey(Context context, String where, String name) {
        return getCacheKey(context, where, name) + "_time" + CACHE_VERSION;
    }

    /**
     * Network keys use only the enum name, so weather_now gives "weather_now_time1" for every page
     * and every language.
     */
    public static String getCacheNetTimeKey(WeatherUtils.CacheKey name) {
        return name.name() + "_time" + CACHE_VERSION;
    }

    /**
     * Example: weather_now with an interval gives "weather_now_", then the interval's name, then
     * "_state1".
     */
    public static String getCacheNetStateKey(WeatherUtils.CacheKey name, AlcNetWorkFailFilter.IntervalTime interval) {
        String state = name.name() + "_" + interval.name() + "_state" + CACHE_VERSION;
        return state;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    //判断缓存是否是一天中的
    public static boolean cacheIsInvalid(Context con, String where, String key) {

        // Returns true only when a timestamp exists, it is within the age limit for its key, and
        // it falls on today's date. Example: a weather_now entry saved at 09:00 and checked at
        // 10:30 is 90 minutes old, which exceeds the one-hour limit, so the method returns false.
        final long cacheTime = WeatherCacheUtils.getLong(con, WeatherCacheUtils.getCacheTimeKey(con, where, key));
        final long currentTime = getCurrentTime();

        if (cacheTime == -1l) {//初始化请求
            return false;
        }

        //实时天气判断是否超过一小时; 一小时:60 * 60 * 1000
        if (key.equals(WeatherUtils.CacheKey.weather_now.name())) {
            if (currentTime - cacheTime > HOURLY_CACHE_ONE_HOUR) {
                return false;
            }
        }

        //判断未来24小时的缓存;
        if (key.equals(WeatherUtils.CacheKey.weather_hourly.name())) {
            if (currentTime - cacheTime > HOURLY_CACHE_TIME) {
                return false;
            }
        }

        //判断是否跟缓存是同一天
        if (!DateUtils.isSameDay(currentTime, cacheTime)) {
            // The same-day check applies to every key, so even a weather_hourly entry saved at
            // 23:30 is rejected just after midnight.
            return false;
        }
        return true;
    }

    //判断5分钟是否超过
    public static boolean isForceRefresh(Context con, String where, String key) {
        // Example: a timestamp 299999 ms old returns false, while one 300001 ms old returns true.
        // An entry that was never saved always forces a request.
        final long cacheTime = getLong(con, getCacheTimeKey(con, where, key));
        final long currentTime = getCurrentTime();

        if (cacheTime == -1l) {//初始化请求
            return true;
        }
        if (currentTime - cacheTime > REFRESH_CACHE_TIME) {
            return true;
        } else {
            return false;
        }
    }

    public static void saveDataCache(Context con, String where, String json, String key) {
        String tKey = getCacheKey(con, where, key);
        // The JSON and its timestamp go into one editor and are written together by a synchronous
        // commit.
        SharedPreferences.Editor edit = getWeatherSp(con).edit();
        edit.putString(tKey, json);
        edit.putLong(tKey + "_time" + CACHE_VERSION, System.currentTimeMillis());
        edit.commit();
    }

    public static void saveDataCaheTime(Context con, String where, String key) {
        SharedPreferences sp = getWeatherSp(con);
        String tKey = getCacheKey(con, where, key);
        // Refreshes only the timestamp, which restarts the freshness windows without replacing the
        // data. apply writes to disk asynchronously.
        sp.edit().putLong(tKey + "_time" + CACHE_VERSION, System.currentTimeMillis()).apply();
    }


    public static String getWeatherDataCache(Context con, String where, String key) {
        return getCacheString(
                con,
                where,
                key
        );
    }


    /**
     * Flags are keyed by the alarm code alone. isAlarmPushed reads them back, returning false for
     * codes never stored.
     */
    public static void setAlarmPushed(Context con, String code, boolean pushed) {
        SharedPreferences sp = getWeatherAlarmSp(con);
        sp.edit().putBoolean(code, pushed).apply();
    }

    //判断天气预警是否已经推送
    public static boolean isAlarmPushed(Context con, String code) {
        return getWeatherAlarmSp(con).getBoolean(code,
                false);
    }
}
