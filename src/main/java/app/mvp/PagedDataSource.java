package app.mvp;

import java.util.ArrayList;

/**
 * Pages of list data. refresh and loadMore may return null, and their exceptions may be handled in
 * one place, such as onException.
 */
public interface PagedDataSource<T> {

    /**
     * 初始化首页页码和标记
     *
     * @return 首页页码
     */
    int initFirstPage();


    /**
     * 获取列表数据
     *
     * @return 可为空
     */
    ArrayList<T> getListData();

    /**
     * 当前页数
     *
     * @return 当前第几页
     */
    int getCurrentPage();

    /**
     * 是否存在更多数据
     */
    boolean hasMore();

    /**
     * 刷新的数据
     *
     * @param asyncData 是否需要异步
     * @return 可为空
     * @throws Exception 异常，可以统一处理
     */
    ArrayList<T> refresh(boolean asyncData) throws Exception;

    /**
     * 加载更多
     *
     * @return 可为空
     * @throws Exception 异常，可以统一处理
     */
    ArrayList<T> loadMore() throws Exception;

    /**
     * 发生异常
     *
     * @param e 异常信息
     */
    void onException(Throwable e);
}
