/*
 * Process-wide map from a month page to its selected cell index, shared by the pager, its click
 * listener and new pages. Entries stay until clear.
 */
package oms.mmc.app.almanac.dingyue.store;

import android.util.SparseIntArray;

/**
 * 各月份页选中的格子，列表重新绑定时仍选中同一天；离开页面时清空
 */
public class DingyuePositionStore {

    private static final SparseIntArray POSITIONS = new SparseIntArray();

    public static void put(int page, int cell) {
        POSITIONS.put(page, cell);
    }

    /**
     * 没有选过的页返回 -1
     */
    public static int get(int page) {
        // Cells are never negative, so -1 marks a page with no selection.
        return POSITIONS.get(page, -1);
    }

    public static void clear() {
        POSITIONS.clear();
    }
}
