/*
 * Static predicates that decide whether a day falls on one of many traditional unlucky days. Each
 * reads fields of a Lunar or BelneTor record (sexagenary day index, lunar day, lunar month, month
 * index or lunar mansion) and compares them with a constant table. season and month normalize the
 * month first, and contains does the lookup. The methods are independent of each other.
 */
package app.festival2;

import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.alg.belnetor.core.BelneTorFactory;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacManager;

import java.util.Calendar;

import app.lunar.LunarCalendarUtil;

/**
 * @desc 特殊日（忌日）的判断。干支日用六十甲子序号（0 甲子 ... 59 癸亥），
 * 季节以月支分：寅卯辰春，巳午未夏，申酉戌秋，亥子丑冬；闰月按本月算。
 */
public class SpecialDayUtils {

    /**
     * 人神所在，按农历日（初一 ... 三十）
     */
    public static final String[] DATA_RENSHEN = {
            "人神在足大指", "人神在外踝", "人神在股内", "人神在腰", "人神在口", "人神在手",
            "人神在内踝", "人神在腕", "人神在尻", "人神在腰背", "人神在鼻柱", "人神在发际",
            "人神在牙齿", "人神在胃脘", "人神在遍身", "人神在胸", "人神在气冲", "人神在股内",
            "人神在足", "人神在内踝", "人神在小指", "人神在外踝", "人神在肝及足", "人神在手阳明",
            "人神在足阳明", "人神在胸", "人神在膝", "人神在阴", "人神在膝胫", "人神在足趺"};

    // 大空亡日：甲戌 甲申 甲午 乙丑 乙巳 乙卯 壬申 壬午 壬辰 癸酉 癸未 癸亥
    private static final int[] DAKONGWANG_DAYS = {10, 20, 30, 1, 41, 51, 8, 18, 28, 9, 19, 59};
    // 小空亡日：农历初七、十五、廿三、三十
    private static final int[] XIAOKONGWANG_DAYS = {7, 15, 23, 30};
    // 四方耗日：春壬子，夏乙卯，秋戊午，冬辛酉
    private static final int[] SIFANGHAO_DAYS = {48, 51, 54, 57};
    // 天休废日（四时休废）：春庚申辛酉，夏壬子癸亥，秋甲寅乙卯，冬丙午丁巳
    private static final int[][] TIANXIUFEI_DAYS = {{56, 57}, {48, 59}, {50, 51}, {42, 53}};
    // 四不祥日：农历初四、初七、十六、十九、廿八
    private static final int[] SIBUXIANG_DAYS = {4, 7, 16, 19, 28};
    // 十恶大败日：甲辰 乙巳 丙申 丁亥 戊戌 己丑 庚辰 辛巳 壬申 癸亥
    private static final int[] SHIEDABAI_DAYS = {40, 41, 32, 23, 34, 25, 16, 17, 8, 59};
    // 伏断日：按日支（子 ... 亥）所值的星宿：子虚 丑斗 寅室 卯女 辰箕 巳房 午角 未张 申鬼 酉觜 戌胃 亥壁
    private static final int[] FUDUAN_XINGXIU = {10, 7, 12, 9, 6, 3, 0, 25, 22, 19, 16, 13};
    // 火星日：正四七十月、二五八冬月、三六九腊月各以日序号除九的余数 1、0、8 定
    private static final int[] HUOXING_REMAINDER = {1, 0, 8};
    // 长星、短星：按农历月（正月 ... 腊月）
    private static final int[][] CHANGXING_DAYS = {{7}, {4}, {1}, {9}, {15}, {10}, {8}, {2, 5}, {3, 4}, {1}, {12}, {9}};
    /**
     * Rows line up with CHANGXING_DAYS by month index, so isChangDuanXingDay reads the same row in
     * both tables; some months list two days.
     */
    private static final int[][] DUANXING_DAYS = {{21}, {19}, {16}, {25}, {25}, {20}, {22}, {18, 19}, {16, 17}, {14}, {22}, {25}};
    // 九土鬼日：乙酉 癸巳 甲午 辛丑 壬寅 己酉 庚戌 丁巳 戊午
    private static final int[] JIUTUGUI_DAYS = {21, 29, 30, 37, 38, 45, 46, 53, 54};
    // 水痕日：大月、小月的农历日
    private static final int[] SHUIHEN_BIG_MONTH = {1, 7, 11, 17, 23, 30};
    private static final int[] SHUIHEN_SMALL_MONTH = {3, 7, 12, 26};
    // 仙乡四葬日：季节五行入墓之日，春未，夏戌，秋丑，冬辰
    private static final int[] XIANXIANGSIZANG_ZHI = {7, 10, 1, 4};
    // 杨公忌日：{农历月, 日}
    private static final int[][] YANGGONG_DAYS = {{1, 13}, {2, 11}, {3, 9}, {4, 7}, {5, 5}, {6, 3}, {7, 1},
            {7, 29}, {8, 27}, {9, 25}, {10, 23}, {11, 21}, {12, 19}};
    // 月忌日：农历初五、十四、廿三
    private static final int[] YUEJI_DAYS = {5, 14, 23};
    // 神号日：丁丑；鬼哭日：辛未
    private static final int SHENHAO_DAY = 13;
    private static final int GUIKU_DAY = 7;

