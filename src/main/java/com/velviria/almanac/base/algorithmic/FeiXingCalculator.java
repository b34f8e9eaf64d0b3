package com.velviria.almanac.base.algorithmic;

import android.content.Context;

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
        int yearStar = (10 - year % 9) % 9 + 1;
        // 月以节分，寅月起：子午卯酉年八白，辰戌丑未年五黄，寅申巳亥年二黑，逐月退一
        int month = (lunar.cyclicalMonth % 12 + 10) % 12;
        int first = new int[]{8, 5, 2}[lunar.cyclicalYear % 12 % 3];
        int monthStar = ((first - 1 - month) % 9 + 9) % 9 + 1;
        return new int[]{pack(yearStar), pack(monthStar)};
    }

    private static int pack(int center) {
        int value = 0;
        for (int[] row : BelneTorFactory.getFeixingGrid(center, true)) {
            for (int star : row) {
                value = value * 10 + star;
            }
        }
        return value;
    }
}
