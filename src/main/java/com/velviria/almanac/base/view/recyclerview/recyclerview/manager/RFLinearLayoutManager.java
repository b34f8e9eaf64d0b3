/*
 * Vertical scrolling needs both the flag and the orientation: setCanScroll(false) stops it even in
 * a vertical list, true leaves the usual answer, and horizontal scrolling is not touched.
 */
package com.velviria.almanac.base.view.recyclerview.recyclerview.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可关闭滚动的 LinearLayoutManager：嵌在外层列表里的子列表关掉自己的滚动，交给外层滚动。
 */
public class RFLinearLayoutManager extends LinearLayoutManager {

    private boolean canScroll = true;

    public RFLinearLayoutManager(Context context) {
        super(context);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return canScroll && super.canScrollVertically();
    }
}
