/*
 * Keeps almanac results in two in-memory LruCaches keyed by a prefix plus the calendar day:
 * listCache holds lists (month, week and per-period entries) and dataCache holds single entries
 * (day and item). Every getter and putter builds its key with makeKey, so a get finds a put only
 * when both use the same prefix and the same year-month-day; the time of day is dropped. Month
 * methods move the date to day 1 first, so every day of a month reads and writes one month entry.
 * One process-wide instance is shared through getInstance.
 */
package app.almanac.cache;

import android.util.LruCache;

import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AlmanacDataCache {

    public static volatile AlmanacDataCache instance;

    public static AlmanacDataCache getInstance() {
        if (instance == null) {
            synchronized (AlmanacDataCache.class) {
                if (instance == null) {
                    instance = new AlmanacDataCache();
                }
            }
        }
        return instance;
    }

    /**
     * The key is apx, then "_k_", then the date as yyyyMMdd in the default time zone, so prefix
     * "c_3" gives "c_3_k_" followed by eight digits. The prefix becomes part of the format
     * pattern, so it must not contain a percent sign; the prefixes passed in this class ("d", "i",
     * "m", "w", and "c_" plus a number) contain none.
     */
    public static String makeKey(String apx, Calendar calendar) {
        DateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String date = formatter.format(calendar.getTime());
        return String.format(apx + "_k_%s", date);
    }

    /**
     * With no sizeOf override, LruCache counts each entry as one, so these caps are entry counts:
     * 4096 lists and 2048 single entries before the least recently used one is evicted.
     */
    public LruCache<String, List<AlmanacData>> listCache = new LruCache<>(4096);
    public LruCache<String, AlmanacData> dataCache = new LruCache<>(2048);

    public AlmanacDataCache() {
    }

    /**
     * Empties both caches; every get then returns null until data is put again.
     */
    public void clearCachedDatas() {
        listCache.evictAll();
        dataCache.evictAll();
    }


    /**
     * Builds the "d" key and delegates to the String overload, so day entries live in dataCache
     * next to "i" items, kept apart only by prefix.
     */
    public AlmanacData getCachedDayData(Calendar calendar) {
        String key = makeKey("d", calendar);
        AlmanacData data = getCachedDayData(key);
        if (data != null) {
            new StringBuilder().append("[cache] has cached day mDatas, key: ").append(key);
        }
        return data;
    }

    /**
     * The key is "c_" plus periods, so the same day stored with different periods values gives
     * separate entries; only putCachedDayDatas(int, Calendar, List) writes entries this finds.
     */
    public List<AlmanacData> getCachedDayDatas(int periods, Calendar curCalendar) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(curCalendar.getTimeInMillis());
        String key = makeKey("c_" + periods, calendar);
        List<AlmanacData> datas = listCache.get(key);
        if (datas != null) {
            new StringBuilder().append("[cache] has cached month mDatas, key: ").append(key);
        }
        return listCache.get(key);
    }

    public AlmanacData getCachedItemData(Calendar calendar) {
        String key = makeKey("i", calendar);
        AlmanacData datas = dataCache.get(key);
        if (datas != null) {
            new StringBuilder().append("[cache] has cached item mDatas, key: ").append(key);
        }
        return datas;
    }

    /**
     * Sets day 1 on a copy, leaving the caller's Calendar unchanged, so for example the 5th and
     * the 28th of one month map to the same "m" key.
     */
    public List<AlmanacData> getCachedMonthDatas(Calendar curCalendar) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(curCalendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        String key = makeKey("m", calendar);
        List<AlmanacData> datas = listCache.get(key);
        if (datas != null) {
            new StringBuilder().append("[cache] has cached month mDatas, key: ").append(key);
        }
        return listCache.get(key);
    }

    /**
     * No day normalization here: a week entry is found only with the very day putCachedWeekDatas
     * stored it under.
     */
    public List<AlmanacData> getCachedWeekDatas(Calendar calendar) {
        String key = makeKey("w", calendar);
        List<AlmanacData> datas = listCache.get(key);
        if (datas != null) {
            new StringBuilder().append("[cache] has cached week mDatas, key: ").append(key);
        }
        return datas;
    }

    public void putCachedDayDatas(int periods, Calendar curCalendar, List<AlmanacData> datas) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(curCalendar.getTimeInMillis());
        String key = makeKey("c_" + periods, calendar);
        new StringBuilder().append("[cache] cache month mDatas, key: ").append(key);
        listCache.put(key, datas);
    }

    public void putCachedItemDatas(Calendar calendar, AlmanacData data) {
        String key = makeKey("i", calendar);
        new StringBuilder().append("[cache] cache item mDatas, key: ").append(key);
        dataCache.put(key, data);
    }

    public void putCachedMonthDatas(Calendar curCalendar, List<AlmanacData> datas) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(curCalendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String key = makeKey("m", calendar);
        new StringBuilder().append("[cache] cache month mDatas, key: ").append(key);
        listCache.put(key, datas);
    }

    public void putCachedWeekDatas(Calendar calendar, List<AlmanacData> calendarData) {
        String key = makeKey("w", calendar);
        new StringBuilder().append("[cache] cache week mDatas, key: ").append(key);
        listCache.put(key, calendarData);
    }

    /**
     * Takes a ready-made key, so a caller must build it with makeKey("d", ...) to reach entries
     * put through the Calendar overload.
     */
    public AlmanacData getCachedDayData(String key) {
        AlmanacData data = dataCache.get(key);
        if (data != null) {
            new StringBuilder().append("[cache] has cached day mDatas, key: ").append(key);
        }
        return data;
    }

    /**
     * The putCachedDayDatas overloads differ by target: this one and the String one write a single
     * entry to dataCache, while the periods one writes a list to listCache.
     */
    public void putCachedDayDatas(Calendar calendar, AlmanacData data) {
        String key = makeKey("d", calendar);
        new StringBuilder().append("[cache] cache day mDatas, key: ").append(key);
        putCachedDayDatas(key, data);
    }

    public void putCachedDayDatas(String key, AlmanacData data) {
        new StringBuilder().append("[cache] cache day mDatas, key: ").append(key);
        dataCache.put(key, data);
    }

}
