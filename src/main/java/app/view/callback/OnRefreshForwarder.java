/*
 * Turns SmartRefreshLayout pull-to-refresh events into RefreshCallback calls, adding the int fixed
 * at construction, so one callback can handle several layouts and tell which one fired.
 */
package app.view.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Forwards position to callback.
 */
public final class OnRefreshForwarder implements OnRefreshListener {
    /**
     * Both fields are final, so a forwarder stays tied to one callback and one index; a different
     * index needs a new forwarder.
     */
    public final RefreshCallback callback;
    public final int position;

    public OnRefreshForwarder(RefreshCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        callback._internalCallbackOnRefresh(position, refreshLayout);
    }
    public interface RefreshCallback {
        void _internalCallbackOnRefresh(int position, RefreshLayout refreshLayout);
    }
}
