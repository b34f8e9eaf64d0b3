/*
 * Each callback names the container whose state changed. onLoadFinish carries the same empty and
 * has-more flags that loadMoreFinish receives.
 */
package loadmore;

/**
 * footer 随加载状态变化
 */
public interface LoadMoreUIHandler {

    void onLoading(LoadMoreContainer container);

    void onLoadFinish(LoadMoreContainer container, boolean isEmpty, boolean hasMore);

    /**
     * 还有更多，等待加载（点击加载）
     */
    void onWaitToLoadMore(LoadMoreContainer container);

    void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage);
}
