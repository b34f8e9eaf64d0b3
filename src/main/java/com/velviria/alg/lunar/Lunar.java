/*
 * Holds one converted date as public integer fields and supplies static helpers that turn stem,
 * branch, sixty-cycle, month, day and hour indices into text. getCyclical combines a stem and a
 * branch into one sixty-cycle number, and % 10 and % 12 split it again, so a single number from 0
 * to 59 addresses both the stem and branch tables. Each text helper has a plain form that reads
 * the built-in simplified tables and a LunarLocalizer form that reads the same indices from the
 * caller's arrays; several also have a Context form that ignores the context and calls the plain
 * form. Date conversion and solar-term times are delegated to LunarCalendarUtil.
 */
package com.velviria.alg.lunar;

import android.content.Context;

import java.util.Calendar;

import app.lunar.LunarCalendarUtil;

/**
 * 农历日期：公历年月日、农历年月日（闰月记为 月份+12）、年月日时的六十甲子序号（0 为甲子）、生肖。
 * 由 LunarCalendarUtil.solarToLundar 填写。
 */
public class Lunar implements java.io.Serializable {

    /**
     * Indexed by stem number 0..9, the same value that getTianGanIndex and cyclical % 10 give.
     */
    public static final String[] DATA_GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    /**
     * Indexed by branch number 0..11, matching getDiZhiIndex and cyclical % 12.
     */
    public static final String[] DATA_ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    /**
     * Runs parallel to DATA_ZHI, so a branch index and getAnimalIndex both select the matching
     * animal.
     */
    public static final String[] DATA_ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /**
     * Indexed by lunarDay - 1, so days 1..30 map onto its 30 entries.
     */
    public static final String[] DATA_DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
    /**
     * Indexed by lunarMonth - 1 for ordinary months 1..12, and each name already ends in 月.
     */
    public static final String[] DATA_MOTH_LUNAR = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    // 闰月不带“月”字，显示时由调用方补上
    public static final String[] DATA_MOTH_LEAP = {"闰正", "闰二", "闰三", "闰四", "闰五", "闰六", "闰七", "闰八", "闰九", "闰十", "闰冬", "闰腊"};
    // 序号与 getSolarTermCalendar 相同：双数为节，单数为气
    public static final String[] DATA_JIEQI = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    // 六十甲子每两个一组纳音
    public static final String[] DATA_NAYIIN = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城头土", "白蜡金", "杨柳木",
            "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "沙中金", "山下火", "平地木", "壁上土", "金箔金",
            "覆灯火", "天河水", "大驿土", "钗钏金", "桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"};
    /**
     * Indexed by stem number 0..9.
     */
    public static final String[] DATA_RIGANWUXING = {"木", "木", "火", "火", "土", "土", "金", "金", "水", "水"};
    /**
     * Indexed by branch number 0..11.
     */
    public static final String[] DATA_RIZHIWUXING = {"水", "土", "木", "木", "土", "火", "火", "土", "金", "金", "土", "水"};
    // getLunarTime 的结果 0..12，12 为 23 点起的晚子时
    public static final String[] DATA_SHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥", "子"};

    public int solarYear;
    /**
     * set() stores Calendar.MONTH here, which counts January as 0, unlike lunarMonth, which starts
     * at 1.
     */
    public int solarMonth;
    public int solarDay;
    public int solarHour;
    public int solarMinute;
    public int lunarYear;
    /**
     * Holds 1..12 for ordinary months and 13..24 for leap months; getLunarMonthString and
     * getLunarDateString depend on that split.
     */
    public int lunarMonth;
    public int lunarDay;
    /**
     * Hour-branch index from 0 to 12, in the same scheme as getLunarTime.
     */
    public int lunarTime;
    /**
     * Sixty-cycle indices from 0 to 59, which getCyclicalString and getNaYingWuXingFromCyclica
     * read directly.
     */
    public int cyclicalYear;
    public int cyclicalMonth;
    public int cyclicalDay;
    public int cyclicalTime;
    /**
     * Branch-order index from 0 to 11 into DATA_ANIMALS.
     */
    public int animal;

    public int getSolarYear() {
        return solarYear;
    }

    public int getSolarMonth() {
        return solarMonth;
    }

    public int getSolarDay() {
        return solarDay;
    }

    public int getSolarHour() {
        return solarHour;
    }

    public int getSolarMinute() {
        return solarMinute;
    }

    public int getLunarYear() {
        return lunarYear;
    }

    public int getLunarMonth() {
        return lunarMonth;
    }

    public int getLunarDay() {
        return lunarDay;
    }

    public int getLunarTime() {
        return lunarTime;
    }

    public int getCyclicalYear() {
        return cyclicalYear;
    }

    public int getCyclicalMonth() {
        return cyclicalMonth;
    }

    public int getCyclicalDay() {
        return cyclicalDay;
    }

    public int getCyclicalTime() {
        return cyclicalTime;
    }

    public int getAnimal() {
        return animal;
    }

    /**
     * 农历月是闰月（月份大于 12）
     */
    public boolean isLeapYear() {
        // Returns true for lunarMonth 13..24, such as 16 for a leap fourth month; ordinary months
        // 1..12 give false.
        return lunarMonth > 12;
    }

    /**
     * 换成另一个日期：公历取 solar 的年月日时分，农历取给出的年月日与时辰
     */
    public void set(Calendar solar, int lunarYear, int lunarMonth, int lunarDay, int lunarTime) {
        // Only the solar and lunar date fields change here; cyclicalYear, cyclicalMonth,
        // cyclicalDay, cyclicalTime and animal are left as they were.
        solarYear = solar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March is stored as 2.
        solarMonth = solar.get(Calendar.MONTH);
        solarDay = solar.get(Calendar.DAY_OF_MONTH);
        solarHour = solar.get(Calendar.HOUR_OF_DAY);
        solarMinute = solar.get(Calendar.MINUTE);
        this.lunarYear = lunarYear;
        this.lunarMonth = lunarMonth;
        this.lunarDay = lunarDay;
        this.lunarTime = lunarTime;
    }

    /**
     * 此刻的农历
     */
    public static Lunar getInstance() {
        // Calendar.getInstance() returns the current time in the default time zone, so the result
        // follows the device setting.
        return LunarCalendarUtil.solarToLundar(Calendar.getInstance());
    }

    /**
     * 某年第 index 个节气（0 小寒 ... 23 冬至）交节的时刻
     */
    public static Calendar getSolarTermCalendar(int year, int index) {
        return LunarCalendarUtil.getSolarTermCalendar(year, index);
    }

    /**
     * 天干与地支序号合成六十甲子序号，如 甲(0)子(0) 为 0，甲(0)戌(10) 为 10
     */
    public static int getCyclical(int gan, int zhi) {
        // Only a stem and a branch of equal parity form a real pair, and for those the result c
        // satisfies c % 10 == gan and c % 12 == zhi. For example, 丙(2) with 寅(2) gives 12 - 10 =
        // 2. 甲(0) with 辰(4) gives -20, which the + 60 and the second % 60 turn into 40.
        return ((6 * gan - 5 * zhi) % 60 + 60) % 60;
    }

    public static int getTianGanIndex(int cyclical) {
        // Reverses getCyclical for the stem: 40 gives 0, which is 甲.
        return cyclical % 10;
    }

    public static int getDiZhiIndex(int cyclical) {
        // Reverses getCyclical for the branch: 40 gives 4, which is 辰.
        return cyclical % 12;
    }

    /**
     * 公历年份的生肖序号，0 为鼠
     */
    public static int getAnimalIndex(int year) {
        // Year 4 counts as 鼠, so 2024 gives 2020 % 12 = 4, which is 龙. Adding 12 before the second
        // % keeps years below 4 non-negative; year 1, for example, gives 9.
        return ((year - 4) % 12 + 12) % 12;
    }

    /**
     * 小时所在的时辰，0 子时 ... 11 亥时，23 点为 12（晚子时）
     */
    public static int getLunarTime(int hourOfDay) {
        // Each branch covers two hours, starting at an odd hour: 1 and 2 give 1 (丑), 7 and 8 give
        // 4 (辰), and 0 gives 0. Hours outside 0..23 fall outside DATA_SHI.
        return (hourOfDay + 1) / 2;
    }

    /**
     * 该日第 index 个时辰（0..12）的干支序号；12 为晚子时，用下一日的日干起
     */
    public static int getCyclicalTime(Lunar lunar, int index) {
        // Only the stem of the day's sixty-cycle number is needed here.
        int dayGan = lunar.cyclicalDay % 10;
        int zhi = index % 12;
        // The late 子 hour takes the next day's stem, and a 癸 day (9) wraps round to 甲 (0).
        if (index == 12) {
            dayGan = (dayGan + 1) % 10;
        }
        // The hour stem depends on the day stem mod 5: the 子 hour of a 甲 or 己 day is 甲子, that of
        // an 乙 or 庚 day is 丙子, and each later branch moves the stem on by one. For example, a 丙
        // day (2) at the 辰 hour (4) gives gan = (4 + 4) % 10 = 8, which is 壬, and getCyclical(8,
        // 4) = 28, which is 壬辰.
        int gan = ((dayGan % 5) * 2 + zhi) % 10;
        return getCyclical(gan, zhi);
    }

    public static String getCyclicalString(int cyclical) {
        // The % 10 and % 12 let one sixty-cycle number select both its stem and its branch; 28,
        // for example, gives 壬 and 辰.
        return DATA_GAN[cyclical % 10] + DATA_ZHI[cyclical % 12];
    }

    public static String getCyclicalString(int cyclical, LunarLocalizer localizer) {
        // The localizer's stem and branch arrays are read at the same positions as DATA_GAN and
        // DATA_ZHI.
        return localizer.getTianGanArray()[cyclical % 10] + localizer.getDiZhiArray()[cyclical % 12];
    }

    public static String getCyclicalString(Context context, int cyclical) {
        // The context is not used, so the text comes from the built-in tables.
        return getCyclicalString(cyclical);
    }

    public static String getTianGanString(int index) {
        return DATA_GAN[index % 10];
    }

    public static String getTianGanString(int index, LunarLocalizer localizer) {
        return localizer.getTianGanArray()[index % 10];
    }

    public static String getDiZhiString(int index) {
        return DATA_ZHI[index % 12];
    }

    public static String getDiZhiString(int index, LunarLocalizer localizer) {
        return localizer.getDiZhiArray()[index % 12];
    }

    public static String getDiZhiString(Context context, int index) {
        return getDiZhiString(index);
    }

    public static String getAnimal(int index) {
        return DATA_ANIMALS[index % 12];
    }

    public static String getAnimal(int index, LunarLocalizer localizer) {
        return localizer.getAnimalArray()[index % 12];
    }

    public static String getAnimal(Context context, int index) {
        return getAnimal(index);
    }

    public static String getJieQiString(int index) {
        // The index is not reduced, so it must lie in 0..23, or the array access throws.
        return DATA_JIEQI[index];
    }

    public static String getJieQiString(int index, LunarLocalizer localizer) {
        return localizer.getJieQiArray()[index];
    }

    public static String getJieQiString(Context context, int index) {
        return getJieQiString(index);
    }

    public static String getNaYingWuXingFromCyclica(int cyclical) {
        // Each pair of consecutive sixty-cycle numbers shares one 纳音, so 0 (甲子) and 1 (乙丑) both
        // give 海中金.
        return DATA_NAYIIN[cyclical / 2];
    }

    public static String getNaYingWuXingFromCyclica(int cyclical, LunarLocalizer localizer) {
        return localizer.getNaYinArray()[cyclical / 2];
    }

    /**
     * 月份大于 12 为闰月，如 16 为闰四
     */
    public static String getLunarMonthString(int lunarMonth) {
        // Values 13..24 select the leap table, where 13 is 闰正, and 1..12 select the ordinary
        // table; any other value is out of range for both.
        return lunarMonth > 12 ? DATA_MOTH_LEAP[lunarMonth - 13] : DATA_MOTH_LUNAR[lunarMonth - 1];
    }

    public static String getLunarMonthString(int lunarMonth, LunarLocalizer localizer) {
        // The split is the same as in the plain form, so the localizer's leap and ordinary month
        // arrays are read in month order.
        return lunarMonth > 12 ? localizer.getLeapMonthArray()[lunarMonth - 13] : localizer.getLunarMonthArray()[lunarMonth - 1];
    }

    public static String getLunarMonthString(Context context, int lunarMonth) {
        return getLunarMonthString(lunarMonth);
    }

    public static String getLunarDayString(int lunarDay) {
        // lunarDay counts from 1, so day 1 reads DATA_DAYS[0].
        return DATA_DAYS[lunarDay - 1];
    }

    public static String getLunarDayString(int lunarDay, LunarLocalizer localizer) {
        return localizer.getLunarDayArray()[lunarDay - 1];
    }

    public static String getLunarDayString(Context context, int lunarDay) {
        return getLunarDayString(lunarDay);
    }

    public static String getLunarDayString(Lunar lunar) {
        return getLunarDayString(lunar.lunarDay);
    }

    /**
     * 如 正月初一、闰四月初二
     */
    public static String getLunarDateString(Lunar lunar) {
        String month = getLunarMonthString(lunar.lunarMonth);
        // Ordinary names already end in 月, so only a leap name gets it added here; month 13 with
        // day 15, for example, gives 闰正 + 月 + 十五.
        if (lunar.lunarMonth > 12) {
            month += "月";
        }
        return month + getLunarDayString(lunar.lunarDay);
    }

    public static String getLunarDateString(Context context, Lunar lunar) {
        return getLunarDateString(lunar);
    }

    /**
     * 农历年的干支，如 2024 为 甲辰
     */
    public static String getLunarYearString(int lunarYear) {
        // Year 4 counts as 甲子, so 1984 gives 1980 % 60 = 0, which is 甲子. The + 60 keeps years
        // below 4 in range.
        return getCyclicalString(((lunarYear - 4) % 60 + 60) % 60);
    }

    public static String getLunarYearGanzhi(Lunar lunar) {
        // Uses the stored cyclicalYear and does not recompute it from lunarYear.
        return getCyclicalString(lunar.cyclicalYear);
    }

    public static String getLunarMonthGanzhi(Lunar lunar) {
        return getCyclicalString(lunar.cyclicalMonth);
    }

    public static String getLunarDayGanzhi(Lunar lunar) {
        return getCyclicalString(lunar.cyclicalDay);
    }

    public static String getLunarTimeGanzhi(Lunar lunar) {
        return getCyclicalString(lunar.cyclicalTime);
    }

    /**
     * 小时所在时辰的名字，withShi 为真时带“时”字，如 辰时
     */
    public static String getLunarTimeString(Context context, int hourOfDay, boolean withShi) {
        // Hour 23 maps to index 12, which DATA_SHI also names 子.
        String name = DATA_SHI[getLunarTime(hourOfDay)];
        return withShi ? name + "时" : name;
    }

    /**
     * 同 getLunarTimeString，但分出早子（0 点）与晚子（23 点）
     */
    public static String getLunarTimeStringZaowan(Context context, int hourOfDay, boolean withShi) {
        String name = getLunarTimeString(context, hourOfDay, withShi);
        // Hours 0 and 23 both read 子, so this prefix is the only difference between them; with
        // withShi the late one reads 晚子时.
        if (hourOfDay == 0) {
            return "早" + name;
        } else if (hourOfDay == 23) {
            return "晚" + name;
        }
        return name;
    }
}
