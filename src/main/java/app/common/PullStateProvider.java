package app.common;

/** 下拉刷新分页接口 */
public interface PullStateProvider {

    /**
     * 是否可以上拉
     */
    boolean canPullUp();

    /**
     * 是否可以下拉
     */
    boolean canPullDown();

}
