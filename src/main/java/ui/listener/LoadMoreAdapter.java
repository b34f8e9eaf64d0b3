/*
 * Adapts the refresh layout's load-more event to a callback, passing along the position fixed at
 * construction. This lets one callback handle several layouts and tell them apart.
 */
package ui.listener;

import refresh.RefreshLayout2;

import refreshlistener.OnLoadMoreListener;

/**
 * 加载更多回调
 */
public final class LoadMoreAdapter implements OnLoadMoreListener {

    public final LoadMoreCallback callback;
    public final int position;

    public LoadMoreAdapter(LoadMoreCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onLoadMore(RefreshLayout2 refreshLayout) {
        this.callback._internalCallbackOnLoadMore(position, refreshLayout);
    }

    public interface LoadMoreCallback{
        void _internalCallbackOnLoadMore(int position, RefreshLayout2 layout);
    }
}
