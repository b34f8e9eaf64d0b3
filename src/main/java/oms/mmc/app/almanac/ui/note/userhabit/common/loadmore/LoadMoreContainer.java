/*
 * Contract for a paging list container: the caller sets a handler, and after each onLoadMore call
 * reports back with loadMoreFinish or loadMoreError.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.loadmore;

/**
 * 上拉加载更多的容器
 */
public interface LoadMoreContainer {

    /**
     * 滑到底部时是否自动加载
     */
    void setAutoLoadMore(boolean autoLoadMore);

    /**
     * 使用默认的footer
     */
    void useDefaultFooter();

    /**
     * The handler is called when the container reaches the bottom and decides to load.
     */
    void setLoadMoreHandler(LoadMoreHandler handler);

    /**
     * 本次加载结束
     *
     * @param hasMore 是否还有下一页
     */
    void loadMoreFinish(boolean hasMore);

    /**
     * 本次加载失败
     */
    void loadMoreError();
}