    /**
     * 赤口日：六曜中的赤口（正月初一起先胜，与 BelneTor.liuyao 同一排法）
     */
    public static boolean isChiKouDay(Lunar lunar) {
        // Month 1 day 1 is position 0, and the position steps by one per day and per month before
        // taking the remainder by six. For example, month 1 day 6 gives (0+5)%6=5, which is true;
        // leap month 13 acts like month 1 because (13-1)%12 is 0.
        return ((lunar.lunarMonth - 1) % 12 + lunar.lunarDay - 1) % 6 == 5;
    }

    public static boolean isChiKouDay(Calendar calendar) {
        return isChiKouDay(LunarCalendarUtil.solarToLundar(calendar));
    }

    /**
     * 大小空亡日
     */
    public static boolean isKongWangDay(Lunar lunar) {
        return isDaKongWangDay(lunar) || isXiaoKongWangDay(lunar);
    }

    public static boolean isDaKongWangDay(Lunar lunar) {
        return contains(DAKONGWANG_DAYS, lunar.cyclicalDay);
    }

    public static boolean isXiaoKongWangDay(Lunar lunar) {
        return contains(XIAOKONGWANG_DAYS, lunar.lunarDay);
    }

    public static boolean isSiFangHaoDay(Lunar lunar) {
        // season picks the row, then a single day index must match; in a spring month, for
        // example, only day 48 matches.
        return SIFANGHAO_DAYS[season(lunar.cyclicalMonth)] == lunar.cyclicalDay;
    }

    public static boolean isTianXiuFeiDay(Lunar lunar) {
        return contains(TIANXIUFEI_DAYS[season(lunar.cyclicalMonth)], lunar.cyclicalDay);
    }

    public static boolean isSiBuXiangDay(Lunar lunar) {
        return contains(SIBUXIANG_DAYS, lunar.lunarDay);
    }

    public static boolean isShiEDaBaiDay(BelneTor belneTor) {
        return contains(SHIEDABAI_DAYS, belneTor.cyclicalDay);
    }

    public static boolean isFuDuanDay(BelneTor belneTor) {
        // cyclicalDay % 12 is the day's branch (子 0 ... 亥 11), which picks the mansion that day
        // must carry.
        return FUDUAN_XINGXIU[belneTor.cyclicalDay % 12] == belneTor.xingxiu;
    }

    /**
     * 上午日：上弦（初八）至望（十五）间的午日；下午日：下弦（廿三）至月末的午日
     */
    public static boolean isShangXiaWuDay(BelneTor belneTor) {
        return isShangWuDay(belneTor) || isXiaWuDay(belneTor);
    }

    public static boolean isShangWuDay(BelneTor belneTor) {
        // Branch 6 is 午, limited to lunar days 8 through 15 inclusive.
        return belneTor.cyclicalDay % 12 == 6 && belneTor.lunarDay >= 8 && belneTor.lunarDay <= 15;
    }

    public static boolean isXiaWuDay(BelneTor belneTor) {
        // Same 午 test from lunar day 23 to the end of the month, with no upper bound.
        return belneTor.cyclicalDay % 12 == 6 && belneTor.lunarDay >= 23;
    }

    /**
     * 上朔日：甲年癸亥，乙年己巳，丙年乙亥，丁年辛巳，戊年丁亥，己年癸巳，庚年己亥，辛年乙巳，壬年辛亥，癸年丁巳
     */
    public static boolean isShangShuoDay(BelneTor belneTor) {
        // The year stem is cyclicalYear % 10, and each stem step moves the target six places from
        // 59: stem 0 gives 59 (癸亥), and stem 1 gives 65 % 60 = 5 (己巳).
        return (59 + belneTor.cyclicalYear % 10 * 6) % 60 == belneTor.cyclicalDay;
    }

