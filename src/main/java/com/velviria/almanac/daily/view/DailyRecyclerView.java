/*
 * A RecyclerView that inspects each gesture in dispatchTouchEvent, before scrolling handles it,
 * and calls onSlideToAlert when a leftward drag ends while the list cannot scroll further right.
 * Every event is still passed on unchanged.
 */
package com.velviria.almanac.daily.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The horizontal list of daily cards; a drag on past the last card tells the listener.
 */
public class DailyRecyclerView extends RecyclerView {

    public interface OnSlideMoreListener {
        void onSlideToAlert();
    }

    private OnSlideMoreListener onSlideMoreListener;
    private final int touchSlop;
    /**
     * Set on each ACTION_DOWN; an UP always compares against the latest DOWN.
     */
    private float downX;

    public DailyRecyclerView(Context context) {
        this(context, null);
    }

    public DailyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideMoreListener(OnSlideMoreListener onSlideMoreListener) {
        this.onSlideMoreListener = onSlideMoreListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_CANCEL is not handled, so a cancelled gesture never fires the listener.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // A left drag while the last card already shows.
            if (onSlideMoreListener != null && getAdapter() != null && getAdapter().getItemCount() > 0
                    && downX - ev.getX() > touchSlop * 3 && !canScrollHorizontally(1)) {
                // The threshold is three touch slops: with an 8 px slop the drag must travel more
                // than 24 px left. The check runs before super handles the UP.
                onSlideMoreListener.onSlideToAlert();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
