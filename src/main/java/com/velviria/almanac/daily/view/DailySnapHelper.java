/*
 * A PagerSnapHelper that follows the attached RecyclerView's scroll state. Dragging reports a
 * slide start, and each return to idle reports the snapped page if it changed, then a slide end.
 * currentPosition is shared between that listener and scrollToPosition, which clamps a jump into
 * the page range set by setMaxPosition.
 */
package com.velviria.almanac.daily.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the daily cards one page at a time and reports the page that settles.
 */
public class DailySnapHelper extends PagerSnapHelper {

    public interface PageListener {
        void onPageSelector(int posititon);

        void onPageSlideStart();

        void onPageSlideEnd();
    }

    private PageListener listener;
    private RecyclerView recyclerView;
    /**
     * Starts at 0, so a first settle on page 0 is never reported as a selection.
     */
    private int currentPosition = 0;
    private int maxPosition = 0;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (listener != null) listener.onPageSlideStart();
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // onPageSlideEnd below fires on each idle, even when the page did not change or no
                // snap view was found.
                View snap = rv.getLayoutManager() == null ? null : findSnapView(rv.getLayoutManager());
                if (snap != null) {
                    int position = rv.getChildAdapterPosition(snap);
                    if (position != RecyclerView.NO_POSITION && position != currentPosition) {
                        currentPosition = position;
                        if (listener != null) listener.onPageSelector(position);
                    }
                }
                if (listener != null) listener.onPageSlideEnd();
            }
        }
    };

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // The listener is detached from the previous list first, so re-attaching, even to the same
        // list, leaves exactly one listener registered.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * The number of pages; scrollToPosition stays below it.
     */
    public void setMaxPosition(int maxPosition) {
        this.maxPosition = maxPosition;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Jumps to the page, kept within 0 and the last page.
     */
    public void scrollToPosition(int position) {
        // With maxPosition 5, 7 becomes 4 and -2 becomes 0; with maxPosition 0 the first step
        // gives -1 and the second gives 0.
        if (position >= maxPosition) position = maxPosition - 1;
        if (position < 0) position = 0;
        // Set before the jump, so a later idle on this same page is not reported through
        // onPageSelector.
        currentPosition = position;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }
}
