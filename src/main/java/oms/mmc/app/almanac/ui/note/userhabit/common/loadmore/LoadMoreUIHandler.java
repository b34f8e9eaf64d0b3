/*
 * Footer callbacks fired by the container for each paging state: waiting, loading, finished and
 * failed.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.loadmore;

/**
 * footer 随加载状态变化
 */
public interface LoadMoreUIHandler {

    /**
     * 还有更多，等待加载
     */
    void onWaitToLoad(LoadMoreContainer container);

    /**
     * Called when a load starts automatically.
     */
    void onLoading(LoadMoreContainer container);

    /**
     * @param empty 没有数据
     */
    void onLoadFinish(LoadMoreContainer container, boolean empty);

    /**
     * Called after loadMoreError; the footer should show that the load failed.
     */
    void onLoadFail(LoadMoreContainer container);
}
