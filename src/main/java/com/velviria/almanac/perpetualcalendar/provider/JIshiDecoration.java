/*
 * Adds spacing to the items of a grid RecyclerView. Every item gets top spacing, and items outside
 * the first column also get left spacing. The constructor converts the spacing from dp to pixels
 * once.
 */
package com.velviria.almanac.perpetualcalendar.provider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import oms.mmc.util.AlbumUtils;

public class JIshiDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public JIshiDecoration(Context context, int spacing) {
        this.spacing = AlbumUtils.dipTopx(context, spacing);
    }

    /**
     * Returns the span count for grid and staggered-grid layout managers, and -1 for any other
     * layout manager or for none.
     */
    public final int getSpanCount2(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            spanCount = ((StaggeredGridLayoutManager) layoutManager)

                    .getSpanCount();

        }

        return spanCount;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount2(parent);
        int position = parent.getChildLayoutPosition(view);
        outRect.top = spacing;
        // With 4 columns, positions 0, 4 and 8 sit in the first column and get no left gap. With
        // -1, every position % -1 is 0, so no item gets left spacing.
        if (position % spanCount != 0) {
            outRect.left = spacing;
        }
    }
}
