/*
 * Every test runs with the default time zone set to Asia/Shanghai, and restore puts the earlier
 * zone back, because Calendar.getInstance takes the default zone. Solar dates are built at local
 * noon by date and printed by ymd. The tests check conversions both ways, lunar month lengths,
 * leap months, solar-term dates and the gan-zhi pillars.
 */
package app.lunar;

import static org.junit.Assert.assertEquals;

import com.velviria.alg.lunar.Lunar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

/** Lunar dates, solar terms and gan-zhi on known dates (Beijing time). */
@RunWith(RobolectricTestRunner.class)
public class LunarCalendarUtilTest {

    /**
     * This holds the zone that was in force before each test, so other test classes are not left
     * on Beijing time.
     */
    private TimeZone saved;

    @Before
    public void beijingTime() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear drops the current time's fields, so seconds and milliseconds end up zero and only
        // the fields set below count.
        c.clear();
        // Calendar months are 0-based, hence month - 1. Hour 12 also fixes the time pillar checked
        // in ganZhiOfKnownDays, since noon is the wu hour.
        c.set(year, month - 1, day, 12, 0);
        return c;
    }

    private static String ymd(Calendar c) {
        // For example, 10 February 2024 prints as 2024-2-10: the month is 1-based and there is no
        // zero padding.
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    @Test
    public void springFestival2024IsFirstDayOfFirstMonth() {
        Lunar lunar = LunarCalendarUtil.solarToLundar(date(2024, 2, 10));
        assertEquals(2024, lunar.getLunarYear());
        assertEquals(1, lunar.getLunarMonth());
        assertEquals(1, lunar.getLunarDay());
        assertEquals("正月初一", Lunar.getLunarDateString(lunar));
        assertEquals("2024-2-10", ymd(LunarCalendarUtil.lundarToSolar(2024, 1, 1)));
        // the day before is the last day of the twelfth month of 2023, a 30-day month
        Lunar eve = LunarCalendarUtil.solarToLundar(date(2024, 2, 9));
        assertEquals(2023, eve.lunarYear);
        assertEquals(12, eve.lunarMonth);
        assertEquals(30, eve.lunarDay);
        assertEquals("2024-1-11", ymd(LunarCalendarUtil.lundarToSolar(2023, 12, 1)));
        assertEquals(30, LunarCalendarUtil.getLunarMonthDays(2023, 12));
        // the twelfth month of 2024 has 29 days (spring festival 2025 is on 2025-01-29)
        assertEquals(29, LunarCalendarUtil.getLunarMonthDays(2024, 12));
        assertEquals("2025-1-29", ymd(LunarCalendarUtil.lundarToSolar(2025, 1, 1)));
    }

    @Test
    public void solarTermsOf2024() {
        // getSolarTermCalendar takes a year and a term index, and getJieQiString names index 2 as
        // lichun.
        assertEquals("2024-2-4", ymd(Lunar.getSolarTermCalendar(2024, 2)));
        assertEquals("立春", Lunar.getJieQiString(2));
        assertEquals("2024-1-6", ymd(Lunar.getSolarTermCalendar(2024, 0)));
        assertEquals("2024-6-21", ymd(Lunar.getSolarTermCalendar(2024, 11)));
        assertEquals("2024-12-21", ymd(Lunar.getSolarTermCalendar(2024, 23)));
    }

    @Test
    public void ganZhiOfKnownDays() {
        Lunar festival = LunarCalendarUtil.solarToLundar(date(2024, 2, 10));
        assertEquals("甲辰", Lunar.getLunarDayGanzhi(festival));
        assertEquals("甲辰", Lunar.getLunarYearGanzhi(festival));
        assertEquals("丙寅", Lunar.getLunarMonthGanzhi(festival));
        assertEquals("龙", Lunar.getAnimal(festival.animal));
        // the year and month pillars turn at lichun, not at the lunar new year
        Lunar before = LunarCalendarUtil.solarToLundar(date(2024, 2, 3));
        assertEquals("癸卯", Lunar.getLunarYearGanzhi(before));
        assertEquals("乙丑", Lunar.getLunarMonthGanzhi(before));
        // 2000-01-01 was a wuwu day; its noon is the wuwu-day wu hour, wuwu
        Lunar y2k = LunarCalendarUtil.solarToLundar(date(2000, 1, 1));
        assertEquals("戊午", Lunar.getLunarDayGanzhi(y2k));
        assertEquals("戊午", Lunar.getLunarTimeGanzhi(y2k));
        assertEquals("天上火", Lunar.getNaYingWuXingFromCyclica(y2k.cyclicalDay));
    }

    @Test
    public void leapMonthIsNumberedAfterTwelve() {
        // getLunarLeapMonth returns the month that the leap month follows, and 0 for a year
        // without one.
        assertEquals(2, LunarCalendarUtil.getLunarLeapMonth(2023));
        assertEquals(0, LunarCalendarUtil.getLunarLeapMonth(2024));
        // The leap month after month 2 is addressed as 12 + 2 = 14, and solarToLundar reports it
        // the same way.
        assertEquals("2023-3-22", ymd(LunarCalendarUtil.lundarToSolar(2023, 14, 1)));
        Lunar leap = LunarCalendarUtil.solarToLundar(date(2023, 3, 22));
        assertEquals(14, leap.lunarMonth);
        assertEquals("闰二月初一", Lunar.getLunarDateString(leap));
    }

    @Test
    public void conversionRoundTripsOverTheSupportedRange() {
        // The walk runs from 1901-02-19 until the year reaches 2050, in steps of 37 days, which is
        // not a whole number of lunar months, so samples drift across the month. Every sampled
        // date must come back unchanged through solarToLundar and lundarToSolar.
        Calendar day = date(1901, 2, 19);
        while (day.get(Calendar.YEAR) < 2050) {
            Lunar lunar = LunarCalendarUtil.solarToLundar(day);
            assertEquals(ymd(day), ymd(LunarCalendarUtil.lundarToSolar(lunar.lunarYear, lunar.lunarMonth, lunar.lunarDay)));
            day.add(Calendar.DATE, 37);
        }
    }
}
