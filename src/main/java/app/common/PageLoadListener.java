package app.common;

/**
 * 分页加载监听
 */
public interface PageLoadListener {
    /** 加载下一页数据 */
    void onLoadPage();
}
