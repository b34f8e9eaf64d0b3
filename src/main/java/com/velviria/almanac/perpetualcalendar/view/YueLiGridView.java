/*
 * A GridView whose cell width is one seventh of its inner width and whose height is capped at
 * verticalCount rows of that size. After the children are drawn, it can paint iconDrawable around
 * the child at iconPosition, widened on every side by the grid spacing. setIconResource supplies
 * the drawable, and showIconPosition picks the cell and redraws.
 */
package com.velviria.almanac.perpetualcalendar.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import core.app.util.DensityUtils;
import core.app.util.VersionUtils;

public class YueLiGridView extends GridView {
    public Drawable iconDrawable;
    /**
     * -1 means no highlight; otherwise an index among the currently attached children, not an
     * adapter position.
     */
    public int iconPosition = -1;
    /**
     * Stays -1 until the first onMeasure computes it.
     */
    public int cellWidth = -1;
    public int verticalCount = 4;

    public YueLiGridView(Context context) {
        super(context);
    }

    public YueLiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @TargetApi(16)
    public void dispatchDraw(Canvas canvas) {
        // The icon is drawn after the children, so it appears on top of them.
        super.dispatchDraw(canvas);
        if (iconDrawable == null) {
            return;
        }
        if (iconPosition == -1) {
            return;
        }
        if (iconPosition >= getChildCount()) {
            return;
        }

        View view = getChildAt(iconPosition);
        int vertical, horizontal;
        if (VersionUtils.hasJellyBean()) {
            vertical = getVerticalSpacing();
            horizontal = getHorizontalSpacing();
        } else {
            // Before API 16 the spacing getters are not used, so 5dp stands in for both
            // directions.
            vertical = DensityUtils.dipTopx(getContext(), 5);
            horizontal = vertical;
        }

        // Example: child bounds (100,200,250,350) with spacing 10 give icon bounds
        // (90,190,260,360).
        iconDrawable.setBounds(view.getLeft() - horizontal, view.getTop() - vertical,
                view.getRight() + horizontal, view.getBottom() + vertical);
        iconDrawable.draw(canvas);
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public int getVerticalCount() {
        return verticalCount;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 强制横向显示七个
        int horizontalSpacing = 7;

        // Example: width 1080 with 20 px padding on each side gives 1040 / 7 = 148.57, rounded to
        // 149; with 4 rows the height is capped at 596 (AT_MOST), so rows are assumed square.
        cellWidth = (int) ((MeasureSpec.getSize(widthMeasureSpec)
                - getPaddingLeft()
                - getPaddingRight()) / (float) horizontalSpacing + 0.5f);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(cellWidth * verticalCount, MeasureSpec.AT_MOST));
    }

    /**
     * Any value set here is overwritten by the next onMeasure.
     */
    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
    }

    public void setIconResource(int resId) {
        iconDrawable = getResources().getDrawable(resId);
    }

    /**
     * Takes effect only at the next measure; no layout is requested here.
     */
    public void setVerticalCount(int verticalCount) {
        this.verticalCount = verticalCount;
    }

    public void showIconPosition(int position) {
        this.iconPosition = position;
        this.invalidate();
    }

}
