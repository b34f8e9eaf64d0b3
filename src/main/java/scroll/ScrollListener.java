/*
 * The four scroll events a ScrollHelper forwards, one for each Callback method of the wrapper.
 */
package scroll;

/**
 * 列表滚动的回调：向上、向下滚动，到达顶部、底部
 */
public interface ScrollListener {

    void onScrolledUp();

    void onScrolledDown();

    void onScrollTop();

    void onScrollBottom();
}
