/*
 * onInterceptTouchEvent records the down point and claims the gesture once a rightward move passes
 * the touch slop and outweighs the vertical move; onTouchEvent then shifts every child by the
 * horizontal distance. On release it either finishes the Activity found by unwrapping the context
 * or animates the children back to 0.
 */
package com.velviria.almanac.lockscreen.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 右滑关闭页面的布局：把内容向右拖过三分之一宽度后松手，关闭所在的 Activity，否则内容回弹。
 * swipeFromEdge 为 true 时只认从左边缘开始的拖动，为 false 时整页任意位置都可拖动。
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * Width of the start strip in dp when swipeFromEdge is set; converted to pixels once in the
     * constructor.
     */
    private static final int EDGE_SIZE_DP = 24;

    /**
     * False by default, so any start point qualifies until setSwipeFromEdge(true).
     */
    private boolean swipeFromEdge;
    private final int touchSlop;
    private final int edgeSize;
    /**
     * downX and downY hold the down point in this view's coordinates; dragging is true from the
     * claim until up or cancel.
     */
    private float downX;
    private float downY;
    private boolean dragging;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 24dp at density 3 gives 72px; the cast truncates any fraction.
        edgeSize = (int) (EDGE_SIZE_DP * context.getResources().getDisplayMetrics().density);
    }

    public boolean isSwipeFromEdge() {
        return swipeFromEdge;
    }

    public void setSwipeFromEdge(boolean swipeFromEdge) {
        this.swipeFromEdge = swipeFromEdge;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts undragged, so no earlier drag state carries over.
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // With a 24px slop, dx 30 and dy 10 claims the gesture, while dx 30 and dy 40 does
                // not and leaves vertical scrolling to children; with swipeFromEdge and edgeSize
                // 72, a down at x 100 never claims.
                if ((!swipeFromEdge || downX <= edgeSize) && dx > touchSlop && dx > Math.abs(dy)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the children, which receive
        // ACTION_CANCEL, and later events go to onTouchEvent.
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Taking the down keeps later events coming here when no child consumed the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // When no child took the gesture, events arrive here directly, so the same
                    // slop and direction test starts the drag.
                    return onInterceptTouchEvent(event);
                }
                // Clamped at 0 so the content never moves left of its place.
                setContentTranslationX(Math.max(0, event.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only ACTION_UP can close; cancel always springs back. E.g. a 1080px-wide view
                // needs more than 360px of travel.
                boolean close = dragging && event.getActionMasked() == MotionEvent.ACTION_UP
                        && event.getX() - downX > getWidth() / 3f;
                dragging = false;
                if (close) {
                    Activity activity = findActivity(getContext());
                    if (activity != null) {
                        activity.finish();
                        // Zero animations, since the content has already been dragged aside.
                        activity.overridePendingTransition(0, 0);
                    }
                } else {
                    // Each child animates back from wherever the drag left it.
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).animate().translationX(0).start();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setContentTranslationX(float x) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(x);
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps wrapper layers until an Activity appears; a context that is neither returns
        // null, and nothing closes.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
