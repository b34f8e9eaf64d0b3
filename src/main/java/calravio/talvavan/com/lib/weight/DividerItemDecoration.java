/*
 * Each item except the last gets a gap dividerWidth wide. The gap sits below the item when
 * orientation is VERTICAL and to its right for any other value. onDraw paints the gap across the
 * parent's width or height inside its padding. Offsets and painting both rely on isLast, so the
 * last adapter item gets neither a gap nor a bar.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：竖向列表画在每项下边，横向列表画在每项右边，最后一项不画
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int orientation;
    private final int dividerWidth;

    /**
     * orientation is LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0).
     */
    public DividerItemDecoration(Context context, int orientation, int dividerWidth, @ColorRes int colorRes) {
        this.orientation = orientation;
        this.dividerWidth = dividerWidth;
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Matches the adapter position against the state's item count; with 5 items, only position
        // 4 is last. A child whose position is NO_POSITION (-1) never matches.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int size = isLast(view, parent, state) ? 0 : dividerWidth;
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The bar spans from the parent's left padding to its right padding edge, not just
                // the child's width.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + dividerWidth, paint);
            } else {
                // In a horizontal list, the bar fills the parent's height inside its top and
                // bottom padding.
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + dividerWidth,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
