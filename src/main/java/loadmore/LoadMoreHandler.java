/*
 * Gets the requesting container, whose loadMoreFinish reports the page's outcome.
 */
package loadmore;

/**
 * 加载更多的处理者：列表滑到底部（或点击 footer）时请求下一页
 */
public interface LoadMoreHandler {

    void onLoadMore(LoadMoreContainer container);
}
