/*
 * A GridView that lays out a calendar of seven columns and reports the height it expects to need.
 * Each measure pass sets the cell width to one seventh of the inner width. After the first layout
 * that has a nonzero height, it works out the full grid height from the row count, cell height and
 * spacing, then stores and broadcasts it under this grid's position. When it draws, it can paint a
 * highlight drawable over one child, padded by the grid spacing.
 */
package oms.mmc.app.almanac.dingyue.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.GridView;

import oms.mmc.app.almanac.dingyue.data.DingYueData;
import oms.mmc.app.almanac.dingyue.event.GridHeightEvent;
import oms.mmc.util.AlbumUtils;

public class YueLiGridView extends GridView {

    /**
     * Child index to highlight, counted among the visible children rather than adapter items; -1
     * turns the highlight off.
     */
    int highlightPosition = -1;
    Drawable highlightDrawable;

    private int position;

    public YueLiGridView(Context context) {
        super(context);
        setupLayoutListener();
    }

    public YueLiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayoutListener();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Set from outside before layout; left at -1, the reported height is based on a negative cell
     * height.
     */
    private int cellHeight = -1;
    private int verticalCount = 4;

    /**
     * Called from both constructors, so position, cell height and vertical count must be set
     * before the first layout that gives a nonzero height, since that is when they are read.
     */
    private void setupLayoutListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @TargetApi(16)
                    @Override
                    public void onGlobalLayout() {
                        if (getMeasuredHeight() > 0) {
                            // Removing itself means the height is reported only once per view;
                            // removeOnGlobalLayoutListener needs API 16, hence the annotation.
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // With 4 rows, cellHeight 100 and vertical spacing 10, this gives 4 *
                            // (100 + 10) = 440.
                            final int height = verticalCount * (cellHeight + getVerticalSpacing());
                            // 将高度发送出去
                            DingYueData.putHeight(position, height);
                            // Listeners get the same position and height that were just stored.
                            de.greenrobot.event.EventBus.getDefault().post(new GridHeightEvent(position, height));
                            Log.d("YueLiGridView", "onGlobalLayout:pos:" + position + " height:" + height);
                            Log.d("YueLiGridView", "onGlobalLayout: cell height" + getCellHeight() + " count:" + getVerticalCount());
                        }
                    }
                });
    }

    @TargetApi(16)
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children puts the highlight on top of them.
        super.dispatchDraw(canvas);
        // 绘制选中项的背景

        if (highlightDrawable != null && highlightPosition != -1 && highlightPosition < getChildCount()) {
            View v = getChildAt(highlightPosition);
            int v_len;
            int h_len;

            // getVerticalSpacing and getHorizontalSpacing need JellyBean, so older systems use a
            // fixed 5dp on both axes.
            if (oms.mmc.util.AndroidVersionUtils.hasJellyBean()) {
                v_len = getVerticalSpacing();
                h_len = getHorizontalSpacing();
            } else {
                v_len = AlbumUtils.dipTopx(getContext(), 5.0F);
                h_len = v_len;
            }

            // A child at left 100, top 50, right 200, bottom 150 with spacing 10 gets bounds 90,
            // 40, 210, 160.
            highlightDrawable.setBounds(
                    v.getLeft() - h_len,
                    v.getTop() - v_len,
                    v.getRight() + h_len,
                    v.getBottom() + v_len
                );

            highlightDrawable.draw(canvas);
        }
    }

    public void setIconResource(int resId) {
        this.highlightDrawable = getResources().getDrawable(resId);
    }

    private int cellWidth = -1;

    public int getCellWidth() {
        return cellWidth;
    }

    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
    }

    public void setVerticalCount(int verticalCount) {
        this.verticalCount = verticalCount;
    }

    public void setCellHeight(int cellHeight) {
        this.cellHeight = cellHeight;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public int getVerticalCount() {
        return verticalCount;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any value set through setCellWidth is replaced here on each measure pass.
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);

        // 一行七个格子
        cellWidth = (int) ((specWidth - getPaddingLeft() - getPaddingRight()) / 7.0f);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
