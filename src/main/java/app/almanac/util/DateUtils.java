/*
 * Static date helpers over java.util.Calendar in the device's default zone. They cover same-day,
 * week, month and year tests; day, month and year differences; a GMT+8 server-time shift; and
 * fixed Chinese date patterns. Day counts go through LunarCalendarUtil.daysBetween(start, end),
 * which the methods here wrap with their own argument orders. Every formatter is built per call in
 * the default locale, so the EEEE weekday follows the device language.
 */
package app.almanac.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.velviria.alg.lunar.Lunar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.lunar.LunarCalendarUtil;

/**
 * 日期的比较与间隔。间隔按日期（不计时分秒）算，offsetDays(a, b) 为 a 减 b 的天数。
 */
public class DateUtils {

    /**
     * A fixed 24-hour day used by offsetHour, so a day with a clock change still counts as 24
     * hours.
     */
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    private static final long HOUR_MS = 60 * 60 * 1000L;

    private static Calendar calendarOf(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    /**
     * 服务器的日期按北京时间 (GMT+8) 给出；换成本机时区里同一日期的同一钟点
     */
    public static long convertSystemTime(long timeInMillis) {
        // 8 hours is 28,800,000 ms, which fits in an int.
        int serverOffset = 8 * (int) HOUR_MS;
        int localOffset = TimeZone.getDefault().getOffset(timeInMillis);
        // Example: in GMT+0, Beijing midnight (16:00 UTC the day before) moves to 00:00 UTC, which
        // is local midnight of that date. In GMT+8 the value is unchanged.
        return timeInMillis + serverOffset - localOffset;
    }

    public static boolean isSameDay(Calendar a, Calendar b) {
        // Fields are read in each Calendar's own time zone.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDay(long a, long b) {
        return isSameDay(calendarOf(a), calendarOf(b));
    }

    /**
     * 是否今天
     */
    public static boolean isSameDay(long timeInMillis) {
        return isSameDay(calendarOf(timeInMillis), Calendar.getInstance());
    }

    /**
     * 是否今天
     */
    public static boolean isSameDay(Calendar calendar) {
        return isSameDay(calendar, Calendar.getInstance());
    }

    /**
     * 是否昨天
     */
    public static boolean isYesterday(long timeInMillis) {
        Calendar yesterday = Calendar.getInstance();
        // add rolls over month and year ends: on 1 January, yesterday is 31 December of the year
        // before.
        yesterday.add(Calendar.DATE, -1);
        return isSameDay(calendarOf(timeInMillis), yesterday);
    }

    public static boolean isSameMonth(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    public static boolean isSameYear(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR);
    }

    /**
     * 同一周：两天所在周（以 a 的一周首日起）的首日相同
     */
    public static boolean isSameWeek(Calendar a, Calendar b) {
        int firstDay = a.getFirstDayOfWeek();
        Calendar startA = LunarCalendarUtil.getDatePart(a);
        // Steps back to the week's first day. With Monday first (2) and a Sunday (1), (1 - 2 + 7)
        // % 7 = 6 days back; the +7 keeps the operand non-negative.
        startA.add(Calendar.DATE, -((a.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7));
        Calendar startB = LunarCalendarUtil.getDatePart(b);
        // b is also aligned with a's first day, so b's own setting is ignored.
        startB.add(Calendar.DATE, -((b.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7));
        return isSameDay(startA, startB);
    }

    /**
     * a 减 b 的天数
     */
    public static int offsetDays(Calendar a, Calendar b) {
        // The arguments are swapped so the result is a minus b; the long is cast to int.
        return (int) LunarCalendarUtil.daysBetween(b, a);
    }

    /**
     * 从今天到 timeInMillis 所在日的天数，已过去为负
     */
    public static long offsetDays(long timeInMillis) {
        // Today is the start, so dates already past give a negative count.
        return LunarCalendarUtil.daysBetween(Calendar.getInstance(), calendarOf(timeInMillis));
    }

    /**
     * 距 timeInMillis 除去整天后还剩的小时数
     */
    public static long offsetHour(long timeInMillis) {
        // Uses the raw millisecond gap, not aligned to dates: 30 hours ahead gives 6. % keeps the
        // sign, so a past time gives zero or less.
        return (timeInMillis - System.currentTimeMillis()) % DAY_MS / HOUR_MS;
    }

    public static int absOffsetDays(Calendar a, Calendar b) {
        return Math.abs(offsetDays(a, b));
    }

    /**
     * 按日期比较：a 在前为 -1，同一天为 0，在后为 1
     */
    public static int compareCalendar(Calendar a, Calendar b) {
        // signum reduces any day gap to -1, 0 or 1.
        return Integer.signum(offsetDays(a, b));
    }

    /**
     * a 减 b 的天数
     */
    public static long getInterval(Calendar a, Calendar b) {
        return offsetDays(a, b);
    }

    /**
     * 从 start 所在日到 end 所在日的天数
     */
    public static long daysBetween(Calendar start, Calendar end) {
        return LunarCalendarUtil.daysBetween(start, end);
    }

    /**
     * a 减 b 的整年数（未满一年不计）
     */
    public static int getIntervalYear(Calendar a, Calendar b) {
        if (a.before(b)) {
            // Reversed order is handled by recursion, so below this point a is never before b.
            return -getIntervalYear(b, a);
        }
        int years = a.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        // One year fewer if a's month and day fall before b's: a 2024-03-01 and b 2020-05-10 give
        // 4 - 1 = 3.
        if (a.get(Calendar.MONTH) < b.get(Calendar.MONTH)
                || (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.DAY_OF_MONTH))) {
            years--;
        }
        return years;
    }

    /**
     * 从 start 所在月到 end 所在月的月数
     */
    public static int getMonthsBetween(Calendar start, Calendar end) {
        // Days are ignored: 31 January to 1 February counts as one month.
        return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
    }

    /**
     * 星期几（Calendar.DAY_OF_WEEK）在星期名数组中的序号
     */
    public static int getWeek(int dayOfWeek) {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so Sunday maps to index 0.
        return dayOfWeek - 1;
    }

    /**
     * 一周以 firstDayOfWeek 开始时，最后一天是星期几（Calendar.DAY_OF_WEEK）
     */
    public static int getEndDayOfWeekByFirstDay(int firstDayOfWeek) {
        // The result is the day before the first day: Monday (2) gives (2 + 5) % 7 + 1 = 1,
        // Sunday; Sunday (1) gives 7, Saturday.
        return (firstDayOfWeek + 5) % 7 + 1;
    }

    /**
     * 补足两位，如 5 为 05
     */
    public static String getNumberInTwo(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    public static String getFormatString(String pattern, Date date) {
        // A fresh formatter each call avoids sharing a SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String getDateFormat(String pattern, Calendar calendar) {
        return getFormatString(pattern, calendar.getTime());
    }

    /**
     * 今天按 pattern 的写法
     */
    public static String getDateFormat(String pattern) {
        return getFormatString(pattern, new Date());
    }

    /**
     * 秒数按 pattern 的写法
     */
    public static String timestamp2Str(long seconds, String pattern) {
        // seconds is long, so the product is computed in long and large values do not overflow.
        return getFormatString(pattern, new Date(seconds * 1000));
    }

    /**
     * 按 pattern 解析出的毫秒数，解析不了为 0
     */
    public static long str2long(String pattern, String text) {
        try {
            // Any failure, including null text or an invalid pattern, returns 0, the same value as
            // the epoch.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getSimpleDateInfo(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return getSimpleDateInfo(calendar);
    }

    /**
     * 日志用的日期，如 2024-02-10 08:30:00
     */
    public static String getSimpleDateInfo(Calendar calendar) {
        return getDateFormat("yyyy-MM-dd HH:mm:ss", calendar);
    }

    /**
     * 便签标题的日期，如 2024年02月10日 星期六 08:30
     */
    public static String getBianQianTitleDate(Calendar calendar) {
        return getFormatString("yyyy年MM月dd日 EEEE HH:mm", calendar.getTime());
    }

    /**
     * 节日详情的日期：公历与农历，如 2024年02月10日 星期六 正月初一
     */
    public static String getJiriTitleDate(Context context, Calendar calendar) {
        Lunar lunar = LunarCalendarUtil.solarToLundar(calendar);
        // The lunar text comes from converting the same Calendar.
        return getFormatString("yyyy年MM月dd日 EEEE", calendar.getTime()) + " " + Lunar.getLunarDateString(context, lunar);
    }

    /**
     * 距节日还有几天几小时，天数与小时数标红
     */
    public static Spannable getOffsetSpannable(Context context, String days, String hours) {
        String text = "还有" + days + "天" + hours + "小时";
        SpannableString span = new SpannableString(text);
        // Index 2 follows the two characters 还有. With days "3" the first span is [2, 3), and hours
        // start at 4, after 天.
        int dayStart = 2;
        span.setSpan(new ForegroundColorSpan(Color.RED), dayStart, dayStart + days.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int hourStart = dayStart + days.length() + 1;
        span.setSpan(new ForegroundColorSpan(Color.RED), hourStart, hourStart + hours.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
    /**
     * 那一天 0 点的时间戳（秒）
     */
    public static long get0TimeOfTimestamp(long seconds) {
        Calendar calendar = calendarOf(seconds * 1000L);
        // Time fields are cleared in the default zone, so the result is local midnight of that
        // day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The division is exact because the milliseconds were zeroed.
        return calendar.getTimeInMillis() / 1000L;
    }

    /**
     * 节日列表的日期，如 02月10日 星期六
     */
    public static String getMonthDay(Context context, Calendar calendar) {
        return getFormatString("MM月dd日 EEEE", calendar.getTime());
    }

    /**
     * 日程分组的年月，如 2024年02月
     */
    public static String getYearMonth(Context context, Calendar calendar) {
        return getFormatString("yyyy年MM月", calendar.getTime());
    }

    /**
     * 日程条目的日期，如 02月10日 星期六 08:30
     */
    public static String getRiChengDateString(Context context, Calendar calendar) {
        return getFormatString("MM月dd日 EEEE HH:mm", calendar.getTime());
    }
}
