package app.multitype2;

/**
 * 加载更多接口
 */
public interface OnLoadActionListener {

    /**
     * 点击获取更多数据
     */
    void onLoadMoreClick();

    /**
     * 点击结束加载
     */
    void onLoadFinishClick();

    /**
     * 加载失败点击事件
     */
    void onLoadErrorClick();
}
