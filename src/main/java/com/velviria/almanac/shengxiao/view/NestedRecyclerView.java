/*
 * A RecyclerView that decides, for each gesture, whether its parent may intercept touches. On
 * touch-down it records the point and blocks parent interception at once. On each move it measures
 * the distance from that point: once the drag is mostly vertical, or is horizontal but the list
 * cannot scroll further that way, it lets the parent intercept again. Every event still goes on to
 * RecyclerView's own dispatch.
 */
package com.velviria.almanac.shengxiao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在外层列表里的横向列表：横向滑动时不让外层列表拦截触摸事件
 */
public class NestedRecyclerView extends RecyclerView {

    /**
     * Touch-down coordinates in this view's own space, reset on each ACTION_DOWN and read by the
     * move checks.
     */
    public float downX;
    public float downY;

    public NestedRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 竖向滑动为主，或已滑到头时，交还给外层列表
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                boolean horizontal = Math.abs(dx) > Math.abs(dy);
                // A finger moving left gives dx < 0, which checks scrolling toward the end
                // (direction 1). For example, dx -30 and dy 10 keeps the gesture in this list
                // while it can still scroll toward its end.
                if (parent != null && (!horizontal || !canScrollHorizontally(dx < 0 ? 1 : -1))) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
