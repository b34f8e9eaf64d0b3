/*
 * Places five sub-talismans on a 3 by 3 grid, with the five fy_gerenfu images set into imgRes.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.graphics.Rect;

import oms.mmc.fu.R;

/**
 * 五符（个人符 fy_gerenfu1-5）：上两道、中一道、下两道
 */
public class FiveFuLayout extends UnknowFuLayout {

    public FiveFuLayout(Context context) {
        super(context);
        imgRes = new int[]{R.drawable.fy_gerenfu1, R.drawable.fy_gerenfu2, R.drawable.fy_gerenfu3, R.drawable.fy_gerenfu4,
                R.drawable.fy_gerenfu5};
    }

    @Override
    protected Rect cellOf(int index, int width, int height) {
        int w = width / 3;
        int h = height / 3;
        // Cells are {column, row}: the four corners plus the centre; in a 300 by 300 layout index
        // 2 gets Rect(100, 100, 200, 200), and indexes past 4 wrap around.
        int[][] cells = {{0, 0}, {2, 0}, {1, 1}, {0, 2}, {2, 2}};
        int[] cell = cells[index % cells.length];
        return new Rect(cell[0] * w, cell[1] * h, cell[0] * w + w, cell[1] * h + h);
    }
}
