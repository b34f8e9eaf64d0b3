package app.refresh2;

/**
 * 此接口存放在Layout提供给外部使用的方法
 */
public interface ApiCallback {
    //当刷新完毕之后回调这个方法
    void completeRefresh();
    //判断当前是否处于刷新状态
    boolean isRefurbishing();
    //判断刷新是否不可用
    boolean isRefreshDisable();
    //主动调用下拉刷新
    void startRefresh();
    //以动画方式主动调用下拉刷新
    void startRefreshWithAnimation();
    //让刷新不可用
    void setRefreshDisable();
    //判断刷新是否可用
    boolean isRefreshEnable();
    //让刷新可用
    void setRefreshEnable();
}
