/*
 * Converts between Gregorian and Chinese lunar dates and computes the sexagenary year, month and
 * day pillars. Lunar fields are read from an ICU ChineseCalendar set to noon Beijing time on the
 * given date. The year pillar turns at 立春 and the month pillar at each 节, both taken from
 * getSolarTermCalendar, which caches each year's term table in a shared map. Day counts use UTC
 * midnights, so daylight saving cannot shift them.
 */
package app.lunar;

import android.icu.impl.CalendarAstronomer;
import android.icu.util.ChineseCalendar;
import android.icu.util.TimeZone;

import com.velviria.alg.lunar.Lunar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 公历与农历互换，节气时刻。农历按东八区（北京时间）推算，交给 ICU 的 ChineseCalendar；
 * 节气为太阳到达黄经 285°+15°×序号 的时刻（CalendarAstronomer）。
 * 农历月份 1..12，闰月记为 月份+12。
 */
public class LunarCalendarUtil {

    private static final TimeZone CHINA = TimeZone.getTimeZone("GMT+08:00");
    // ChineseCalendar 的 EXTENDED_YEAR 与公历年份之差
    private static final int EXTENDED_YEAR_OFFSET = 2637;
    // 1970-01-01 为辛巳日（六十甲子序号 17）
    private static final int EPOCH_DAY_CYCLICAL = 17;

    /**
     * Twenty-four term instants in epoch milliseconds per Gregorian year, filled lazily and never
     * evicted.
     */
    private static final ConcurrentHashMap<Integer, long[]> SOLAR_TERMS = new ConcurrentHashMap<>();

    /**
     * 公历年、月（从 1 起）、日转农历
     */
    public static Lunar solarToLundar(int year, int month, int day) {
        Calendar solar = Calendar.getInstance();
        solar.clear();
        solar.set(year, month - 1, day);
        return solarToLundar(solar);
    }

    /**
     * 公历（取日历的年月日与小时）转农历
     */
    public static Lunar solarToLundar(Calendar solar) {
        int year = solar.get(Calendar.YEAR);
        int month = solar.get(Calendar.MONTH);
        int day = solar.get(Calendar.DAY_OF_MONTH);

        ChineseCalendar cc = chineseCalendarOf(year, month, day);
        Lunar lunar = new Lunar();
        lunar.solarYear = year;
        lunar.solarMonth = month;
        lunar.solarDay = day;
        lunar.solarHour = solar.get(Calendar.HOUR_OF_DAY);
        lunar.solarMinute = solar.get(Calendar.MINUTE);
        lunar.lunarYear = cc.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET;
        // ICU months are zero-based, and a leap month adds 12, so the leap 4th month becomes 16.
        lunar.lunarMonth = cc.get(ChineseCalendar.MONTH) + 1 + (cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? 12 : 0);
        lunar.lunarDay = cc.get(ChineseCalendar.DAY_OF_MONTH);

        int dateKey = dateKey(year, month, day);
        // 年柱以立春为界
        int pillarYear = dateKey < dateKey(getSolarTermCalendar(year, 2)) ? year - 1 : year;
        // The double modulo keeps the result in 0..59 even for early years; for example, pillar
        // year 2024 gives 2020 % 60 = 40 (甲辰), with animal 4.
        lunar.cyclicalYear = ((pillarYear - 4) % 60 + 60) % 60;
        lunar.animal = lunar.cyclicalYear % 12;

        // 月柱以节为界：小寒起丑月，立春起寅月……大雪起子月；小寒之前仍是上一年大雪起的子月
        int monthZhi = 0;
        // Walks the twelve 节 at even indices in date order, and the last one on or before the date
        // wins: 小寒 (0) gives 丑 1, 立春 (2) gives 寅 2, and 大雪 (22) gives 12 % 12 = 0, which is 子.
        for (int jie = 0; jie < 24; jie += 2) {
            if (dateKey >= dateKey(getSolarTermCalendar(year, jie))) {
                monthZhi = (jie / 2 + 1) % 12;
            }
        }
        // Finds the 寅 month stem from the year stem: stems 0 and 5 give 2 (丙), and stems 1 and 6
        // give 4 (戊). Other months count forward from 寅, so in a stem-0 year the 丑 month gets (2 +
        // 11) % 10 = 3 (丁).
        int yinMonthGan = ((lunar.cyclicalYear % 10) % 5 * 2 + 2) % 10;
        int monthGan = (yinMonthGan + (monthZhi - 2 + 12) % 12) % 10;
        lunar.cyclicalMonth = Lunar.getCyclical(monthGan, monthZhi);

        // utcDate returns the date's UTC midnight, so the division yields a whole day count.
        // floorDiv and the +60 keep days before 1970 in range; for example, 1969-12-31 is -1,
        // giving index 16.
        long epochDay = Math.floorDiv(utcDate(solar), 86400000L);
        lunar.cyclicalDay = (int) (((epochDay + EPOCH_DAY_CYCLICAL) % 60 + 60) % 60);

        lunar.lunarTime = Lunar.getLunarTime(solar.get(Calendar.HOUR_OF_DAY));
        lunar.cyclicalTime = Lunar.getCyclicalTime(lunar, lunar.lunarTime);
        return lunar;
    }

