/*
 * Builds one BelneTor almanac day from a Gregorian Calendar. getBelnetorData converts the date
 * through LunarCalendarUtil and copies the solar, lunar and sexagenary values. It always fills
 * weekday, solar term, wuhou and xingxiu, and fills the other groups only when their DataOptions
 * flags are set. Most groups are modular arithmetic on the day stem (cyclicalDay % 10), the day
 * branch (cyclicalDay % 12) and the month branch, with term dates from Lunar.getSolarTermCalendar
 * and day counts from LunarCalendarUtil.daysBetween. The week and month helpers call it once per
 * day, and one shared factory is kept per resConfigCode.
 */
package com.velviria.alg.belnetor.core;

import com.velviria.alg.lunar.Lunar;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.festival2.FestivalCalendar;
import app.lunar.LunarCalendarUtil;

/**
 * 黄历数据的计算：由公历日期算出农历、干支、节气、三伏数九、建除、值日星神、时辰吉凶、冲煞、
 * 诸神方位和宜忌。
 */
public class BelneTorFactory {

    public static boolean DEBUG = false;

    // 万年历的范围：1901-01-01 至 2049-12-31
    public static final Calendar DATE_1901 = dateOf(1901, Calendar.JANUARY, 1);
    public static final Calendar DATE_2049 = dateOf(2049, Calendar.DECEMBER, 31);
    /**
     * Computed once at class load with Calendar.getInstance, so it is local midnight in the
     * default time zone of that moment, not a fixed UTC instant.
     */
    public static final long TIME_INMILLIS_1901 = DATE_1901.getTimeInMillis();

    // 方位序号：从正南起顺时针
    public static final int FANWEI_ZHENGNAN = 0;
    /**
     * Numbering runs clockwise from south, so adding 1 modulo 8 moves one direction clockwise;
     * DATA_FANWEI_SHENGMEN relies on this.
     */
    public static final int FANWEI_XINAN = 1;
    public static final int FANWEI_ZHENGXI = 2;
    public static final int FANWEI_XIBEI = 3;
    public static final int FANWEI_ZHENGBEI = 4;
    public static final int FANWEI_DONGBEI = 5;
    public static final int FANWEI_ZHENGDONG = 6;
    public static final int FANWEI_DONGNAN = 7;

    /**
     * 按日干（甲 ... 癸）的方位：{喜神, 福神, 财神, 阳贵神, 阴贵神}
     */
    public static final int[][] DATA_FANWEI = {
            {FANWEI_DONGBEI, FANWEI_DONGNAN, FANWEI_DONGBEI, FANWEI_XINAN, FANWEI_DONGBEI},
            {FANWEI_XIBEI, FANWEI_DONGNAN, FANWEI_DONGBEI, FANWEI_XINAN, FANWEI_ZHENGBEI},
            {FANWEI_XINAN, FANWEI_ZHENGDONG, FANWEI_XINAN, FANWEI_ZHENGXI, FANWEI_XIBEI},
            {FANWEI_ZHENGNAN, FANWEI_ZHENGDONG, FANWEI_XINAN, FANWEI_XIBEI, FANWEI_ZHENGXI},
            {FANWEI_DONGNAN, FANWEI_ZHENGBEI, FANWEI_ZHENGBEI, FANWEI_DONGBEI, FANWEI_XINAN},
            {FANWEI_DONGBEI, FANWEI_ZHENGNAN, FANWEI_ZHENGBEI, FANWEI_ZHENGBEI, FANWEI_XINAN},
            {FANWEI_XIBEI, FANWEI_XINAN, FANWEI_ZHENGDONG, FANWEI_DONGBEI, FANWEI_XINAN},
            {FANWEI_XINAN, FANWEI_XINAN, FANWEI_ZHENGDONG, FANWEI_DONGBEI, FANWEI_ZHENGNAN},
            {FANWEI_ZHENGNAN, FANWEI_XIBEI, FANWEI_ZHENGNAN, FANWEI_ZHENGDONG, FANWEI_DONGNAN},
            {FANWEI_DONGNAN, FANWEI_ZHENGXI, FANWEI_ZHENGNAN, FANWEI_DONGNAN, FANWEI_ZHENGDONG}};

