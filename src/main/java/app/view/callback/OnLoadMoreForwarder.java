/*
 * Turns SmartRefreshLayout load-more events into LoadMoreCallback calls that also carry the
 * position given at construction. This lets one callback handle several layouts and tell them
 * apart by that int.
 */
package app.view.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class OnLoadMoreForwarder implements OnLoadMoreListener {
    public final LoadMoreCallback callback;
    public final int position;

    public OnLoadMoreForwarder(LoadMoreCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        callback._internalCallbackOnLoadMore(position, refreshLayout);
    }
    public interface LoadMoreCallback {
        void _internalCallbackOnLoadMore(int position, RefreshLayout refreshLayout);
    }
}
