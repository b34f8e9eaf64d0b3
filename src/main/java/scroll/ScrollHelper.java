/*
 * Fans scroll events out to registered listeners. The constructor hands the wrapper a Callback
 * whose four methods each loop over the listener list and call the matching ScrollListener method.
 * Listeners are added later with addScrollListener, and the two move-to-top calls pass straight
 * through to the wrapper.
 */
package scroll;

import java.util.ArrayList;

/**
 * 列表滚动辅助：把包装的控件的滚动分发给所有 ScrollListener
 */
public class ScrollHelper<V extends ScrollableView> {

    private final ScrollableViewWrapper<V> scrollableViewWrapper;
    /**
     * Kept in registration order with duplicates allowed, so a listener added twice hears each
     * event twice; nothing here removes listeners.
     */
    private final ArrayList<ScrollListener> scrollListeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public ScrollHelper(ScrollableViewWrapper scrollableViewWrapper) {
        this.scrollableViewWrapper = scrollableViewWrapper;
        this.scrollableViewWrapper.setup(new ScrollableViewWrapper.Callback() {
            @Override
            public void onScrolledToUp() {
                // Loops over a copy, so a listener that registers another listener during the
                // callback does not break the loop; the newcomer first hears the next event.
                for (ScrollListener listener : new ArrayList<>(scrollListeners)) {
                    listener.onScrolledUp();
                }
            }

            @Override
            public void onScrolledToDown() {
                for (ScrollListener listener : new ArrayList<>(scrollListeners)) {
                    listener.onScrolledDown();
                }
            }

            @Override
            public void onScrolledToTop() {
                for (ScrollListener listener : new ArrayList<>(scrollListeners)) {
                    listener.onScrollTop();
                }
            }

            @Override
            public void onScrolledToBottom() {
                for (ScrollListener listener : new ArrayList<>(scrollListeners)) {
                    listener.onScrollBottom();
                }
            }
        }, this.scrollableViewWrapper.getScrollableView());
    }

    public ScrollableViewWrapper<V> getScrollableViewWrapper() {
        return scrollableViewWrapper;
    }

    public void addScrollListener(ScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void moveToTop() {
        scrollableViewWrapper.moveToTop();
    }

    public void smoothMoveToTop() {
        scrollableViewWrapper.smoothMoveToTop();
    }
}
