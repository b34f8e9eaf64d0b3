/*
 * A pager that can be told to take every touch event itself. setNeedInterceptTouchEvent sets a
 * flag. While the flag is set, onInterceptTouchEvent claims events before child views see them,
 * and onTouchEvent latches the flag at the start and end of each gesture.
 */
package oms.mmc.app.almanac.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import oms.mmc.util.LogUtil;

public class AlcViewPager extends YueLiViewpager {
    private boolean isNeedInterceptTouchEvent;
    private boolean isIntercepted;
    public AlcViewPager(Context context) {
        super(context);
    }
    
    public AlcViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**
     * Used only in the debug logs. The mask strips pointer index bits, and any action other than
     * the four named ones logs as UNKNOWN.
     */
    private String actionName(int actionCode) {
        String action = "UNKNOWN";
        switch (actionCode & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                action = "ACTION_DOWN";
                break;
            case MotionEvent.ACTION_UP:
                action = "ACTION_UP";
                break;
            case MotionEvent.ACTION_MOVE:
                action = "ACTION_MOVE";
                break;
            case MotionEvent.ACTION_CANCEL:
                action = "ACTION_CANCEL";
                break;
        }
        return action;
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtil.debug("[viewpager] onInterceptTouchEvent, action=" + actionName(ev.getAction()) + ", isNeedInterceptTouchEvent=" + isNeedInterceptTouchEvent);
        // When the flag is false, the parent pager class decides as usual.
        return isNeedInterceptTouchEvent || super.onInterceptTouchEvent(ev);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The flag is copied into isIntercepted only on DOWN, UP and CANCEL, so changing it during
        // a move takes effect at the next of these. While the latch is true, the method returns
        // true and super's handling is skipped.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isIntercepted = isNeedInterceptTouchEvent;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isIntercepted = isNeedInterceptTouchEvent;
                break;
        }
        LogUtil.debug("[viewpager] onTouchEvent, action=" + actionName(ev.getAction()) + ", isNeedInterceptTouchEvent=" + isNeedInterceptTouchEvent);
        return isIntercepted || super.onTouchEvent(ev);
    }

    public void setNeedInterceptTouchEvent(boolean intercept) {
        isNeedInterceptTouchEvent = intercept;
    }
}
