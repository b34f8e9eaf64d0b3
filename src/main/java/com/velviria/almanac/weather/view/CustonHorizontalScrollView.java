/*
 * Horizontal scroll container that flings at half the requested speed and reports each scroll
 * position change to one listener, which setOnScrollerChange replaces or clears with null.
 */
package com.velviria.almanac.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class CustonHorizontalScrollView extends HorizontalScrollView {

    public OnScrollerChangeListener scrollerListener;

    public CustonHorizontalScrollView(Context context) {
        super(context);

    }

    public CustonHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustonHorizontalScrollView(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnScrollerChangeListener {
        public void onScrollerChange(View view, int l, int t, int oldl, int oldt);
    }

    @Override
    public void fling(int velocityX) {
        // Integer halving shortens every fling; a velocity of 3001 px/s is passed on as 1500.
        super.fling(velocityX / 2);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollerListener != null) {
            // The listener gets this view with the new and old offsets, after the superclass has
            // applied the change.
            scrollerListener.onScrollerChange(this, l, t, oldl, oldt);
        }
    }

    public void setOnScrollerChange(OnScrollerChangeListener scrollerListener) {
        this.scrollerListener = scrollerListener;
    }

}
