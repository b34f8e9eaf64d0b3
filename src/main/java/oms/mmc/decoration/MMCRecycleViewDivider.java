/*
 * Reserves space after each item and paints a drawable divider in it. In a vertical list the strip
 * is the drawable's intrinsic height, below the item. In any other orientation it is the
 * drawable's intrinsic width, to the right of the item. getItemOffsets and onDraw apply the same
 * rules: a null drawable reserves and draws nothing, and with needBottomLine off the last adapter
 * item gets neither space nor divider.
 */
package oms.mmc.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：在每个条目之后画给定的 drawable，竖直列表画横线，水平列表画竖线。
 */
public class MMCRecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Drawable divider;
    /**
     * Starts as true, so the last item has a divider until this is turned off.
     */
    private boolean needBottomLine = true;

    public MMCRecycleViewDivider(Context context, int orientation, Drawable divider) {
        this.orientation = orientation;
        this.divider = divider;
    }

    /**
     * 最后一个条目之后是否也画分割线
     */
    public void setNeedBottomLine(boolean needBottomLine) {
        this.needBottomLine = needBottomLine;
    }

    private boolean isLast(View view, RecyclerView parent) {
        // Compares against the adapter's current count. A detached view (NO_POSITION, -1) counts
        // as last only when the adapter is empty.
        return parent.getAdapter() != null && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null || (!needBottomLine && isLast(view, parent))) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!needBottomLine && isLast(child, parent)) {
                continue;
            }
            // The reserved offset lies outside the child's margins, so the strip starts after
            // bottomMargin, or after rightMargin in the other orientation, and spans the parent
            // inside its padding.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
