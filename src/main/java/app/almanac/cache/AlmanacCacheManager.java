/*
 * Warms the almanac caches around a date. It asks AlmanacDataProvider for day data, month-grid
 * data and week data near that date, and for days and weeks it checks the shared AlmanacDataCache
 * first so a cached entry skips the call. init warms around the current moment. onEventAsync does
 * the same for a CacheRequestEvent and then posts a CacheDoneEvent carrying the request type. On
 * construction the instance registers itself with DefaultConfigAccess.getDefault(), the same
 * object that later receives that post.
 */
package app.almanac.cache;

import android.content.Context;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;

import java.util.Calendar;

import app.almanac.util.DateUtils;
import config.DefaultConfigAccess;
import events.CacheDoneEvent;
import events.CacheRequestEvent;
import oms.mmc.util.LogUtil;

public class AlmanacCacheManager {

    public static volatile AlmanacCacheManager instance;

    /**
     * Double-checked locking on the volatile field makes concurrent first callers share one
     * instance, and so one registration.
     */
    public static AlmanacCacheManager getInstance() {
        if (instance == null) {
            synchronized (AlmanacCacheManager.class) {
                if (instance == null) {
                    instance = new AlmanacCacheManager();
                }
            }
        }
        return instance;
    }

    public static final void log(Object obj) {
        new StringBuilder().append("[cache-manage] ").append(obj);
    }

    public AlmanacDataCache cacheManager;

    public AlmanacCacheManager() {
        cacheManager = AlmanacDataCache.getInstance();
        DefaultConfigAccess.getDefault().register(this);
    }

    public final void fetchFullData(Context context, Calendar calendar) {
        AlmanacDataProvider.getFullData(context, calendar);
    }

    /**
     * Copies the caller's time into a fresh Calendar so the caller's object is not moved, then
     * visits the date, the next day and the previous day; adding 1 and then -2 lands one day
     * before the start. The check uses the month key, so a neighbouring day in an already cached
     * month triggers no fetch.
     */
    public void autoCacheDay(Context context, Calendar calendar) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeInMillis(calendar.getTimeInMillis());

        if (cacheManager.getCachedMonthDatas(cal) == null) {
            fetchFullData(context, cal);
        }
        // 往后取一天
        cal.add(Calendar.DATE, 1);
        if (cacheManager.getCachedMonthDatas(cal) == null) {
            fetchFullData(context, cal);
        }
        // 往前取一天
        cal.add(Calendar.DATE, -2);
        if (cacheManager.getCachedMonthDatas(cal) == null) {
            fetchFullData(context, cal);
        }
    }

    public void autoCacheMonth(Context context, Calendar calendar) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeInMillis(calendar.getTimeInMillis());
        // Setting day 1 before stepping means each buildMonthMonthDayInfo call gets the first day
        // of the current, next and previous month, in that order.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // 取前中后月
        AlmanacDataProvider.buildMonthMonthDayInfo(context, cal);
        cal.add(Calendar.MONTH, 1);
        AlmanacDataProvider.buildMonthMonthDayInfo(context, cal);
        cal.add(Calendar.MONTH, -2);
        AlmanacDataProvider.buildMonthMonthDayInfo(context, cal);
    }

    /**
     * Unlike the day and month helpers, this uses the caller's Calendar directly, so the week is
     * looked up by that exact calendar day.
     */
    public final void fetchWeekData(Context context, Calendar calendar) {
        if (cacheManager.getCachedWeekDatas(calendar) == null) {
            AlmanacDataProvider.getWeekDatas(context, calendar);
        }
    }

    public void clearAll() {
        cacheManager.clearCachedDatas();
    }

    public void init(Context context) {
        Calendar cal = Calendar.getInstance();
        // 取当天及前后一天的数据
        autoCacheDay(context, cal);
        // 取三月的数据
        autoCacheMonth(context, cal);
        // 取周数据
        fetchWeekData(context, cal);
    }

    /**
     * Type 1 warms three months, 2 warms three days, and 3 does both, months first; any other type
     * caches nothing but still reaches the CacheDoneEvent post with that type.
     */
    public void onEventAsync(CacheRequestEvent msg) {
        if (LogUtil.Debug) {
            log("receive cache request, type: " + msg.type + ", date: " + DateUtils.getSimpleDateInfo(msg.calendar)
                    + ", thread: " + Thread.currentThread().getName());
        }
        System.currentTimeMillis();
        int type = msg.type;
        Context context = msg.context;
        Calendar calendar = msg.calendar;
        if (type == 1) {
            autoCacheMonth(context, calendar);
        } else if (type == 2) {
            autoCacheDay(context, calendar);
        } else if (type == 3) {
            autoCacheMonth(context, calendar);
            autoCacheDay(context, calendar);
        }
        if (LogUtil.Debug) {
            AlmanacCacheManager.log("mDatas init end");
        }

        // 缓存完成，回调抛出
        DefaultConfigAccess.getDefault().post(new CacheDoneEvent(type));
    }

}
