/*
 * Receives the container's request to load the next page, which it must end with loadMoreFinish or
 * loadMoreError.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.loadmore;

/**
 * 加载更多的处理者，容器滑到底部时回调
 */
public interface LoadMoreHandler {

    void onLoadMore(LoadMoreContainer container);
}
