package com.velviria.almanac.base.algorithmic;

import static org.junit.Assert.assertEquals;

import com.velviria.alg.lunar.Lunar;

import org.junit.Test;

import java.util.Calendar;

import app.lunar.LunarCalendarUtil;

/** 时家紫白: the star in the centre for the hour, by day branch and the solstice half of the year. */
public class FeiXingCalculatorTest {

    private final FeiXingCalculator calculator = FeiXingCalculator.getInstance(null);

    /** The first day of the month from the given day on whose branch is 子. */
    private static Calendar ziDay(int year, int month, int hour) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month, 1, hour, 30);
        while (LunarCalendarUtil.solarToLundar(day).cyclicalDay % 12 != 0) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return day;
    }

    @Test
    public void afterWinterSolsticeZiHourOfZiDayStartsAtOneWhiteAndFliesForward() {
        assertEquals(1, calculator.getFeiXingGongHour(ziDay(2024, Calendar.JANUARY, 0), false)[1][1]);
        // 丑 hour: one step on
        assertEquals(2, calculator.getFeiXingGongHour(ziDay(2024, Calendar.JANUARY, 2), false)[1][1]);
    }

    @Test
    public void afterSummerSolsticeZiHourOfZiDayStartsAtNinePurpleAndFliesBack() {
        assertEquals(9, calculator.getFeiXingGongHour(ziDay(2024, Calendar.AUGUST, 0), false)[1][1]);
        assertEquals(8, calculator.getFeiXingGongHour(ziDay(2024, Calendar.AUGUST, 2), false)[1][1]);
    }

    @Test
    public void ymdhIndexIsTheCentreStarLessOne() {
        Calendar day = ziDay(2024, Calendar.MARCH, 0);
        Lunar lunar = LunarCalendarUtil.solarToLundar(day);
        com.velviria.alg.belnetor.core.BelneTor data = new com.velviria.alg.belnetor.core.BelneTor();
        data.solar = day;
        data.lunar = lunar;
        int[] ymdh = calculator.getFeiXingYMDH(data, false);
        // 2024 (甲辰, after 立春) is 三碧 in the centre
        assertEquals(2, ymdh[0]);
        assertEquals(0, ymdh[3]);
    }
}
