/*
 * Wraps another RecyclerView adapter and optionally adds one footer row, the load-more view, after
 * its items. Item positions are identical to the inner adapter's because the footer only ever
 * comes last, so counts, view types, holder creation and binding are passed straight through
 * except at the footer position. An observer registered on the inner adapter repeats each of its
 * change notifications on this wrapper, so the inner adapter's data can change without the caller
 * touching the wrapper.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.loadmore;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 包一层列表的 Adapter，在最后加上加载更多的 footer；内层 Adapter 的数据变化原样转发
 */
public class LoadMoreAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A view type that the inner adapter must not use, since a clash would make its row be treated
     * as the footer.
     */
    private static final int TYPE_LOAD_MORE = Integer.MAX_VALUE - 1;

    private final T adapter;
    private View loadMoreView;

    public LoadMoreAdapter(T adapter) {
        this.adapter = adapter;
        // Registered once in the constructor and never removed, so the wrapper follows the inner
        // adapter for as long as both are alive.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is turned into a full refresh instead of notifyItemMoved; the result is
                // correct but has no move animation.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置 footer，null 时去掉
     */
    public void setLoadMoreView(View loadMoreView) {
        this.loadMoreView = loadMoreView;
        // A full refresh, because adding or removing the footer changes the item count.
        notifyDataSetChanged();
    }

    /**
     * 内层 Adapter 的条目数（不含 footer）
     */
    public int getRealItemCount() {
        return adapter.getItemCount();
    }

    private boolean isLoadMorePosition(int position) {
        // The footer sits exactly one past the last inner item; for example, with 5 inner items
        // the footer is at position 5.
        return loadMoreView != null && position == getRealItemCount();
    }

    @Override
    public int getItemCount() {
        // With 5 inner items, the count is 6 when a footer is set and 5 when it is null.
        return getRealItemCount() + (loadMoreView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadMorePosition(position)) {
            return TYPE_LOAD_MORE;
        }
        return adapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This type is returned only while loadMoreView is non-null, so loadMoreView cannot be
        // null here.
        if (viewType == TYPE_LOAD_MORE) {
            // The single footer view is reused for each new holder, so it is first detached from
            // any earlier parent; adding a view that already has a parent would throw.
            if (loadMoreView.getParent() instanceof ViewGroup) {
                ((ViewGroup) loadMoreView.getParent()).removeView(loadMoreView);
            }
            // Stretches the footer to the list's width at its own height.
            loadMoreView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(loadMoreView) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isLoadMorePosition(position)) {
            // The footer's own state is driven elsewhere, so there is nothing to bind.
            return;
        }
        // Unchecked because T is a raw adapter type, and the holder passed in is the one that the
        // inner adapter created for this position.
        adapter.onBindViewHolder(holder, position);
    }
}
