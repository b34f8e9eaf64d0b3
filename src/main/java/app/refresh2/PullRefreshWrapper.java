/*
 * Bounds P to PullRefreshLayout, so each wrapper exposes its typed view and accepts an
 * OnRefreshListener.
 */
package app.refresh2;

/**
 * 下拉刷新控件的包装：持有刷新控件，把它的下拉刷新回调转给列表
 */
public interface PullRefreshWrapper<P extends PullRefreshLayout> {

    P getPullRefreshAbleView();

    void setOnRefreshListener(OnRefreshListener listener);

    /**
     * 下拉刷新回调
     */
    interface OnRefreshListener {
        void onRefresh();
    }
}
