/*
 * Builds almanac data for a day, a week or a month by choosing a set of BelneTorOptions and
 * FestivalCalendar.Options, adjusting the BelneTor set with applyUserOptions in most methods, and
 * passing both to the AlmanacManager singleton. Full, part, item, week, month and special-day
 * results are stored in the shared static AlmanacDataCache under keys built from the calendar, the
 * "part" prefix or a special-day code. The month path runs getMonthDatas, then getMonthCalendar or
 * getMonthCalendarList to copy each AlmanacData into a DayInfo with view flags, then
 * buildMonthMonthDayInfo or getMonthMonthDayInfo to memoize the result in the manager's maps keyed
 * "year-month". The zodiac and Hijri helpers stand apart from the manager and the cache.
 */
package com.velviria.almanac.base.algorithmic;

import android.content.Context;

import com.velviria.alg.belnetor.core.BelneTorFactory;
import com.velviria.alg.belnetor.core.BelneTorFactory.BelneTorOptions;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacManager.AlmanacQuery;
import com.velviria.almanac.base.algorithmic.modul.DayInfo;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.res.AlmanacPreferences;
import app.almanac.cache.AlmanacDataCache;
import app.almanac.util.DateUtils;
import app.festival2.FestivalCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import net.prinevel.calendar.HijriCalendar;
import net.prinevel.calendar.astro.SolarTime;

import oms.mmc.util.LogUtil;
import oms.mmc.util.ConfigurableLocale;

/**
 * 万年历数据提供，提供对外统一的接口.
 *
 */
public class AlmanacDataProvider implements ConfigurableLocale {
    //  缓存
    public static final AlmanacDataCache cache = AlmanacDataCache.getInstance();

    /**
     * Every data method looks the manager up here on each call instead of holding a reference, so
     * the context passed to that call is the one handed to AlmanacManager.getInstance.
     */
    public static AlmanacManager getFactory(Context context) {
        return AlmanacManager.getInstance(context);
    }


    /**
     * 清除缓存数据
     */
    public static void clearCacheDatas() {
        // Only the static AlmanacDataCache is cleared; the manager's MONTHCACHE and
        // MONTHCACHE_LIST maps that memoize the month grids are not touched here.
        cache.clearCachedDatas();
    }

    /**
     * Mutates the passed options and returns the same object, so callers can wrap a
     * BelneTorFactory default inline. The three flags are forced true whatever the caller set, so
     * a caller that needs any of them off must clear it after this call, as getPartData does.
     */
    public static BelneTorOptions applyUserOptions(Context context, BelneTorOptions options) {
        // Enum.valueOf throws IllegalArgumentException when LocaleManager.REGION matches no
        // Country constant, and NullPointerException when it is null; nothing here catches either.
        CommonData.Settings.Country country = CommonData.Settings.Country.valueOf(LocaleManager.REGION);
        options.isFujiu = true;
        options.isTanbing = true;
        options.isFenghuangQilin = true;
        options.firstDayOfWeek = AlmanacPreferences.getWeekHead(context);

        // Only the HK region swaps in the weekend from the HK defaults; every other region keeps
        // the weekend already carried by the passed options.
        if (country == CommonData.Settings.Country.HK) {
            options.weekend = BelneTorFactory.getDefaultHKOptions().weekend;
        }
        return options;
    }

    /**
     * The context is not read; the method starts from FestivalCalendar defaults and switches on
     * all five festival categories, which getPartData later narrows.
     */
    public static FestivalCalendar.Options createBaseOptions(Context context) {
        FestivalCalendar.Options fOptions = FestivalCalendar.getDefaultOptions();
        fOptions.isDao = true;
        fOptions.isFo = true;
        fOptions.isInternational = true;
        fOptions.isTraditional=true;
        fOptions.isNative=true;
        return fOptions;
    }

    /**
     * The lookup uses the plain calendar key, which getPartData also reads first, so a cached full
     * result answers later part requests for the same day. When cachable is false the computed
     * data is returned but not stored, and an entry already in the cache is still returned.
     */
    public static AlmanacData getFullData(Context context, Calendar calendar ,boolean cachable) {
        AlmanacData data = cache.getCachedDayData(calendar);
        if (data != null) {
            return data;
        }
        AlmanacManager factory = getFactory(context);
        AlmanacQuery query = new AlmanacQuery(applyUserOptions(context, BelneTorFactory.getDefaultFullOptions(1)));
        query.isJD = true;
        query.isPengZhuBaiJi = true;
        new StringBuilder().append("[optins] ").append(query.options.isFenghuangQilin);
        AlmanacData atrueData = factory.getAlmanacData(calendar, query, createBaseOptions(context));
        if (cachable) {
            cache.putCachedDayDatas(calendar, atrueData);
        }
        return atrueData;
    }


