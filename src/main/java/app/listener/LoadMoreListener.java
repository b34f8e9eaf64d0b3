/*
 * Forwards the refresh layout's load-more event to a shared callback, tagged with the position
 * fixed at construction, so one callback can serve several lists.
 */
package app.listener;

import refreshlayout.RefreshLayout2;

import refreshlistener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {

	public interface LoadMoreCallback {

        void _internalCallbackOnLoadMore(int position, RefreshLayout2 refreshLayout);
	}

	public final int position;

    public final LoadMoreCallback callback;

    public LoadMoreListener(LoadMoreCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    /**
     * No null check is made, so the callback passed to the constructor must not be null.
     */
    @Override
    public void onLoadMore(RefreshLayout2 refreshLayout) {
        callback._internalCallbackOnLoadMore(this.position, refreshLayout);
	}
	
}