    // 建除十二神的宜与忌（0 建 ... 11 闭），用 App 的宜忌用词（结婚、搬家、旅游出行……，择日和评分按这些词查找）
    private static final String[] JIANCHU_YI = {
            "旅游出行#调职上任#探亲访友#上书#见工", "祭祀#祈福#沐浴#打扫卫生#求医治病", "祭祀#祈福#结婚#开市#纳财#交易",
            "祭祀#修饰垣墙#平治道涂", "祭祀#祈福#结婚#合婚订婚#商定亲事#入学", "祭祀#祈福#捕捉#合婚订婚#修造",
            "破屋坏垣#求医治病", "祭祀#祈福#安床#纳畜", "结婚#开市#入学#旅游出行#搬家#调职上任",
            "纳财#捕捉#收获#纳畜", "祭祀#祈福#开市#入学#拜神求子#调职上任#旅游出行", "筑堤#补垣#塞穴#安葬"};
    /**
     * Parallel to JIANCHU_YI and indexed by the same jianchu value, so both arrays must keep
     * twelve entries in the same order; items inside an entry are separated by #.
     */
    private static final String[] JIANCHU_JI = {
            "动土#开仓#结婚#合婚订婚", "结婚#旅游出行#搬家#调职上任", "栽种#服药#调职上任#求医治病",
            "栽种#开渠#旅游出行#结婚", "诉讼#旅游出行#调职上任#词讼", "搬家#旅游出行#开市#开仓",
            "结婚#开市#旅游出行#动土#安葬", "登高#行船#旅游出行", "诉讼#词讼",
            "旅游出行#安葬#放债", "安葬#动土#破土", "开市#旅游出行#求医治病#调职上任"};

    // 日干的禄：甲寅 乙卯 丙巳 丁午 戊巳 己午 庚申 辛酉 壬亥 癸子
    private static final int[] LU_ZHI = {2, 3, 5, 6, 5, 6, 8, 9, 11, 0};

    // 值日星神中的黄道：青龙、明堂、金匮、天德、玉堂、司命
    private static final boolean[] HUANGDAO = {true, true, false, false, true, true, false, true, false, false, true, false};

    // 探病忌日：壬寅、壬午、庚午、甲寅、乙卯、己卯
    public static final int[] TANBING_DAYS = {38, 18, 6, 50, 51, 15};

    /**
     * 按日干支（0 甲子 ... 59 癸亥）的生门方位：甲日起东北，每日顺时针进一宫
     */
    public static final int[] DATA_FANWEI_SHENGMEN = new int[60];

    static {
        for (int i = 0; i < 60; i++) {
            // Only the stem i % 10 matters: i = 0 gives 5 (northeast), i = 1 gives 6, i = 3 gives
            // 8 % 8 = 0 (south), and i = 10 starts again at 5.
            DATA_FANWEI_SHENGMEN[i] = (FANWEI_DONGBEI + i % 10) % 8;
        }
    }

    /**
     * 宜忌的自动项
     */
    public enum YIJI {
        ZHU_SHI_BU_YI
    }

    /**
     * 补充宜：四离、四绝、四废日
     */
    public enum YI_EXT {
        /**
         * setJiXiongShen turns ordinal() into a name by position, so the order SILI, SIJUE, SIFEI
         * must not change.
         */
        SILI, SIJUE, SIFEI
    }

    /**
     * 补充忌：诸事勿用
     */
    public enum JI_EXT {
        /**
         * The only value; setYiJiExt assigns it whenever a YI_EXT applies.
         */
        WUYONG
    }

    /**
     * 历法数据文件的来源
     */
    public interface StreamProvider {
        InputStream onObtainInputStream(String fileName);
    }

    /**
     * 计算哪些项及周的设定
     */
    public static class DataOptions {
        /**
         * All flags default to false and switch on optional blocks in getBelnetorData; dates,
         * solar term, wuhou and xingxiu are computed regardless of them.
         */
        public boolean isFujiu;
        public boolean isTanbing;
        public boolean isFenghuangQilin;
        public boolean isJianchu;
        public boolean isAnimals;
        public boolean isXingshen;
        public boolean isFangwei;
        public boolean isShichenxiongji;
        public boolean isYiji;
        public boolean isJianlu;
        public boolean isLiuyao;
        public boolean isJixiongshen;
        public boolean isFeixing;
        public boolean isJinfujig;
        // 一周的第一天，同 Calendar.DAY_OF_WEEK
        public int firstDayOfWeek = Calendar.SUNDAY;
        // 休息日，同 Calendar.DAY_OF_WEEK
        public int[] weekend = {Calendar.SATURDAY, Calendar.SUNDAY};
    }