    /**
     * Always stores the computed result in the day cache.
     */
    public static AlmanacData getFullData(Context context, Calendar calendar) {
        return getFullData(context, calendar, true);
    }

    /**
     * The plain calendar entry written by getFullData is checked before the "part" entry, and the
     * result is stored only under the "part" key, so getFullData never returns reduced part data.
     */
    public static AlmanacData getPartData(Context context, Calendar calendar) {
        String key = AlmanacDataCache.makeKey("part", calendar);
        AlmanacData data = cache.getCachedDayData(calendar);
        if (data == null) {
            data = cache.getCachedDayData(key);
        }
        if (data != null) {
            return data;
        }
        AlmanacManager factory = getFactory(context);
        AlmanacQuery query = new AlmanacQuery(applyUserOptions(context, BelneTorFactory.getDefaultOptions()));
        new StringBuilder().append("[optins] ").append(query.options.isFenghuangQilin);
        // These two flags must be cleared after applyUserOptions, which has just forced them true;
        // clearing them beforehand would be overwritten.
        query.options.isFenghuangQilin = false;

        query.options.isFujiu = false;

        // Of the five categories enabled by createBaseOptions, four are turned off here, leaving
        // only isTraditional on.
        FestivalCalendar.Options fOptions = createBaseOptions(context);
        fOptions.isDao = false;
        fOptions.isFo = false;
        fOptions.isInternational = false;
        fOptions.isNative = false;

        data = factory.getAlmanacData(calendar, query, fOptions);
        cache.putCachedDayDatas(key, data);
        return data;
    }

    /**
     * 获取单日黄历数据（单独缓存）
     *
     * @param context  参数
     * @param calendar 日历
     * @return almanac data
     */
    public static AlmanacData getItemData(Context context, Calendar calendar) {
        // Items live in their own cache, so this lighter result never shadows the entries that
        // getFullData and getPartData read.
        AlmanacData data = cache.getCachedItemData(calendar);
        if (data != null) {
            return data;
        }
        AlmanacManager factory = getFactory(context);
        AlmanacQuery query = new AlmanacQuery(applyUserOptions(context, BelneTorFactory.getDefaultOptions()));
        data = factory.getAlmanacData(calendar, query, createBaseOptions(context));
        cache.putCachedItemDatas(calendar, data);
        return data;
    }


    /**
     * 宜忌
     *
     * @param context  参数
     * @param calendar 日历
     * @return yiji data
     */
    public static AlmanacData getYiJiData(Context context, Calendar calendar) {
        // Not cached: each call recomputes. The festival options are a new default-constructed
        // Options instead of FestivalCalendar.getDefaultOptions(), and the same pattern is used by
        // the shen-sha, feixing, xingyao and xingxiu methods below.
        AlmanacManager factory = getFactory(context);
        BelneTorOptions options = BelneTorFactory.getDefaultOptions();
        options.isYiji = true;
        return factory.getAlmanacData(calendar, new AlmanacQuery(applyUserOptions(context, options)), new FestivalCalendar.Options());
    }

    /**
     * 吉凶神
     *
     * @param context  参数
     * @param calendar 日历
     * @return shen shaData
     */
    public static AlmanacData getShenShaData(Context context, Calendar calendar) {
        AlmanacManager factory = getFactory(context);
        BelneTorOptions options = BelneTorFactory.getDefaultOptions();
        options.isJixiongshen = true;
        return factory.getAlmanacData(calendar, new AlmanacQuery(applyUserOptions(context, options)), new FestivalCalendar.Options());
    }

    /**
     * 飞星
     *
     * @param context  参数
     * @param calendar 日历
     * @return fei xing data
     */
    public static AlmanacData getFeixingData(Context context, Calendar calendar) {
        AlmanacManager factory = getFactory(context);
        BelneTorOptions options = BelneTorFactory.getDefaultOptions();
        options.isFeixing = true;
        return factory.getAlmanacData(calendar, new AlmanacQuery(applyUserOptions(context, options)), new FestivalCalendar.Options());
    }

