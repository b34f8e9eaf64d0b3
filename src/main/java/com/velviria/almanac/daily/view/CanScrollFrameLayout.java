package com.velviria.almanac.daily.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Root of the daily page: a vertical drag pulls the sign panel down (scroll(0)) or pushes it up
 * (scroll(1)); horizontal drags stay with the cards.
 */
public class CanScrollFrameLayout extends FrameLayout {

    public interface ScrollCallback {
        /**
         * True while the panel is hidden.
         */
        boolean isShow();

        void scroll(int i);
    }

    private ScrollCallback callBack;
    private final int touchSlop;
    private float downX;
    private float downY;

    public CanScrollFrameLayout(Context context) {
        this(context, null);
    }

    public CanScrollFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCallBack(ScrollCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * Negative direction (a pull down) is possible while the panel is hidden, positive (a push
     * up) while it is shown.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        if (callBack == null) {
            return super.canScrollVertically(direction);
        }
        return direction < 0 ? callBack.isShow() : !callBack.isShow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                return callBack != null && dy > touchSlop && dy > dx;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (callBack == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    callBack.scroll(dy > 0 ? 0 : 1);
                }
                return true;
            default:
                return true;
        }
    }
}
