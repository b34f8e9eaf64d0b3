/*
 * Process-wide store of reported month-page heights keyed by page position; YueLiViewpager reads
 * it when measuring.
 */
package oms.mmc.app.almanac.dingyue.data;

import android.util.SparseIntArray;

/**
 * 各月份页格子的高度，按页的位置保存
 */
public class DingYueData {

    private static final SparseIntArray HEIGHTS = new SparseIntArray();

    public static void putHeight(int position, int height) {
        HEIGHTS.put(position, height);
    }

    /**
     * 还未排好的页返回 0
     */
    public static int getHeight(int position) {
        // SparseIntArray.get returns 0 for a missing key; YueLiViewpager then computes the height
        // from rows.
        return HEIGHTS.get(position);
    }
}