    /**
     * 飞星
     *
     * @param context context
     * @param lunar   lunar
     * @return 飞星 feixing year month
     */
    public static int[] getFeixingYM(Context context, Lunar lunar) {
        // Month and year flying-star values come straight from the per-context FeiXingCalculator
        // instance and do not go through the manager or the cache.
        return FeiXingCalculator.getInstance(context).getFeixingYM(lunar);
    }

    /**
     * 星象五要
     *
     * @param context  参数
     * @param calendar 日历
     * @return 星象五要 xingyao data
     */
    public static AlmanacData getXingyaoData(Context context, Calendar calendar) {
        // Enables four groups in one query (jixiongshen, jianlu, liuyao, jinfujig), so one result
        // carries all of them.
        AlmanacManager factory = getFactory(context);
        BelneTorOptions options = BelneTorFactory.getDefaultOptions();
        options.isJixiongshen = true;
        options.isJianlu = true;
        options.isLiuyao = true;
        options.isJinfujig = true;
        return factory.getAlmanacData(calendar, new AlmanacQuery(applyUserOptions(context, options)), new FestivalCalendar.Options());
    }


    public static AlmanacData getXingxiuData(Context context, Calendar calendar) {
        AlmanacManager factory = getFactory(context);
        BelneTorOptions options = BelneTorFactory.getDefaultOptions();
        options.isXingshen = true;
        options.isJianchu = true;
        return factory.getAlmanacData(calendar, new AlmanacQuery(applyUserOptions(context, options)), new FestivalCalendar.Options());
    }


    /**
     * 十二时辰凶吉
     *
     * @param context  参数
     * @param calendar 日历
     * @return 十二时辰凶吉 shichen xiongji
     */
    public static AlmanacData getShichenXiongji(Context context, Calendar calendar) {
        AlmanacManager factory = getFactory(context);
        BelneTorOptions options = BelneTorFactory.getDefaultOptions();
        options.isShichenxiongji = true;
        // Unlike the other queries, these options are not passed through applyUserOptions, so the
        // HK weekend and the preferred first day of week are not applied, and the three flags that
        // applyUserOptions forces on are not set here.
        AlmanacQuery almanacQuery = new AlmanacQuery(options);
        almanacQuery.isJD = true;
        return factory.getAlmanacData(calendar, almanacQuery, FestivalCalendar.getDefaultOptions());
    }

    /**
     * The index is solarYear % 12, e.g. 2024 gives index 8; a negative year gives a negative
     * remainder and an ArrayIndexOutOfBoundsException.
     */
    public static String getChineseZodiac(int solarYear) {
        return Lunar.DATA_ANIMALS[(solarYear % 12)];
    }