    public static boolean isHuoXingDay(BelneTor belneTor) {
        // Months 1, 4, 7 and 10 need remainder 1, months 2, 5, 8 and 11 need 0, and months 3, 6, 9
        // and 12 need 8; for example, month 5 needs a day index divisible by 9.
        return belneTor.cyclicalDay % 9 == HUOXING_REMAINDER[(month(belneTor) - 1) % 3];
    }

    public static boolean isChangDuanXingDay(BelneTor belneTor) {
        // Zero-based month row; through month(), a leap month uses its base month's row.
        int month = month(belneTor) - 1;
        return contains(CHANGXING_DAYS[month], belneTor.lunarDay) || contains(DUANXING_DAYS[month], belneTor.lunarDay);
    }

    public static boolean isJiuTuGuiDay(BelneTor belneTor) {
        return contains(JIUTUGUI_DAYS, belneTor.cyclicalDay);
    }

    /**
     * 灭没日：朔日逢角，望日逢亢，弦日（初八、廿三）逢虚，晦日（月末）逢娄
     */
    public static boolean isMieMoDay(BelneTor belneTor) {
        int day = belneTor.lunarDay;
        int xingxiu = belneTor.xingxiu;
        // The last case compares with maxLunarDays, so it hits day 29 or day 30 depending on the
        // month's length.
        return (day == 1 && xingxiu == 0)
                || (day == 15 && xingxiu == 1)
                || ((day == 8 || day == 23) && xingxiu == 10)
                || (day == belneTor.maxLunarDays && xingxiu == 15);
    }

    public static boolean isShuiHenDay(BelneTor belneTor) {
        // A 30-day month uses the big-month table, and any other length uses the small-month
        // table.
        return contains(belneTor.maxLunarDays == 30 ? SHUIHEN_BIG_MONTH : SHUIHEN_SMALL_MONTH, belneTor.lunarDay);
    }

    public static boolean isXianXianSiZangRi(BelneTor belneTor) {
        // Compares the day branch with the one listed for the season; in summer, for example, a 戌
        // day (branch 10) matches.
        return XIANXIANGSIZANG_ZHI[season(belneTor.cyclicalMonth)] == belneTor.cyclicalDay % 12;
    }

    public static boolean isYangGongJiRi(BelneTor belneTor) {
        int month = month(belneTor);
        // Scans every pair, because month 7 has two entries, days 1 and 29.
        for (int[] day : YANGGONG_DAYS) {
            if (day[0] == month && day[1] == belneTor.lunarDay) {
                return true;
            }
        }
        return false;
    }

    public static boolean isYueJiRi(BelneTor belneTor) {
        return contains(YUEJI_DAYS, belneTor.lunarDay);
    }

    public static boolean isTanBingJiRi(BelneTor belneTor) {
        return contains(BelneTorFactory.TANBING_DAYS, belneTor.cyclicalDay);
    }

    public static boolean isShenHaoGuiKuRi(BelneTor belneTor) {
        return isShenHaoRi(belneTor) || isGuiKuRi(belneTor);
    }

    public static boolean isShenHaoRi(BelneTor belneTor) {
        return belneTor.cyclicalDay == SHENHAO_DAY;
    }

    public static boolean isGuiKuRi(BelneTor belneTor) {
        return belneTor.cyclicalDay == GUIKU_DAY;
    }

    public static boolean isTianSheRi(BelneTor belneTor) {
        return AlmanacManager.isTianSheRi(belneTor);
    }

    /**
     * 月干支序号所在的季节：0 春，1 夏，2 秋，3 冬
     */
    private static int season(int cyclicalMonth) {
        // The remainder by 12 is the month branch, and adding 10 shifts 寅 to 0 so each run of
        // three branches forms one season. For example, 寅 2 gives 0 (spring), 巳 5 gives 3/3 = 1
        // (summer), and 丑 1 gives 11/3 = 3 (winter).
        return (cyclicalMonth % 12 + 10) % 12 / 3;
    }

    /**
     * 农历月 1..12，闰月按本月
     */
    private static int month(BelneTor belneTor) {
        // Leap months arrive as month + 12, so 14 (the leap second month) gives 13 % 12 + 1 = 2.
        return (belneTor.lunarMonth - 1) % 12 + 1;
    }

    private static boolean contains(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }
}
