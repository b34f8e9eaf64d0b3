/*
 * Maps gong numbers 0 to 11 onto the outer ring of a 4×4 grid and folds shifted numbers back into
 * range; -1 is kept for the middle area.
 */
package elrevan.chart;

import android.graphics.Point;

/**
 * 宫位置：十二宫按地支排号（子为 0），盘面是 4×4 的格，十二宫绕外圈一周，中间 2×2 为中宫
 */
public class GongPositionUtil {

    /**
     * 点中盘上的一个宫时（position 为宫号，点中宫为 -1）
     */
    public interface OnTouchGongListener {
        void onTouchGong(int position);
    }

    /**
     * 外圈各地支所在的格（列，行）：巳午未申在上，寅卯辰巳在左，申酉戌亥在右，亥子丑寅在下
     */
    private static final int[][] GONG_POINTS = {
            {2, 3}, {1, 3}, {0, 3}, {0, 2}, {0, 1}, {0, 0},
            {1, 0}, {2, 0}, {3, 0}, {3, 1}, {3, 2}, {3, 3}
    };

    /**
     * 把加减后的宫号归回 0~11，如 -4 为 8，14 为 2
     */
    public static int getGongPosition(int gongIndex) {
        // Adding 12 after the first modulo brings negative inputs into range, because Java's %
        // keeps the sign of the dividend.
        return ((gongIndex % 12) + 12) % 12;
    }

    /**
     * 宫在盘上的格；-1 为中宫左上的格
     */
    public static Point getGongPoint(int gongIndex) {
        // The check runs before folding, so only exactly -1 means the middle; -13 folds to 11.
        if (gongIndex == -1) {
            return new Point(1, 1);
        }
        int[] p = GONG_POINTS[getGongPosition(gongIndex)];
        return new Point(p[0], p[1]);
    }
}
