package app.multitype2;

/**
 * 加载更多接口
 */
public interface OnLoadMoreListener {

    /**
     * 获取更多数据
     */
    void onLoadMore();
}
