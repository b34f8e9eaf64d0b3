/*
 * Date helpers on Calendar: formatting a time in seconds, and the bounds of the calendar's day.
 * The bounds come from a cleared copy, so the caller's Calendar is left as it is. getStartTime,
 * getEndTime and getShowEndTime build on one another in that order.
 */
package oms.mmc.app.almanac.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    /**
     * seconds 为秒
     */
    public static String format(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /**
     * 当天 0 点的日历
     */
    public static Calendar getStartCalendar(Calendar calendar) {
        Calendar start = (Calendar) calendar.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start;
    }

    /**
     * 当天 0 点的毫秒数
     */
    public static long getStartTime(Calendar calendar) {
        return getStartCalendar(calendar).getTimeInMillis();
    }

    /**
     * 当天最后一毫秒（23:59:59.999）
     */
    public static long getEndTime(Calendar calendar) {
        // Adds one fixed day of 86,400,000 ms and takes away 1. For example, a start of
        // 00:00:00.000 gives 23:59:59.999 of the same day.
        return getStartTime(calendar) + 24 * 60 * 60 * 1000L - 1;
    }

    /**
     * 所显示的那一天的结束时间
     */
    public static long getShowEndTime(Calendar calendar) {
        return getEndTime(calendar);
    }

    public static boolean isSameDay(Calendar one, Calendar other) {
        // Compares only the year and the day of the year, so two different times on the same date
        // match; each calendar is read in its own time zone.
        return one.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && one.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }
}
