/*
 * Callback whose single method is invoked to refresh data.
 */
package app.scroll3;

public interface DataRefreshListener {
    /**
     * 接口回掉 进行数据刷新
     */
    void onRefreshData();
}
