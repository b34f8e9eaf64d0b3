/*
 * Draws a thin grey line below list items and reserves its height as a bottom offset. hasDivider
 * decides this per position. The last item follows drawLastLine, and an item whose next item
 * starts a new header group gets no line, so lines stay inside groups. getItemOffsets and onDraw
 * both call hasDivider, so the reserved space and the drawing always agree.
 */
package oms.mmc.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.decoration.stick.StickyRecyclerHeadersDecoration;

/**
 * item之间的分割线：组内的item之间画线，下一个item开始新的一组(上方是头部)时不画；
 * 最后一个item下方的线由drawLastLine决定
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    public final boolean drawLastLine;
    public final StickyRecyclerHeadersDecoration headersDecoration;
    public final Paint paint = new Paint();
    public final int height;

    public DividerDecoration(Context context, boolean drawLastLine, StickyRecyclerHeadersDecoration headersDecoration) {
        this.drawLastLine = drawLastLine;
        this.headersDecoration = headersDecoration;
        // The line is half a dp, rounded, with 1 px as the floor: density 3 gives round(1.5) = 2
        // px, density 1 gives round(0.5) = 1 px, and density 0.75 gives 0, which is raised to 1.
        this.height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 0.5f));
        paint.setColor(0xFFE5E5E5);
    }

    public boolean hasDivider(RecyclerView parent, int position) {
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // With no adapter the count is 0, so this compares against -1 and matches no real
        // position.
        if (position == count - 1) {
            return drawLastLine;
        }
        // Without a headers decoration, every item except the last gets a line.
        return headersDecoration == null || !headersDecoration.hasNewHeader(position + 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(parent, parent.getChildAdapterPosition(view)) ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent, parent.getChildAdapterPosition(child))) {
                int top = child.getBottom();
                canvas.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
