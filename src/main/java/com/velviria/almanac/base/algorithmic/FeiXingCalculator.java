/*
 * Computes the nine-palace flying stars for the year, month, day and hour. getFeixingYM derives
 * the year and month centre stars by arithmetic and packs each star grid into one nine-digit int.
 * getHourStar picks the hour's centre star and direction. getFeiXingGongHour turns that result
 * into a grid, while getFeiXingYMDH turns it into a 0-based index next to the year, month and day
 * indices.
 */
package com.velviria.almanac.base.algorithmic;

import android.content.Context;

import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.alg.belnetor.core.BelneTorFactory;
import com.velviria.alg.lunar.Lunar;

import java.util.Calendar;

import app.lunar.LunarCalendarUtil;

/**
 * 年、月紫白飞星
 */
public class FeiXingCalculator {

    private static volatile FeiXingCalculator instance;

    public static FeiXingCalculator getInstance(Context context) {
        if (instance == null) {
            synchronized (FeiXingCalculator.class) {
                if (instance == null) {
                    // The class has no fields, so the one shared instance carries no state between
                    // calls. volatile lets the double-checked creation publish that instance
                    // fully.
                    instance = new FeiXingCalculator();
                }
            }
        }
        return instance;
    }

    /**
     * 年、月的九宫飞星，各以九位数按行（东南 南 西南 / 东 中 西 / 东北 北 西北）写出，第五位为入中宫的星
     */
    public int[] getFeixingYM(Lunar lunar) {
        // 年以立春分：立春前仍是上一年
        int year = lunar.solarYear;
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(lunar.solarYear, lunar.solarMonth, lunar.solarDay);
        if (LunarCalendarUtil.daysBetween(Lunar.getSolarTermCalendar(year, 2), day) < 0) {
            year--;
        }
        // Examples: for 2024, 2024 % 9 = 8, and (10 - 8) % 9 + 1 = 3. For 2025, 2025 % 9 = 0, and
        // 10 % 9 + 1 = 2.
        int yearStar = (10 - year % 9) % 9 + 1;
        // 月以节分，寅月起：子午卯酉年八白，辰戌丑未年五黄，寅申巳亥年二黑，逐月退一
        int month = (lunar.cyclicalMonth % 12 + 10) % 12;
        int first = new int[]{8, 5, 2}[lunar.cyclicalYear % 12 % 3];
        // Adding 9 before the last modulo brings Java's negative remainder back into range. For
        // example, with first 8 and month 11, (7 - 11) % 9 = -4, plus 9 gives 5, and the star is
        // 6.
        int monthStar = ((first - 1 - month) % 9 + 9) % 9 + 1;
        return new int[]{pack(yearStar), pack(monthStar)};
    }

    /**
     * 时家紫白的九宫（行同上）。冬至后阳遁顺飞：子午卯酉日子时起一白，辰戌丑未日起四绿，寅申巳亥日起七赤；
     * 夏至后阴遁逆飞：依次起九紫、六白、三碧。useNow 为 true 时取此刻的时辰，否则取 solar 的时辰
     */
    public int[][] getFeiXingGongHour(Calendar solar, boolean useNow) {
        int[] star = getHourStar(solar, useNow);
        return BelneTorFactory.getFeixingGrid(star[0], star[1] == 1);
    }

    /**
     * 年、月、日、时入中宫之星的序号（星数减一，0 为一白）
     */
    public int[] getFeiXingYMDH(BelneTor data, boolean useNow) {
        int[] ym = getFeixingYM(data.lunar);
        // Dividing the nine-digit pack by 10000 leaves its first five digits, and % 10 takes the
        // fifth. For example, 492357816 gives 49235, then 5, then index 4.
        return new int[]{ym[0] / 10000 % 10 - 1, ym[1] / 10000 % 10 - 1,
                BelneTorFactory.getDayStar(data.solar)[0] - 1, getHourStar(data.solar, useNow)[0] - 1};
    }

    /**
     * {入中宫的星, 1 阳遁 / 0 阴遁}
     */
    private static int[] getHourStar(Calendar solar, boolean useNow) {
        int hourOfDay = (useNow ? Calendar.getInstance() : solar).get(Calendar.HOUR_OF_DAY);
        // Maps clock hours to 时辰 indices: 23 and 0 give 0, 1 and 2 give 1, and 13 and 14 give 7.
        int hour = (hourOfDay + 1) / 2 % 12;
        int year = solar.get(Calendar.YEAR);
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, solar.get(Calendar.MONTH), solar.get(Calendar.DAY_OF_MONTH));
        boolean yang = LunarCalendarUtil.daysBetween(Lunar.getSolarTermCalendar(year, 11), day) < 0
                || LunarCalendarUtil.daysBetween(Lunar.getSolarTermCalendar(year, 23), day) >= 0;
        int dayZhi = LunarCalendarUtil.solarToLundar(day).cyclicalDay % 12 % 3;
        int first = yang ? new int[]{1, 4, 7}[dayZhi] : new int[]{9, 6, 3}[dayZhi];
        // For example, 阳遁 with first 1 and hour 7 gives 8. 阴遁 with first 9 and hour 7 gives ((8 -
        // 7) % 9 + 9) % 9 + 1 = 2.
        int star = yang ? (first - 1 + hour) % 9 + 1 : ((first - 1 - hour) % 9 + 9) % 9 + 1;
        return new int[]{star, yang ? 1 : 0};
    }

    private static int pack(int center) {
        int value = 0;
        // Always built with the forward flag. Each star is one digit, so nine digits fit in an
        // int.
        for (int[] row : BelneTorFactory.getFeixingGrid(center, true)) {
            for (int star : row) {
                value = value * 10 + star;
            }
        }
        return value;
    }
}
