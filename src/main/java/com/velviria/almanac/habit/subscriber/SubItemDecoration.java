/*
 * Sets the spacing around each grid cell from its span size and position. Every cell gets top
 * spacing. A cell one span wide gets left spacing, plus right spacing when its position divides
 * evenly by the span count. A full-width cell gets both sides. The last one or two positions get
 * bottom spacing, depending on whether the adapter's item count is even or odd.
 */
package com.velviria.almanac.habit.subscriber;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SubItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public SubItemDecoration(int spacing, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spacing = spacing;
        this.spanSizeLookup = spanSizeLookup;
    }

    /**
     * Returns the span count of a GridLayoutManager or StaggeredGridLayoutManager, and -1 for any
     * other layout manager or for none.
     */
    private int getSpanCount2(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        return spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int items = getSpanCount2(parent);
        int itemCount = parent.getAdapter().getItemCount();
        int position = parent.getChildLayoutPosition(view);
        int groupId = spanSizeLookup.getSpanSize(position);
        outRect.top = spacing;

        if (groupId == 1) {
            outRect.left = spacing;
            // With two spans, position 2 gets spacing on both sides, while position 1 gets only
            // left spacing.
            if (position % items == 0) {
                outRect.right = spacing;
            }
        } else if (groupId == items) {
            outRect.left = spacing;
            outRect.right = spacing;
        }

        if (itemCount > 1) {
            // With 4 items only position 3 gets a bottom gap, with 5 items positions 3 and 4 get
            // one, and a single item gets none.
            if (itemCount % 2 == 0) {
                if (position == itemCount - 1) {
                    outRect.bottom = spacing;
                }
            } else if (position == itemCount -1 || position == itemCount -2) {
                outRect.bottom = spacing;
            }
        }
    }
}
