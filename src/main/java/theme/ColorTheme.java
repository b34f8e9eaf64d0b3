/*
 * Serves fixed calendar cell colors from one lazily created instance. Each getter parses its hex
 * string on every call, and several getters share a value.
 */
package theme;

import android.graphics.Color;

/**
 * 日历格子的配色：今天、周末、调休、节日、农历、干支、建除、年八、黄道黑道
 */
public class ColorTheme {

    private static ColorTheme instance;

    public static ColorTheme getInstance() {
        // The instance is created on the first call and then kept in the static field.
        if (instance == null) {
            instance = new ColorTheme();
        }
        return instance;
    }

    /**
     * 今天的格子底色
     */
    public int colorToday() {
        return Color.parseColor("#B0230F");
    }

    /**
     * 今天格子里的文字
     */
    public int colorTodayText() {
        return Color.WHITE;
    }

    public int colorWeekend() {
        return Color.parseColor("#D0021B");
    }

    /**
     * 调休（班）
     */
    public int colorTiaoXiu() {
        return Color.parseColor("#E5642B");
    }

    /**
     * 公历日期
     */
    public int colorG() {
        return Color.parseColor("#333333");
    }

    /**
     * 节日
     */
    public int colorF() {
        // Festival text uses the same value as the today background.
        return Color.parseColor("#B0230F");
    }

    /**
     * 农历
     */
    public int colorL() {
        return Color.parseColor("#888888");
    }

    /**
     * colorGanZhi, colorJianChu and colorNianBa return one shared value, so changing one leaves
     * the other two as they are.
     */
    public int colorGanZhi() {
        return Color.parseColor("#666666");
    }

    public int colorJianChu() {
        return Color.parseColor("#666666");
    }

    public int colorNianBa() {
        return Color.parseColor("#666666");
    }

    public int colorHuangDao() {
        return Color.parseColor("#C8A04A");
    }

    public int colorHeiDao() {
        return Color.parseColor("#444444");
    }

    /**
     * 第二行文字的底色；节日的另有一色
     */
    public int colorSecondTextBg() {
        // parseColor on a six-digit string yields an opaque ARGB int.
        return Color.parseColor("#F2F2F2");
    }

    public int colorFestivalSecondTextBg() {
        return Color.parseColor("#FBE9E7");
    }
}