    /**
     * Any exception during the conversion is printed and turned into a null return, so callers
     * must handle null.
     */
    public static HijriCalendar getHijraDate(Calendar calendar) {
        try {
            // Calendar.MONTH is 0-based and LocalDate months are 1-based, hence the + 1. Today's
            // system clock time is placed on that date, so the same date can map to a different
            // Hijri day before and after the Mecca sunset.
            LocalDate date = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(
                Calendar.DAY_OF_MONTH));
            SolarTime solarTime = SolarTime.ofMecca();
            // 伊斯兰历以日落作为一天的开始
            if (!date.atTime(LocalTime.now()).atZone(ZoneId.systemDefault()).toInstant().isBefore(solarTime.sunset(date))) {
                // LocalDate.plusDays rolls over month and year ends, so 31 December past sunset
                // becomes 1 January of the next year before the Hijri conversion.
                date = date.plusDays(1);
            }
            return HijriCalendar.from(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 月日历数据
     *
     * @param context  参数
     * @param calendar 日历
     * @return month calendar
     */
    public static DayInfo[][] getMonthCalendar(Context context, Calendar calendar) {
        // Fills a fixed 6×7 grid row by row from the month list. Rows past size/7 stay null, and a
        // list of more than 42 entries throws ArrayIndexOutOfBoundsException once row index 6 is
        // reached.
        List<AlmanacData> monthDatas = getMonthDatas(context, calendar);

        DayInfo[][] dayInfos = new DayInfo[6][7];
        AlmanacData data;

        // Integer division drops a trailing partial week: 40 entries give 5 rows, and the last 5
        // entries are never read.
        int length = monthDatas.size() / 7;

        Calendar now = Calendar.getInstance();

        int nowMonth = now.get(Calendar.MONTH);
        int nowYear = now.get(Calendar.YEAR);
        int currFYear = calendar.get(Calendar.YEAR);
        int currFMonth = calendar.get(Calendar.MONTH);
        int idx = 0;
        for (int i = 0; i < length; i++) {
            for (int j = 0; j < 7; j++) {
                data = monthDatas.get(idx++);
                DayInfo dayInfo = new DayInfo();
                // Orders each day against the displayed year and month. For a January 2024 grid,
                // leading December 2023 days have a smaller year and get -1. For a December 2023
                // grid, trailing January 2024 days fail the year test in the second branch and get
                // 1.
                if ((data.solarYear == currFYear && data.solarMonth < currFMonth) || data.solarYear < currFYear) {
                    dayInfo.monthOffset = -1;
                } else if ((data.solarYear <= currFYear && data.solarMonth <= currFMonth)) {
                    dayInfo.monthOffset = 0;
                } else {
                    dayInfo.monthOffset = 1;
                }
                dayInfo.solar = data.solar;
                dayInfo.solarYear = data.solarYear;
                dayInfo.solarMonth = data.solarMonth;
                dayInfo.solarDay = data.solarDay;

                dayInfo.cyclicalDayStr = data.cyclicalDayStr;
                dayInfo.lunarMonthStr = data.lunarMonthStr;
                dayInfo.lunarDayStr = data.lunarDayStr;

                dayInfo.lunarYear = data.lunarYear;
                dayInfo.lunarMonth = data.lunarMonth;
                dayInfo.lunarDay = data.lunarDay;

                dayInfo.isWeekEnd = data.isWeekEnd;
                dayInfo.isTiaoXiu = data.isTiaoXiu;
                dayInfo.isPublicHoliday = data.isPublicHoliday;

                dayInfo.firstDaySrt = data.firstDayStr;
                dayInfo.secondDaySrt = data.secondDayStr;
                dayInfo.jianChuStr = data.jianChuStr;
                dayInfo.xingXiuStr = data.xingXiuStr;

                dayInfo.xingshenStr = data.xingshenStr;
                // Six xingshen codes count as huangdao; any other value, including values outside
                // these six, gives false.
                dayInfo.isHuangDao = data.xingshen == 0 || data.xingshen == 1 || data.xingshen == 4 || data.xingshen == 5 || data.xingshen == 7 || data.xingshen == 10;
                dayInfo.xishenfwStr = data.xishenfwStr;
                dayInfo.caishenfwStr = data.caishenfwStr;
                dayInfo.guishenfwStr = data.guishenfwStr;
                dayInfo.shengmenfwStr = data.shengmenfwStr;

                dayInfo.festivalList = data.festivalList;

                dayInfo.yiData = data.yidata;
                dayInfo.jieQi = data.jieqi;
                dayInfo.jieQiName = data.jieQiName;

                // A jie value of -1 means no solar term on that day; any other value, zero
                // included, marks the day as a jieqi day.
                dayInfo.isJieQi = (data.jie != -1);

                // The flag is computed against the clock at build time; grids memoized by
                // buildMonthMonthDayInfo keep it unchanged even after the date rolls over.
                dayInfo.isToday = DateUtils.isSameDay(now, data.solar);

                int date = data.solar.get(Calendar.DAY_OF_MONTH);

                // Background decoration is off only for days in the current year that are either
                // in the current month or not the 1st. With today in June 2024: 10 June gives
                // false, 1 July gives true, 2 July gives false, and any 2023 day gives true.
                dayInfo.isDecorBG = (!(nowYear == data.solar.get(Calendar.YEAR) && (nowMonth == data.solar.get(Calendar.MONTH) || date != 1)));
                dayInfo.isDecorTR = data.isPublicHoliday || data.isTiaoXiu;

                dayInfos[i][j] = dayInfo;
            }
        }
        return dayInfos;
    }

    /**
     * Same copying as getMonthCalendar, but into a flat list that always reads exactly 42 entries,
     * so a shorter month list throws IndexOutOfBoundsException. lunarMonthStr is not copied in
     * this version.
     */
    public static List<DayInfo> getMonthCalendarList(Context context, Calendar calendar) {
        List<AlmanacData> monthDatas = getMonthDatas(context, calendar);
        List<DayInfo> dayInfos = new ArrayList<DayInfo>();
        DayInfo dayInfo;
        AlmanacData data;
        Calendar now = Calendar.getInstance();

        int nowMonth = now.get(Calendar.MONTH);
        int nowYear = now.get(Calendar.YEAR);
        int currFYear = calendar.get(Calendar.YEAR);
        int currFMonth = calendar.get(Calendar.MONTH);
        for (int i = 0; i < 42; i++) {
            data = monthDatas.get(i);
            dayInfo = new DayInfo();
            if ((data.solarYear == currFYear && data.solarMonth < currFMonth) || data.solarYear < currFYear) {
                dayInfo.monthOffset = -1;
            } else if ((data.solarYear <= currFYear && data.solarMonth <= currFMonth)) {
                dayInfo.monthOffset = 0;
            } else {
                dayInfo.monthOffset = 1;
            }
            dayInfo.solar = data.solar;
            dayInfo.solarYear = data.solarYear;
            dayInfo.solarMonth = data.solarMonth;
            dayInfo.solarDay = data.solarDay;

            dayInfo.cyclicalDayStr = data.cyclicalDayStr;
            dayInfo.lunarDayStr = data.lunarDayStr;

            dayInfo.lunarYear = data.lunarYear;
            dayInfo.lunarMonth = data.lunarMonth;
            dayInfo.lunarDay = data.lunarDay;

            dayInfo.isWeekEnd = data.isWeekEnd;
            dayInfo.isTiaoXiu = data.isTiaoXiu;
            dayInfo.isPublicHoliday = data.isPublicHoliday;

            dayInfo.firstDaySrt = data.firstDayStr;
            dayInfo.secondDaySrt = data.secondDayStr;
            dayInfo.jianChuStr = data.jianChuStr;
            dayInfo.xingXiuStr = data.xingXiuStr;

            dayInfo.xingshenStr = data.xingshenStr;
            dayInfo.isHuangDao = data.xingshen == 0 || data.xingshen == 1 || data.xingshen == 4 || data.xingshen == 5 || data.xingshen == 7 || data.xingshen == 10;
            dayInfo.xishenfwStr = data.xishenfwStr;
            dayInfo.caishenfwStr = data.caishenfwStr;
            dayInfo.guishenfwStr = data.guishenfwStr;
            dayInfo.shengmenfwStr = data.shengmenfwStr;

            dayInfo.festivalList = data.festivalList;

            dayInfo.yiData = data.yidata;
            dayInfo.jieQi = data.jieqi;
            dayInfo.jieQiName = data.jieQiName;

            dayInfo.isJieQi = (data.jie != -1);
            dayInfo.isToday = DateUtils.isSameDay(now, data.solar);

            int date = data.solar.get(Calendar.DAY_OF_MONTH);

            dayInfo.isDecorBG = !(nowYear == data.solar.get(Calendar.YEAR) && (nowMonth == data.solar.get(Calendar.MONTH) || date != 1));
            dayInfo.isDecorTR = data.isPublicHoliday || data.isTiaoXiu;
            dayInfos.add(dayInfo);
        }
        return dayInfos;
    }


    /**
     * The single source for both month builders. Results are cached by calendar, and on a miss the
     * query enables fangwei, yiji, xingshen and jianchu with isMonth set. The five festival
     * categories are set inline to the same values createBaseOptions uses.
     */
    public static List<AlmanacData> getMonthDatas(Context context, Calendar calendar) {
        List<AlmanacData> caches = cache.getCachedMonthDatas(calendar);
        if (caches != null) {
            return caches;
        }
        List<AlmanacData> datas;
        long currentTimeMillis = System.currentTimeMillis();

        AlmanacManager factory = getFactory(context);
        BelneTorOptions options = BelneTorFactory.getDefaultOptions();
        options.isFangwei = true;
        options.isYiji = true;
        options.isXingshen = true;
        options.isJianchu = true;

        FestivalCalendar.Options fOptions = FestivalCalendar.getDefaultOptions();
        fOptions.isDao = true;
        fOptions.isFo = true;
        fOptions.isInternational = true;
        fOptions.isNative = true;
        fOptions.isTraditional = true;

        AlmanacQuery query = new AlmanacQuery(applyUserOptions(context, options));
        query.isJD = false;
        query.isPengZhuBaiJi = false;
        query.isMonth = true;
        datas = factory.getMonthAlmanacDatas(calendar, query, fOptions);
        cache.putCachedMonthDatas(calendar, datas);
        new StringBuilder().append("Month almanacdata cost: ").append(System.currentTimeMillis() - currentTimeMillis);
        return datas;
    }


    /**
     * 按年月生成月日历数据
     *
     * @param context 参数
     * @param year    年
     * @param month   月（从0开始）
     * @return month calendar
     */
    public static DayInfo[][] buildMonthMonthDayInfo(Context context, int year, int month) {
        // Calendar.getInstance keeps the current time of day, and set changes only the date. The
        // key uses the 0-based month, so January 2024 is "2024-0", and every caller sharing the
        // manager sees the same memoized grid.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        String key = year + "-" + month;

        DayInfo[][] list = getFactory(context).MONTHCACHE.get(key);
        if (list != null) {
            LogUtil.e("测试测试", "使用缓存");
            return list;
        }
        list = getMonthCalendar(context, calendar);
        getFactory(context).MONTHCACHE.put(key, list);
        return list;
    }

    /**
     * 按日历所在年月生成月日历数据
     *
     * @param context  参数
     * @param calendar 日历
     * @return month calendar
     */
    public static DayInfo[][] buildMonthMonthDayInfo(Context context, Calendar calendar) {
        // Delegates with the calendar's 0-based MONTH, which matches the key format above.
        return buildMonthMonthDayInfo(context, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }

    /**
     * Uses the same "year-month" key as buildMonthMonthDayInfo but the separate MONTHCACHE_LIST
     * map, so the grid and list forms do not collide.
     */
    public static List<DayInfo> getMonthMonthDayInfo(Context context, int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        String key = year + "-" + month;

        List<DayInfo> list = getFactory(context).MONTHCACHE_LIST.get(key);
        if (list != null) {
            return list;
        }
        list = getMonthCalendarList(context, calendar);
        getFactory(context).MONTHCACHE_LIST.put(key, list);
        return list;
    }

    /**
     * Week results are cached by the given calendar and use the default options with the full
     * festival set from createBaseOptions.
     */
    public static List<AlmanacData> getWeekDatas(Context context, Calendar calendar) {
        List<AlmanacData> datas = cache.getCachedWeekDatas(calendar);
        if (datas != null) {
            return datas;
        }
        AlmanacManager factory = getFactory(context);
        AlmanacQuery query = new AlmanacQuery(applyUserOptions(context, BelneTorFactory.getDefaultOptions()));
        datas = factory.getWeekAlmanacDatas(calendar, query, createBaseOptions(context));
        cache.putCachedWeekDatas(calendar, datas);
        return datas;
    }


    /**
     * 释放缓存
     *
     * @param context 参数
     */
    public static void release(Context context) {
        // Releases the manager first, then clears the static cache, so both the manager and the
        // shared AlmanacDataCache are reset.
        getFactory(context).release();
        cache.clearCachedDatas();
    }

    /**
     * The base day is today shifted by offset days, e.g. -1 for yesterday. The cache key combines
     * specialDay with that day, so different codes for the same day are stored apart. Festival
     * options stay at the library defaults, and specialDay is passed to the manager through the
     * query.
     */
    public static List<AlmanacData> getSpecialDays(Context context, int offset, int specialDay) {
        List<AlmanacData> datas;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        List<AlmanacData> caches = cache.getCachedDayDatas(specialDay, calendar);
        if (caches != null) {
            return caches;
        }
        long currentTimeMillis = System.currentTimeMillis();
        AlmanacManager factory = getFactory(context);
        BelneTorOptions options = BelneTorFactory.getDefaultOptions();
        options.isYiji = true;
        options.isXingshen = true;
        options.isJianchu = true;
        options.isAnimals = true;

        FestivalCalendar.Options fOptions = FestivalCalendar.getDefaultOptions();

        AlmanacQuery query = new AlmanacQuery(applyUserOptions(context, options));
        query.isJD = false;
        query.isPengZhuBaiJi = false;
        query.isMonth = false;
        query.specialDay = specialDay;
        datas = factory.getSpecialDatas(calendar, query, fOptions);
        cache.putCachedDayDatas(specialDay, calendar, datas);
        new StringBuilder().append("Month almanacdata cost: ").append(System.currentTimeMillis() - currentTimeMillis);
        return datas;
    }
}
