/*
 * Lets the user drag the whole layout by changing its translation, while short touches go to the
 * children or count as a click. onInterceptTouchEvent watches each gesture and takes it over once
 * the finger passes the touch slop, and onTouchEvent then moves the view by each step's delta. Raw
 * screen coordinates are used because the view itself moves, so coordinates relative to it would
 * shift under the finger.
 */
package com.velviria.almanac.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 可拖动的布局：手指按住移动时整块跟着手指平移；移动不到触摸阈值时按点击处理
 */
public class CanDragLayout extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public CanDragLayout(Context context) {
        this(context, null);
    }

    public CanDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging = Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getRawX() - downX) <= touchSlop && Math.abs(ev.getRawY() - downY) <= touchSlop) {
                    return true;
                }
                // Moves by the distance since the last point and then resets that point, so the
                // steps add up: with a slop of 8 and down at x=100, a move to 106 is ignored, and
                // moves to 112 and then 115 shift the layout by 12 and then 3.
                setTranslationX(getTranslationX() + ev.getRawX() - downX);
                setTranslationY(getTranslationY() + ev.getRawY() - downY);
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
