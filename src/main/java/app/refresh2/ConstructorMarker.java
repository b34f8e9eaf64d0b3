/*
 * Adapts a SwipePullRefreshLayout to PullRefreshBase by routing the view's own refresh callback to
 * the wrapper's listener.
 */
package app.refresh2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import oms.mmc.android.fast.framwork.widget.pull.SwipePullRefreshLayout;

public class ConstructorMarker extends PullRefreshBase<SwipePullRefreshLayout> {

    public ConstructorMarker(SwipePullRefreshLayout swipePullRefreshLayout) {
        super(swipePullRefreshLayout);
    }

    @Override
    public void setOnRefreshListener(final PullRefreshWrapper.OnRefreshListener listener) {
        // The listener goes to saveOnRefreshListener first; the view's callback then forwards each
        // refresh to it unchanged.
        saveOnRefreshListener(listener);
        getPullRefreshAbleView().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }
}