    /**
     * 农历转公历（当天零点），lunarMonth 大于 12 为闰月
     */
    public static Calendar lundarToSolar(int lunarYear, int lunarMonth, int lunarDay) {
        ChineseCalendar cc = new ChineseCalendar(CHINA);
        cc.clear();
        cc.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + EXTENDED_YEAR_OFFSET);
        cc.set(ChineseCalendar.MONTH, (lunarMonth > 12 ? lunarMonth - 12 : lunarMonth) - 1);
        cc.set(ChineseCalendar.IS_LEAP_MONTH, lunarMonth > 12 ? 1 : 0);
        cc.set(ChineseCalendar.DAY_OF_MONTH, lunarDay);
        // Reads the instant back in Beijing time, so the Gregorian date is the one that lunar day
        // has in China, then rebuilds that date as local midnight.
        GregorianCalendar china = new GregorianCalendar(java.util.TimeZone.getTimeZone("GMT+08:00"));
        china.setTimeInMillis(cc.getTimeInMillis());
        Calendar solar = Calendar.getInstance();
        solar.clear();
        solar.set(china.get(Calendar.YEAR), china.get(Calendar.MONTH), china.get(Calendar.DAY_OF_MONTH));
        return solar;
    }

    /**
     * 农历某月的天数（29 或 30），lunarMonth 大于 12 为闰月
     */
    public static int getLunarMonthDays(int lunarYear, int lunarMonth) {
        Calendar first = lundarToSolar(lunarYear, lunarMonth, 1);
        ChineseCalendar cc = chineseCalendarOf(first.get(Calendar.YEAR), first.get(Calendar.MONTH), first.get(Calendar.DAY_OF_MONTH));
        long start = cc.getTimeInMillis();
        cc.add(ChineseCalendar.MONTH, 1);
        // Measures from the first day's Beijing noon to the same point one lunar month later; for
        // example, 2,592,000,000 ms rounds to 30.
        return (int) Math.round((cc.getTimeInMillis() - start) / 86400000d);
    }

    /**
     * 农历年的闰月（1..12），无闰月为 0
     */
    public static int getLunarLeapMonth(int lunarYear) {
        Calendar newYear = lundarToSolar(lunarYear, 1, 1);
        ChineseCalendar cc = chineseCalendarOf(newYear.get(Calendar.YEAR), newYear.get(Calendar.MONTH), newYear.get(Calendar.DAY_OF_MONTH));
        // Steps one lunar month at a time from new year, enough to pass every month the year can
        // hold, and returns the number of the first month carrying the leap flag.
        for (int i = 0; i < 12; i++) {
            cc.add(ChineseCalendar.MONTH, 1);
            if (cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1) {
                return cc.get(ChineseCalendar.MONTH) + 1;
            }
        }
        return 0;
    }

    /**
     * 农历年闰月的天数，无闰月为 0
     */
    public static int getLunarLeapDays(int lunarYear) {
        int leapMonth = getLunarLeapMonth(lunarYear);
        return leapMonth == 0 ? 0 : getLunarMonthDays(lunarYear, leapMonth + 12);
    }

    /**
     * 公历某年第 index 个节气（0 小寒 ... 23 冬至）交节的时刻
     */
    public static Calendar getSolarTermCalendar(int year, int index) {
        long[] terms = SOLAR_TERMS.get(year);
        // A cache miss computes and stores the year's terms; if two threads both compute, the
        // later put replaces an identical table.
        if (terms == null) {
            terms = new long[24];
            GregorianCalendar start = new GregorianCalendar(java.util.TimeZone.getTimeZone("GMT+08:00"));
            start.clear();
            start.set(year, Calendar.JANUARY, 1);
            CalendarAstronomer astronomer = new CalendarAstronomer(start.getTimeInMillis());
            for (int i = 0; i < 24; i++) {
                // Term i sits at solar longitude (285 + 15i) mod 360, so i = 0 is 285° and i = 23
                // is 630 % 360 = 270°.
                double longitude = Math.toRadians((285 + 15 * i) % 360);
                terms[i] = astronomer.getSunTime(longitude, true);
                // Restarting one day after each found instant makes the next search land on the
                // following term.
                astronomer.setTime(terms[i] + 86400000L);
            }
            SOLAR_TERMS.put(year, terms);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(terms[index]);
        return calendar;
    }

    /**
     * 去掉时分秒毫秒的日期
     */
    public static Calendar getDatePart(Calendar calendar) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return date;
    }

    /**
     * 从 start 所在日到 end 所在日的天数，end 在前为负
     */
    public static long daysBetween(Calendar start, Calendar end) {
        // Both ends are reduced to UTC midnights of their dates, so times of day are ignored; for
        // example, the 3rd at 23:00 to the 5th at 01:00 counts as 2.
        return Math.round((utcDate(end) - utcDate(start)) / 86400000d);
    }

    private static long utcDate(Calendar calendar) {
        GregorianCalendar utc = new GregorianCalendar(java.util.TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis();
    }

    private static ChineseCalendar chineseCalendarOf(int year, int month, int day) {
        // Noon keeps the instant well inside that Beijing date, so the ICU calendar reads the
        // intended day.
        GregorianCalendar noon = new GregorianCalendar(java.util.TimeZone.getTimeZone("GMT+08:00"));
        noon.clear();
        noon.set(year, month, day, 12, 0);
        ChineseCalendar cc = new ChineseCalendar(CHINA);
        cc.setTimeInMillis(noon.getTimeInMillis());
        return cc;
    }

    private static int dateKey(int year, int month, int day) {
        // The month is zero-based as Calendar gives it; since the day is below 100, numeric order
        // matches date order.
        return year * 10000 + month * 100 + day;
    }

    private static int dateKey(Calendar calendar) {
        return dateKey(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
}
