/*
 * Adapts the refresh layout's refresh event to a callback, passing along the position fixed at
 * construction. This lets one callback serve several layouts and tell them apart by position.
 */
package ui.listener;

import refresh.RefreshLayout2;

import refreshlistener.OnRefreshListener2;

/**
 * 刷新回调
 */
public final class RefreshAdapter implements OnRefreshListener2 {
    public final RefreshCallback callback;
    public final int position;

    public RefreshAdapter(RefreshCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh(RefreshLayout2 refreshLayout) {
        this.callback._internalCallbackOnRefresh(position, refreshLayout);
    }

    public interface RefreshCallback {
        void _internalCallbackOnRefresh(int position, RefreshLayout2 layout);
    }
}
