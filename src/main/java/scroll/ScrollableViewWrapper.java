/*
 * Holds one scrollable control and leaves to subclasses how its scrolling is watched and how it
 * jumps back to the top. setup receives the Callback that ScrollHelper builds, together with the
 * same control that getScrollableView returns.
 */
package scroll;

/**
 * 包装一个可滚动控件：监听它的滚动，把向上、向下、到顶、到底报给 Callback
 */
public abstract class ScrollableViewWrapper<V> {

    private final V scrollableView;

    public ScrollableViewWrapper(V scrollableView) {
        this.scrollableView = scrollableView;
    }

    public V getScrollableView() {
        return scrollableView;
    }

    /**
     * 给控件装上滚动监听
     */
    public abstract void setup(Callback listener, V scrollableView);

    public abstract void moveToTop();

    public abstract void smoothMoveToTop();

    public interface Callback {
        void onScrolledToUp();

        void onScrolledToDown();

        void onScrolledToTop();

        void onScrolledToBottom();
    }
}
