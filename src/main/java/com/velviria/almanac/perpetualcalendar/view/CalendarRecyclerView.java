/*
 * A RecyclerView that, while needInterceptTouchEvent is true, decides on every touch event whether
 * its parent may intercept the gesture. When the first visible item is not position 0 it always
 * keeps the gesture. At the very top it lets the parent take downward drags and keeps upward ones.
 * lastTouchY carries the previous Y between onInterceptTouchEvent calls, and onTouchEvent releases
 * the lock when the gesture ends; with the flag false, both overrides simply defer to the
 * superclass.
 */
package com.velviria.almanac.perpetualcalendar.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import oms.mmc.app.almanac.ui.note.userhabit.common.view.SubscribeRecyclerView;

import core.app.util.LogUtils;

/**
 * 万年历列表：列表在顶部且向下滑动时，事件交给父布局处理
 */
public class CalendarRecyclerView extends SubscribeRecyclerView {

    /**
     * Y of the last DOWN or MOVE seen in onInterceptTouchEvent; each MOVE subtracts it from the
     * new Y to get the drag direction.
     */
    public float lastTouchY;
    /**
     * Value handed to the parent's requestDisallowInterceptTouchEvent at the end of every
     * intercept call; DOWN, UP and CANCEL reset it to false.
     */
    public boolean disallowIntercept = false;
    /**
     * Master switch: while false, nothing is logged and both touch overrides just call the
     * superclass.
     */
    public boolean needInterceptTouchEvent = false;


    public CalendarRecyclerView(Context context) {
        super(context);
    }

    public CalendarRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!needInterceptTouchEvent) {
            return super.onInterceptTouchEvent(e);
        }
        LogUtils.w("[alclist] onInterceptTouchEvent, event name=" + actionToString(e.getAction()));

        // The cast requires a LinearLayoutManager (or subclass); any other manager throws
        // ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition != 0) {
            // RecyclerView 没有滑动到顶部，自身要处理事件
            getParent().requestDisallowInterceptTouchEvent(true);
            return super.onInterceptTouchEvent(e);
        }

        switch (e.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                disallowIntercept = false;
                e.getY();
                lastTouchY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = e.getY();
                // Example: lastTouchY 300 and moveY 280 give yDiff -20, an upward finger move, so
                // at the top the list keeps it; moveY 320 gives +20 and the parent may intercept.
                float yDiff = moveY - lastTouchY;
                // With no children, disallowIntercept keeps whatever value it already had.
                if (getChildCount() != 0) {
                    int firstItemTop = getChildAt(0).getTop();
                    if (firstItemTop == 0) {
                        // 在顶部时，只有向上滑动才由自身处理
                        disallowIntercept = yDiff < 0;
                    } else {
                        // A partly hidden first item means the list can still scroll to reveal it,
                        // so the list keeps the gesture whatever the direction.
                        disallowIntercept = true;
                    }
                }
                // Updated on each MOVE, so the direction reflects the latest step rather than the
                // whole drag since DOWN.
                lastTouchY = moveY;
                break;
            case MotionEvent.ACTION_CANCEL:
                disallowIntercept = false;
                break;
            case MotionEvent.ACTION_UP:
                disallowIntercept = false;
                break;
        }
        if (getChildCount() != 0) {
            int scrollY1 = getChildAt(0).getTop();
            String s = "[alclist] onInterceptTouchEvent scrollY= " + scrollY1;
        }
        // Called for every intercepted event, so the parent's permission is re-decided step by
        // step.
        getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!needInterceptTouchEvent) {
            return super.onTouchEvent(e);
        }
        LogUtils.w("[alclist] onTouchEvent, event name=" + actionToString(e.getAction()));
        switch (e.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                disallowIntercept = false;
                // Releases the lock when the gesture ends, so the parent starts the next gesture
                // free to intercept.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * Masking drops the pointer-index bits; ACTION_POINTER_DOWN, ACTION_POINTER_UP and any other
     * action return "UNKNOWN".
     */
    public final String actionToString(int action) {
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                return "ACTION_DOWN";
            case MotionEvent.ACTION_UP:
                return "ACTION_UP";
            case MotionEvent.ACTION_MOVE:
                return "ACTION_MOVE";
            case MotionEvent.ACTION_CANCEL:
                return "ACTION_CANCEL";
        }
        return "UNKNOWN";
    }

    public void setNeedInterceptTouchEvent(boolean needInterceptTouchEvent) {
        this.needInterceptTouchEvent = needInterceptTouchEvent;
    }
}
