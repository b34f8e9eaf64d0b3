package loadmore;

/**
 * 上拉加载更多的容器
 */
public interface LoadMoreContainer {

    /**
     * 第一页加载时也显示“加载中”
     */
    void setShowLoadingForFirstPage(boolean showLoading);

    /**
     * 使用默认的 footer
     */
    void useDefaultFooter();

    void setLoadMoreHandler(LoadMoreHandler handler);

    /**
     * 本次加载结束
     *
     * @param emptyResult 本次没有数据
     * @param hasMore     还有下一页
     */
    void loadMoreFinish(boolean emptyResult, boolean hasMore);
}
