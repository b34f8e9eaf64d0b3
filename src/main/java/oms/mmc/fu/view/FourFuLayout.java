/*
 * Places sub-talismans on a 2 by 2 grid through cellOf.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.graphics.Rect;

/**
 * 四符：两行两列
 */
public class FourFuLayout extends UnknowFuLayout {

    public FourFuLayout(Context context) {
        super(context);
    }

    @Override
    protected Rect cellOf(int index, int width, int height) {
        int w = width / 2;
        int h = height / 2;
        int col = index % 2;
        // Index 3 in a 200 by 200 layout is column 1, row 1, Rect(100, 100, 200, 200); index 4
        // wraps back to the top-left cell.
        int row = (index / 2) % 2;
        return new Rect(col * w, row * h, col * w + w, row * h + h);
    }
}