    /**
     * Adds nothing to DataOptions; the static option factories return this type.
     */
    public static class BelneTorOptions extends DataOptions {
    }

    private static volatile BelneTorFactory instance;

    public final int resConfigCode;
    public final StreamProvider streamProvider;

    private BelneTorFactory(int resConfigCode, StreamProvider streamProvider) {
        this.resConfigCode = resConfigCode;
        this.streamProvider = streamProvider;
    }

    public static BelneTorFactory getInstance(int resConfigCode, StreamProvider streamProvider) {
        // The instance is replaced only when none exists or resConfigCode differs. A call with the
        // current code returns the existing object even if it passes a different streamProvider.
        // The second check under the lock stops two threads from both building one, and volatile
        // makes the new object visible to the unlocked first check.
        if (instance == null || instance.resConfigCode != resConfigCode) {
            synchronized (BelneTorFactory.class) {
                if (instance == null || instance.resConfigCode != resConfigCode) {
                    instance = new BelneTorFactory(resConfigCode, streamProvider);
                }
            }
        }
        return instance;
    }

    /**
     * 只算日期、干支、节气、星宿，其他项由调用方按需打开
     */
    public static BelneTorOptions getDefaultOptions() {
        // Returns a new object on each call, so callers can change it freely: all flags false,
        // Sunday first, Saturday and Sunday as the weekend.
        return new BelneTorOptions();
    }

    /**
     * 全部项都算
     */
    public static BelneTorOptions getDefaultFullOptions(int resConfigCode) {
        // Turns on every flag and keeps the Sunday-first week and the Saturday-Sunday weekend.
        BelneTorOptions options = new BelneTorOptions();
        options.isFujiu = true;
        options.isTanbing = true;
        options.isFenghuangQilin = true;
        options.isJianchu = true;
        options.isAnimals = true;
        options.isXingshen = true;
        options.isFangwei = true;
        options.isShichenxiongji = true;
        options.isYiji = true;
        options.isJianlu = true;
        options.isLiuyao = true;
        options.isJixiongshen = true;
        options.isFeixing = true;
        options.isJinfujig = true;
        return options;
    }

    /**
     * 香港：只有星期日休息
     */
    public static BelneTorOptions getDefaultHKOptions() {
        BelneTorOptions options = new BelneTorOptions();
        options.weekend = new int[]{Calendar.SUNDAY};
        return options;
    }

    /**
     * 本年的节日表，地区 region 定节日名称
     */
    public FestivalCalendar getFestival(int resConfigCode, int region) {
        // The year comes from the device clock at call time, not from any date being shown.
        return FestivalCalendar.getInstance(region, Calendar.getInstance().get(Calendar.YEAR));
    }

    public void release() {
        synchronized (BelneTorFactory.class) {
            // Clears the shared slot only if it still holds this object, so releasing a factory
            // that was already replaced does not drop its successor.
            if (instance == this) {
                instance = null;
            }
        }
    }

