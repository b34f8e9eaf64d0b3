/*
 * Forwards the refresh layout's refresh event to a shared callback, tagged with the position given
 * at construction, so one callback can tell which list triggered it.
 */
package app.listener;

import refreshlayout.RefreshLayout2;

import refreshlistener.OnRefreshListener2;

public final class RefreshListener implements OnRefreshListener2{

	public interface RefreshCallback {
        
        void _internalCallbackOnRefresh(int position, RefreshLayout2 refreshLayout);
    }

	public final int position;

    public final RefreshCallback callback;

    public RefreshListener(RefreshCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

	@Override
	public void onRefresh(RefreshLayout2 refreshLayout) {
        callback._internalCallbackOnRefresh(this.position, refreshLayout);
	}
	
}
