/*
 * Calls onLoadMore on each downward scroll event once the list can no longer scroll further down,
 * so every such event calls it again.
 */
package oms.mmc.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表向下滑到最后一项时回调 onLoadMore
 */
public abstract class OnRecyclerLoadMoreListener extends RecyclerView.OnScrollListener {

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onLoadMore();
        }
    }
}