    /**
     * 一天的黄历
     */
    public BelneTor getBelnetorData(Calendar calendar, DataOptions options) {
        BelneTor data = new BelneTor();
        // Cloned because the week and month helpers keep moving one Calendar forward; without the
        // copy, every record's solar would end on the same last date.
        data.solar = (Calendar) calendar.clone();
        Lunar lunar = LunarCalendarUtil.solarToLundar(calendar);
        data.lunar = lunar;
        data.solarYear = lunar.solarYear;
        data.solarMonth = lunar.solarMonth;
        data.solarDay = lunar.solarDay;
        data.week = calendar.get(Calendar.DAY_OF_WEEK);
        // Matches the weekday against every entry in options.weekend; with the Hong Kong options
        // only Sunday counts.
        for (int day : options.weekend) {
            if (day == data.week) {
                data.isWeekEnd = true;
            }
        }
        // Day 7 gives 1, day 8 gives 2 and day 15 gives 3: the count of this weekday so far in the
        // month.
        data.weekOfMonth = (data.solarDay - 1) / 7 + 1;
        // True when no later same weekday fits in the month: day 25 of a 31-day month gives 32 >
        // 31, while day 24 gives 31, which is not greater.
        data.isLastWeek = data.solarDay + 7 > calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        data.lunarYear = lunar.lunarYear;
        data.lunarMonth = lunar.lunarMonth;
        data.lunarDay = lunar.lunarDay;
        // Leap months arrive as month + 12, so 14 is the leap second month; maxLunarDays is asked
        // with that same encoded value.
        data.isLeapMonth = lunar.lunarMonth > 12;
        data.maxLunarDays = LunarCalendarUtil.getLunarMonthDays(lunar.lunarYear, lunar.lunarMonth);
        data.cyclicalYear = lunar.cyclicalYear;
        data.cyclicalMonth = lunar.cyclicalMonth;
        data.cyclicalDay = lunar.cyclicalDay;
        data.cyclicalTime = lunar.cyclicalTime;

        // 节气
        data.jieInMonth = Lunar.getSolarTermCalendar(data.solarYear, data.solarMonth * 2);
        data.qiInMonth = Lunar.getSolarTermCalendar(data.solarYear, data.solarMonth * 2 + 1);
        // Gregorian month m is checked only against term indexes 2m and 2m + 1, for example March
        // (MONTH 2) against 4 and 5; on other days jieqi and jie stay -1.
        if (LunarCalendarUtil.daysBetween(data.jieInMonth, calendar) == 0) {
            data.jieqi = data.solarMonth * 2;
        } else if (LunarCalendarUtil.daysBetween(data.qiInMonth, calendar) == 0) {
            data.jieqi = data.solarMonth * 2 + 1;
        }
        data.jie = data.jieqi;
        data.wuhou = getWuhou(calendar);

        // Stem and branch both come from the one sexagenary index: 6 gives stem 6 and branch 6,
        // and 50 gives stem 0 and branch 2.
        int dayGan = lunar.cyclicalDay % 10;
        int dayZhi = lunar.cyclicalDay % 12;
        int monthZhi = lunar.cyclicalMonth % 12;

        if (options.isFujiu) {
            setFujiu(data, calendar);
        }

        if (options.isAnimals) {
            data.animal = dayZhi;
            // The clashing branch is six away, so a branch 0 day clashes with branch 6.
            data.animalzc = (dayZhi + 6) % 12;
            // 申子辰煞南，巳酉丑煞东，寅午戌煞北，亥卯未煞西
            data.animalfw = new int[]{1, 0, 3, 2}[dayZhi % 4];
            // The first value is the six-harmony partner (branch 0 gives 1, branch 2 gives 11).
            // The other two are the three-harmony partners four and eight branches on (branch 0
            // gives 4 and 8).
            data.luckyzodiac = new int[]{(13 - dayZhi) % 12, (dayZhi + 4) % 12, (dayZhi + 8) % 12};
            // 所冲之年（日干所克之干，日支所冲之支，如庚午日冲甲子）出生的人今年的虚岁
            int chong = Lunar.getCyclical((dayGan + 4) % 10, data.animalzc);
            // Wraps the difference into 0..59 before adding 1, so the age is 1..60: cyclicalYear 3
            // with chong 10 gives (-7 % 60 + 60) % 60 + 1 = 54.
            data.animalns = ((data.cyclicalYear - chong) % 60 + 60) % 60 + 1;
        }
        if (options.isJianlu) {
            data.luHu = LU_ZHI[dayGan];
            // Reset to -1, then scanned in stem order, stopping at the first match. Branches 5 and
            // 6 each appear twice in LU_ZHI, so a branch 5 day gives 2, never 4. Branches 1, 4, 7
            // and 10 give -1.
            data.luJin = -1;
            for (int gan = 0; gan < LU_ZHI.length; gan++) {
                if (LU_ZHI[gan] == dayZhi) {
                    data.luJin = gan;
                    break;
                }
            }
        }
        // Lunar month 1 day 1 gives 0 and month 2 day 1 gives 1; a leap month such as 14 gives 13
        // % 12 = 1, the same as its regular month.
        if (options.isLiuyao) {
            // 正月初一起先胜，每月初一比上月进一位，每日进一位
            data.liuyao = ((data.lunarMonth - 1) % 12 + data.lunarDay - 1) % 6;
        }

        // Example: month branch 2 with day branch 4 gives 2; the + 12 keeps the result in 0..11
        // when the day branch is the smaller one.
        if (options.isJianchu) {
            // 建日的日支与月支相同
            data.jianchu = (dayZhi - monthZhi + 12) % 12;
        }

        if (options.isXingshen) {
            // Counted from the branch where this month's qinglong cycle starts: month branch 2
            // starts at 0, so a branch 3 day gives 3, which HUANGDAO marks false.
            data.xingshen = (dayZhi - qingLongZhi(monthZhi) + 12) % 12;
            data.isHuangdao = HUANGDAO[data.xingshen];
        }

        // 二十八宿按日轮值：1901-01-01（星期二）为尾宿
        data.xingxiu = (int) ((LunarCalendarUtil.daysBetween(DATE_1901, calendar) % 28 + 28 + 5) % 28);
        // xingxiu above is computed for every day. 1901-01-01, 0 days on, gives 5, and 28 days
        // later gives 5 again; earlier dates give a negative remainder that the + 28 brings back
        // into range. season maps month branches 2..4 to 0, 5..7 to 1, 8..10 to 2, and 11, 0 and 1
        // to 3.
        if (options.isFenghuangQilin) {
            // 凤凰日：春危、夏昴、秋胃、冬毕；麒麟日：春井、夏尾、秋牛、冬壁
            int season = (monthZhi + 10) % 12 / 3;
            data.isFenghuang = data.xingxiu == new int[]{11, 17, 16, 18}[season];
            data.isQilin = data.xingxiu == new int[]{21, 5, 8, 13}[season];
        }

        if (options.isShichenxiongji) {
            // 时辰的黄黑道以日支起青龙
            data.shichenxiongji = new int[12];
            for (int i = 0; i < 12; i++) {
                // Index i is the hour branch; on a branch 2 day the cycle starts at 0, so hour 0
                // takes HUANGDAO[0] and is marked 1.
                data.shichenxiongji[i] = HUANGDAO[(i - qingLongZhi(dayZhi) + 12) % 12] ? 1 : -1;
            }
        }

        if (options.isFangwei) {
            int[] fw = DATA_FANWEI[dayGan];
            data.xishenfw = fw[0];
            data.fushenfw = fw[1];
            data.caishenfw = fw[2];
            data.guishenfw = fw[3];
            data.yinguishenfw = fw[4];
            // Uses the full 0..59 index, unlike the other directions, which use only the stem.
            data.shengmenfw = DATA_FANWEI_SHENGMEN[lunar.cyclicalDay];
        }

        if (options.isYiji) {
            // Uses the same index as jianchu but computes it here independently, so yi and ji are
            // filled even when isJianchu is off.
            data.yidata = JIANCHU_YI[(dayZhi - monthZhi + 12) % 12];
            data.jidata = JIANCHU_JI[(dayZhi - monthZhi + 12) % 12];
            setYiJiExt(data, calendar);
            // The lite fields point at the same objects as the full ones, not copies.
            data.yiLitedata = data.yidata;
            data.jiLitedata = data.jidata;
            data.yidaLitetaExt = data.yidataExt;
            data.jiLitedataExt = data.jidataExt;
        }

        if (options.isJixiongshen) {
            // setJiXiongShen repeats the getYiExt check itself, so its four-day names appear even
            // when isYiji is off.
            setJiXiongShen(data, dayGan, dayZhi, monthZhi);
        }

        if (options.isFeixing) {
            // getDayStar returns the center star and a 1/0 yang flag, which become the 3 by 3
            // grid.
            int[] star = getDayStar(calendar);
            data.feixing = getFeixingGrid(star[0], star[1] == 1);
        }

        if (options.isTanbing) {
            // Compared with the full sexagenary index; every entry is checked, and any match sets
            // the flag.
            for (int day : TANBING_DAYS) {
                if (day == lunar.cyclicalDay) {
                    data.isTanbing = true;
                }
            }
        }
        return data;
    }

