/*
 * Gives the first item of each group a top offset equal to its header's height and paints the
 * headers over the list. getHeaderView builds, measures and lays out a header once per header id
 * and caches it until invalidateHeaders. hasNewHeader finds where a group starts by comparing an
 * item's id with the previous item's id. onDrawOver pins the first visible child's header to the
 * top padding and lets the next group's header push it up. It then draws each further group
 * start's header above its item.
 */
package oms.mmc.decoration.stick;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组头部：每组第一个item上方留出头部的位置并画出头部，列表顶部一直画着当前组的头部(吸顶)，
 * 下一组的头部到达时把它顶上去
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    public final StickyRecyclerHeadersAdapter adapter;
    /**
     * Header views by header id, built once and reused until invalidateHeaders.
     */
    public final LongSparseArray<View> headerViews = new LongSparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 数据变化后调用，重新创建头部
     */
    public void invalidateHeaders() {
        headerViews.clear();
    }

    /**
     * True when the item at position starts a group that has a header.
     */
    public boolean hasNewHeader(int position) {
        // Out-of-range positions, including NO_POSITION from a detached view, never start a group.
        if (position < 0 || position >= adapter.getItemCount()) {
            return false;
        }
        long headerId = adapter.getHeaderId(position);
        if (headerId < 0) {
            return false;
        }
        // With ids 5, 5, 7, positions 0 and 2 start groups and position 1 does not.
        return position == 0 || adapter.getHeaderId(position - 1) != headerId;
    }

    public View getHeaderView(RecyclerView parent, int position) {
        long headerId = adapter.getHeaderId(position);
        // The cache is keyed by header id, so a header is bound with the first position of that id
        // that asks for it; later positions in the group reuse it.
        View header = headerViews.get(headerId);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The header is measured as if it were a child of the list: an exact width inside the
            // list's padding and an unbounded height. MATCH_PARENT and WRAP_CONTENT resolve
            // against these specs.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, 0, header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, 0, header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            // The header is laid out at its own origin because it is never attached; onDrawOver
            // moves the canvas to place it.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headerViews.put(headerId, header);
        }
        return header;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasNewHeader(position)) {
            // getHeight is valid here because getHeaderView has already laid the header out, so
            // the offset equals the measured header height.
            outRect.set(0, getHeaderView(parent, position).getHeight(), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        if (count == 0 || adapter.getItemCount() == 0) {
            return;
        }
        int left = parent.getPaddingLeft();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0) {
                continue;
            }
            // Only the first visible child draws a header when it is not a group start, which
            // keeps its group's header on screen.
            boolean first = i == 0;
            if (!first && !hasNewHeader(position)) {
                continue;
            }
            View header = getHeaderView(parent, position);
            int top = child.getTop() - header.getHeight();
            if (first) {
                // The top group's header sticks to the top until the next group's header pushes it up.
                top = Math.max(parent.getPaddingTop(), top);
                for (int j = 1; j < count; j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (hasNewHeader(nextPosition)) {
                        int nextHeaderTop = next.getTop() - getHeaderView(parent, nextPosition).getHeight();
                        // For example, with a header 40 tall and the next group's header starting
                        // at 30, top becomes -10, so the sticky header slides up by 10 px.
                        top = Math.min(top, nextHeaderTop - header.getHeight());
                        break;
                    }
                }
            }
            canvas.save();
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
