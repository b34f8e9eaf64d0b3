/*
 * Declares pull-to-refresh setup: onInitPullRefreshWrapper wraps the given layout in a
 * PullRefreshWrapper, and onPullRefreshWrapperReady receives a wrapper together with the layout
 * view.
 */
package app.mvp;

import app.refresh2.PullRefreshLayout;
import app.refresh2.PullRefreshWrapper;

public interface PullRefreshHost<P extends PullRefreshLayout> {
    /**
     * 添加PullRefresh刷新的 Helper类
     *
     * @return PullRefreshWrapper
     */
    PullRefreshWrapper<P> onInitPullRefreshWrapper(P pullRefreshLayout);

    /**
     * 刷新就绪
     */
    void onPullRefreshWrapperReady(PullRefreshWrapper<P> pullRefresh, P view);
}