    /**
     * 从 calendar 所在周的第一天（options.firstDayOfWeek）起的七天
     */
    public List<BelneTor> getWeekBelnetorDatas(Calendar calendar, DataOptions options) {
        Calendar day = (Calendar) calendar.clone();
        // Steps back to the week start: with firstDayOfWeek Monday (2) and a Sunday (1), (1 - 2 +
        // 7) % 7 = 6 days back.
        day.add(Calendar.DATE, -((day.get(Calendar.DAY_OF_WEEK) - options.firstDayOfWeek + 7) % 7));
        List<BelneTor> result = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Reusing day is fine because getBelnetorData stores its own clone.
            result.add(getBelnetorData(day, options));
            day.add(Calendar.DATE, 1);
        }
        return result;
    }

    /**
     * 月历：从本月一日所在周的第一天起，到本月最后一天
     */
    public List<BelneTor> getMonthBelnetorDatas(Calendar calendar, DataOptions options) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        int month = day.get(Calendar.MONTH);
        day.add(Calendar.DATE, -((day.get(Calendar.DAY_OF_WEEK) - options.firstDayOfWeek + 7) % 7));
        List<BelneTor> result = new ArrayList<>();
        // May start in the previous month and stops at the first day of the next month. (month +
        // 1) % 12 makes December stop at January, and the list has no trailing days of the next
        // month.
        while (day.get(Calendar.MONTH) != (month + 1) % 12) {
            result.add(getBelnetorData(day, options));
            day.add(Calendar.DATE, 1);
        }
        return result;
    }

    /**
     * 七十二候序号：当天所在节气（交节当天算起）的序号×3，加上交节后的第几个五天（最多到第三候）
     */
    private static int getWuhou(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int term = -1;
        long offset = 0;
        // Keeps the last of the year's 24 terms whose daysBetween result is not negative, which
        // assumes term dates rise with their index.
        for (int i = 0; i < 24; i++) {
            long days = LunarCalendarUtil.daysBetween(Lunar.getSolarTermCalendar(year, i), calendar);
            if (days >= 0) {
                term = i;
                offset = days;
            }
        }
        // Days before term 0 of their year belong to the previous year's term 23.
        if (term == -1) {
            // 小寒之前，仍在上一年的冬至
            term = 23;
            offset = LunarCalendarUtil.daysBetween(Lunar.getSolarTermCalendar(year - 1, 23), calendar);
        }
        // 7 days after term 3 gives 9 + 1 = 10, 12 days gives 11, and 17 days is capped at 11, so
        // values stay in 0..71.
        return term * 3 + (int) Math.min(offset / 5, 2);
    }

    /**
     * 月支起青龙的日支：寅申月起子，卯酉起寅，辰戌起辰，巳亥起午，子午起申，丑未起戌
     */
    private static int qingLongZhi(int zhi) {
        // Month branch 2 gives (0 + 6) % 6 * 2 = 0, branch 0 gives 8 and branch 1 gives 10;
        // branches six apart share a result.
        return (zhi - 2 + 6) % 6 * 2;
    }

    /**
     * 初伏：夏至后第三个庚日；中伏：第四个庚日；末伏：立秋后第一个庚日，各十天（中伏到末伏为止）。
     * 数九：冬至起每九天一九，共九九。
     */
    private static void setFujiu(BelneTor data, Calendar calendar) {
        int year = data.solarYear;
        Calendar xiazhi = Lunar.getSolarTermCalendar(year, 11);
        // Days from term 11 to the first day with stem 6, or 0 if term 11 itself has it: a
        // term-day stem of 8 gives (6 - 8 + 10) % 10 = 8.
        int firstGeng = (6 - LunarCalendarUtil.solarToLundar(xiazhi).cyclicalDay % 10 + 10) % 10;
        // Stem-6 days repeat every 10 days, so + 20 is the third one and + 30 the fourth; zhongfu
        // then lasts until toMofu.
        long toChufu = firstGeng + 20;
        long toZhongfu = firstGeng + 30;
        Calendar liqiu = Lunar.getSolarTermCalendar(year, 14);
        // Days from term 11 to term 14, plus the days to the first stem-6 day on or after term 14.
        long toMofu = LunarCalendarUtil.daysBetween(xiazhi, liqiu)
                + (6 - LunarCalendarUtil.solarToLundar(liqiu).cyclicalDay % 10 + 10) % 10;
        // Negative before term 11, so no fu name is set for those days.
        long n = LunarCalendarUtil.daysBetween(xiazhi, calendar);
        if (n >= toChufu && n < toZhongfu) {
            setFujiuName(data, "初伏", n - toChufu);
        } else if (n >= toZhongfu && n < toMofu) {
            setFujiuName(data, "中伏", n - toZhongfu);
        } else if (n >= toMofu && n < toMofu + 10) {
            setFujiuName(data, "末伏", n - toMofu);
        }

        Calendar dongzhi = Lunar.getSolarTermCalendar(year, 23);
        long d = LunarCalendarUtil.daysBetween(dongzhi, calendar);
        // Before this year's term 23 the count is taken from last year's, so early-year days
        // continue last winter's nine periods.
        if (d < 0) {
            d = LunarCalendarUtil.daysBetween(Lunar.getSolarTermCalendar(year - 1, 23), calendar);
        }
        if (d >= 0 && d < 81) {
            String[] nums = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};
            // For example, d = 20 gives nums[2] with offset 2, so fujiu2 becomes 三九第3天 and fujiu
            // stays null.
            setFujiuName(data, nums[(int) (d / 9)] + "九", d % 9);
        }
    }

    private static void setFujiuName(BelneTor data, String name, long offset) {
        // fujiu is set only on the first day of a period; fujiu2 is set on every day of it.
        if (offset == 0) {
            data.fujiu = name;
        }
        data.fujiu2 = name + "第" + (offset + 1) + "天";
    }

    /**
     * 四离：春分、夏至、秋分、冬至前一日；四绝：立春、立夏、立秋、立冬前一日；
     * 四废：春庚申辛酉，夏壬子癸亥，秋甲寅乙卯，冬丙午丁巳。这些日子诸事勿用。
     */
    private static void setYiJiExt(BelneTor data, Calendar calendar) {
        data.yidataExt = getYiExt(data, calendar);
        // jidataExt is set only when there is a yi ext; otherwise both stay null.
        if (data.yidataExt != null) {
            data.jidataExt = JI_EXT.WUYONG;
        }
    }

    private static YI_EXT getYiExt(BelneTor data, Calendar calendar) {
        YI_EXT ext = null;
        Calendar tomorrow = (Calendar) calendar.clone();
        // Tests tomorrow so that the day before a term is marked. Tomorrow's year is used, so
        // December 31 is checked against the next year's terms.
        tomorrow.add(Calendar.DATE, 1);
        int year = tomorrow.get(Calendar.YEAR);
        for (int i = 0; i < 4; i++) {
            // Indexes 5, 11, 17 and 23 mark SILI, and 2, 8, 14 and 20 mark SIJUE; the later SIFEI
            // check overwrites either one if the day also matches it.
            if (LunarCalendarUtil.daysBetween(Lunar.getSolarTermCalendar(year, 5 + i * 6), tomorrow) == 0) {
                ext = YI_EXT.SILI;
            } else if (LunarCalendarUtil.daysBetween(Lunar.getSolarTermCalendar(year, 2 + i * 6), tomorrow) == 0) {
                ext = YI_EXT.SIJUE;
            }
        }
        // 季节以月支分：寅卯辰春，巳午未夏，申酉戌秋，亥子丑冬
        int season = (data.cyclicalMonth % 12 + 10) % 12 / 3;
        // One row per season index, each holding two sexagenary day indexes that are compared with
        // data.cyclicalDay.
        int[][] sifei = {{56, 57}, {48, 59}, {50, 51}, {42, 53}};
        for (int day : sifei[season]) {
            if (day == data.cyclicalDay) {
                ext = YI_EXT.SIFEI;
            }
        }
        return ext;
    }

    /**
     * 吉神：天德、月德、天赦；凶神：月破、月厌、四离、四绝、四废
     */
    private static void setJiXiongShen(BelneTor data, int dayGan, int dayZhi, int monthZhi) {
        StringBuilder ji = new StringBuilder();
        // 天德：正丁 二申 三壬 四辛 五亥 六甲 七癸 八寅 九丙 十乙 冬巳 腊庚（干为日干，支为日支）
        String tiande = "丁申壬辛亥甲癸寅丙乙巳庚".substring((monthZhi + 10) % 12, (monthZhi + 10) % 12 + 1);
        // Month branch 2 selects index 0 of the string and branch 0 selects index 10; that one
        // character is matched against either the day's stem name or its branch name.
        if (tiande.equals(Lunar.DATA_GAN[dayGan]) || tiande.equals(Lunar.DATA_ZHI[dayZhi])) {
            append(ji, "天德");
        }
        // 月德：寅午戌月丙，亥卯未月甲，申子辰月壬，巳酉丑月庚
        if (new int[]{8, 6, 2, 0}[monthZhi % 4] == dayGan) {
            // Month branch % 4 picks the stem: branches 2 and 6 give 2, 11 gives 0, and 8 gives 8.
            append(ji, "月德");
        }
        // 天赦：春戊寅，夏甲午，秋戊申，冬甲子
        int season = (monthZhi + 10) % 12 / 3;
        // Uses the same season index as elsewhere, compared with the full sexagenary day.
        if (new int[]{14, 30, 44, 0}[season] == data.cyclicalDay) {
            append(ji, "天赦");
        }
        StringBuilder xiong = new StringBuilder();
        // Set when the day branch is opposite the month branch.
        if (dayZhi == (monthZhi + 6) % 12) {
            append(xiong, "月破");
        }
        // 月厌：寅月在戌，逐月逆行
        if (dayZhi == (12 - monthZhi) % 12) {
            // Month branch 2 gives 10 and branch 3 gives 9, stepping back one per month; branch 0
            // gives 0.
            append(xiong, "月厌");
        }
        YI_EXT ext = getYiExt(data, data.solar);
        if (ext != null) {
            // Ordinals 0, 1 and 2 map to the three names in YI_EXT order.
            append(xiong, new String[]{"四离", "四绝", "四废"}[ext.ordinal()]);
        }
        // Each stays an empty string when nothing matched.
        data.jishen = ji.toString();
        data.xiongshen = xiong.toString();
    }

    private static void append(StringBuilder sb, String name) {
        // # goes only between names, never at the start or end.
        if (sb.length() > 0) {
            sb.append('#');
        }
        sb.append(name);
    }

    // 洛书九宫的本位星（行：东南 南 西南 / 东 中 西 / 东北 北 西北）
    private static final int[] LUOSHU = {4, 9, 2, 3, 5, 7, 8, 1, 6};

    /**
     * 中宫为 center 的九宫飞星；forward 为顺飞（阳遁），否则逆飞
     */
    public static int[][] getFeixingGrid(int center, boolean forward) {
        int[][] grid = new int[3][3];
        for (int i = 0; i < 9; i++) {
            // Offset of each Luo Shu cell from the center value 5, negated for reverse flight.
            int offset = forward ? LUOSHU[i] - 5 : 5 - LUOSHU[i];
            // Wraps into 1..9: forward with center 1, cell 0 (value 4) gives ((1 - 1 - 1) % 9 + 9)
            // % 9 + 1 = 9; backward with center 9, cell 0 gives 1.
            grid[i / 3][i % 3] = ((center - 1 + offset) % 9 + 9) % 9 + 1;
        }
        return grid;
    }

    /**
     * 日家紫白：冬至前后最近的甲子日起一白顺行（阳遁），夏至前后最近的甲子日起九紫逆行（阴遁）。
     * 返回 {入中宫的星, 1 阳遁 / 0 阴遁}
     */
    public static int[] getDayStar(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        long best = Long.MAX_VALUE;
        boolean yang = true;
        // 依次看去年冬至、今年夏至、今年冬至，取不晚于当天的最后一个起点
        int[][] solstices = {{year - 1, 23}, {year, 11}, {year, 23}};
        for (int[] s : solstices) {
            Calendar term = Lunar.getSolarTermCalendar(s[0], s[1]);
            int cyclical = LunarCalendarUtil.solarToLundar(term).cyclicalDay;
            // 最近的甲子：往前或往后不超过三十天
            int back = cyclical % 60;
            long offset = back <= 30 ? -back : 60 - back;
            // Days from that cycle start to the requested day.
            long start = LunarCalendarUtil.daysBetween(term, calendar) - offset;
            // Keeps the smallest non-negative start, which is the latest cycle start on or before
            // the day, and sets yang by whether that start came from a term 23.
            if (start >= 0 && start < best) {
                best = start;
                yang = s[1] == 23;
            }
        }
        // Yang counts up from 1 and yin counts down from 9: best 10 gives 2 in yang and 8 in yin.
        int star = yang ? (int) (best % 9) + 1 : 9 - (int) (best % 9);
        return new int[]{star, yang ? 1 : 0};
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the date is local midnight.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }
}
