/*
 * ViewPager whose touch paging can be switched off, and which re-announces the current page after
 * a new adapter is set. Listeners added here are also kept in a local list. setAdapter raises a
 * flag, and the next layout pass calls onPageSelected with the current item on each kept listener,
 * then clears the flag.
 */
package com.velviria.almanac.news.view;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class SlidingViewPager extends ViewPager {
    /**
     * Set by setAdapter and cleared at the end of the next onLayout, whether or not any listener
     * was called.
     */
    private boolean pendingInitialSelect = false;

    public SlidingViewPager(Context context) {
        super(context);
    }

    public SlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean scrollEnabled = true;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so swipes do not page while disabled.
        if (!scrollEnabled)
            return false;
        else
            return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!scrollEnabled)
            return false;
        return super.onInterceptTouchEvent(event);
    }

    private List<OnPageChangeListener> pageChangeListeners;

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        // ViewPager keeps its own listener list private, so a copy is kept here for onLayout to
        // walk; adding one listener twice stores it twice.
        super.addOnPageChangeListener(listener);
        if (pageChangeListeners == null) {
            pageChangeListeners = new ArrayList<ViewPager.OnPageChangeListener>();
        }
        pageChangeListeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        super.removeOnPageChangeListener(listener);
        if (pageChangeListeners != null) {
            // List.remove drops only the first matching entry, so a listener added twice stays
            // once.
            pageChangeListeners.remove(listener);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // After a new adapter is set, report the current page once to all listeners
        if (pendingInitialSelect && pageChangeListeners != null && !pageChangeListeners.isEmpty()) {
            final int len = pageChangeListeners.size();
            for (int i = 0; i < len; i++) {
                OnPageChangeListener listener = pageChangeListeners.get(i);
                if (listener != null) {
                    // For example, after an adapter is set with current item 0, each listener gets
                    // onPageSelected(0) once.
                    listener.onPageSelected(getCurrentItem());
                }
            }
        }
        // Cleared even when no listener was registered, so a listener added afterwards gets no
        // initial call.
        pendingInitialSelect = false;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        pendingInitialSelect = true;
    }

    public void setEnableScrollable(boolean enabled) {
        this.scrollEnabled = enabled;
    }
}
