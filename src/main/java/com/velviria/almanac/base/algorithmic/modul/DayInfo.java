/*
 * Plain holder for one cell of the month grid, with public fields and no logic. Every field stays
 * at its Java default (null, 0 or false) until a caller fills it.
 */
package com.velviria.almanac.base.algorithmic.modul;

import com.velviria.feast.core.Feast;

import java.util.Calendar;
import java.util.List;

/**
 * 月历的一格（AlmanacDataProvider 由当天的 AlmanacData 填写）
 */
public class DayInfo {

    // -1 上个月，0 本月，1 下个月
    public int monthOffset;

    /**
     * solar and the three int fields below are set separately, and nothing here keeps them in
     * step.
     */
    public Calendar solar;
    public int solarYear;
    public int solarMonth;
    public int solarDay;

    public String cyclicalDayStr;
    public String lunarMonthStr;
    public String lunarDayStr;
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;

    public boolean isWeekEnd;
    public boolean isTiaoXiu;
    public boolean isPublicHoliday;

    // 格子里的第一、二行文字
    public String firstDaySrt;
    public String secondDaySrt;

    public String jianChuStr;
    public String xingXiuStr;
    public String xingshenStr;
    public boolean isHuangDao;
    public String xishenfwStr;
    public String caishenfwStr;
    public String guishenfwStr;
    public String shengmenfwStr;

    /**
     * No list is created here, so this is null until assigned.
     */
    public List<Feast> festivalList;
    public Object yiData;
    public int jieQi;
    public String jieQiName;
    public boolean isJieQi;

    public boolean isToday;
    // 不是当月的格子淡显
    public boolean isDecorBG;
    // 右上角的假、班标记
    public boolean isDecorTR;
    // 左上、上方、右侧的装饰，交给 DayCellRenderer 绘制
    public boolean isDecorTL;
    public boolean isDecorT;
    public boolean isDecorR;
}
