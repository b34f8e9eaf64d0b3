/*
 * Immutable reference holder for the flying-star card. The constructor stores the five lists as
 * given, without copying them or checking their sizes, so a caller that later changes a list also
 * changes what the getters return.
 */
package com.velviria.almanac.perpetualcalendar.bean;

import java.util.List;

/**
 * 飞星卡片的数据：年、月、日、时四个九宫的飞星数字，以及年月日时在说明表中的序号。
 */
public class SettingFeiXingData {

    private final List<Integer> jiuGongYear;
    private final List<Integer> jiuGongMonth;
    private final List<Integer> jiuGongDay;
    private final List<Integer> jiuGongHour;
    private final List<Integer> ymdhIndex;

    /**
     * Order is the year, month, day and hour grids, then the index list.
     */
    public SettingFeiXingData(List<Integer> jiuGongYear, List<Integer> jiuGongMonth, List<Integer> jiuGongDay,
                              List<Integer> jiuGongHour, List<Integer> ymdhIndex) {
        this.jiuGongYear = jiuGongYear;
        this.jiuGongMonth = jiuGongMonth;
        this.jiuGongDay = jiuGongDay;
        this.jiuGongHour = jiuGongHour;
        this.ymdhIndex = ymdhIndex;
    }

    public List<Integer> getJiuGongYear() {
        return jiuGongYear;
    }

    public List<Integer> getJiuGongMonth() {
        return jiuGongMonth;
    }

    public List<Integer> getJiuGongDay() {
        return jiuGongDay;
    }

    public List<Integer> getJiuGongHour() {
        return jiuGongHour;
    }

    public List<Integer> getYmdhIndex() {
        return ymdhIndex;
    }
}
