/*
 * Adapts a ScrollableRecyclerView to the scroll helper base: it jumps or smooth-scrolls to item 0
 * and turns RecyclerView scroll events into top, bottom and direction callbacks. The scrolled flag
 * holds back onScrolled callbacks until the first scroll-state change.
 */
package app.scroll2;

import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.helper.widget.ScrollableRecyclerView;

import scrollhelper.RecyclerScrollableBase;
import scrollhelper.ScrollableViewWrapper;

public class RecyclerViewScrollHelper extends RecyclerScrollableBase<ScrollableRecyclerView> {

    /**
     * Becomes true on the first scroll-state change and is never reset, so onScrolled events that
     * come before any state change send no callbacks.
     */
    private boolean scrolled = false;

    public RecyclerViewScrollHelper(ScrollableRecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public void moveToTop() {
        RecyclerView recyclerView = getScrollableView();
        // If getScrollableView returns null, nothing happens.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void smoothMoveToTop() {
        RecyclerView recyclerView = getScrollableView();
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setup(ScrollableViewWrapper.Callback listener, ScrollableRecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrolled = true;
                // Bottom is reported once scrolling settles and the list cannot scroll further
                // down (direction 1).
                if (listener != null && newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    listener.onScrolledToBottom();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (listener != null && scrolled) {
                    // canScrollVertically(-1) returning false means the top has been reached.
                    if (!recyclerView.canScrollVertically(-1)) {
                        listener.onScrolledToTop();
                    }

                    // A negative dy, a scroll toward the start, calls onScrolledToDown and a
                    // positive dy calls onScrolledToUp; a dy of zero calls neither.
                    if (dy < 0) {
                        listener.onScrolledToDown();
                    }

                    if (dy > 0) {
                        listener.onScrolledToUp();
                    }
                }
            }
        });
    }
}
