/*
 * getItemOffsets reserves a gap dividerWidth wide to the right of and below each cell, and onDraw
 * fills those gaps with one paint colour. Both use the same last-column and last-row tests on the
 * adapter position, so the gaps and the painted bars agree. The span count comes from a
 * GridLayoutManager. Any other layout manager gives 1, which treats the list as a single column.
 */
package calravio.talvavan.com.lib.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：每个格子右边和下边各画一条，最后一列不画右边，最后一行不画下边
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int dividerWidth;

    public DividerGridItemDecoration(Context context, int dividerWidth, @ColorRes int colorRes) {
        this.dividerWidth = dividerWidth;
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        // Columns are counted from the position, which assumes each item takes one span. For
        // example, with 3 spans, positions 2, 5 and 8 end their rows.
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // This is the size of the final row. With 7 items in 3 spans, 7 % 3 leaves 1, so only
        // position 6 is in the last row. With 6 items the remainder is 0, which means a full final
        // row: positions 3 to 5.
        int lastRowCount = itemCount % spanCount == 0 ? spanCount : itemCount % spanCount;
        return position >= itemCount - lastRowCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        outRect.set(0, 0,
                isLastColumn(position, spanCount) ? 0 : dividerWidth,
                isLastRow(position, spanCount, itemCount) ? 0 : dividerWidth);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isLastColumn(position, spanCount)) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerWidth, child.getBottom(), paint);
            }
            if (!isLastRow(position, spanCount, itemCount)) {
                // The vertical bar above covers the child's own height. This bar runs dividerWidth
                // past the child's right edge to fill the corner where the two gaps cross.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + dividerWidth,
                        child.getBottom() + dividerWidth, paint);
            }
        }
    }
}
