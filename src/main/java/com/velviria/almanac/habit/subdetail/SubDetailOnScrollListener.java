/*
 * Compares the first visible position with 0 on every scroll. It calls activity.showTitleBar only
 * when that comparison flips, so the activity gets one call per change instead of one per scroll
 * event.
 */
package com.velviria.almanac.habit.subdetail;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 详情列表滚动监听：顶部栏目卡片移出屏幕后显示标题栏，回到顶部时再隐藏。
 */
public class SubDetailOnScrollListener extends RecyclerView.OnScrollListener {

    private final SubscriberDetailActivity activity;
    private final LinearLayoutManager layoutManager;
    /**
     * Starts false to match a list that opens at its top. The first call comes on the first scroll
     * that crosses the boundary.
     */
    private boolean titleShown = false;

    public SubDetailOnScrollListener(SubscriberDetailActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Position 0 is the column card, so any scroll that moves it fully off screen counts as
        // showing.
        boolean show = layoutManager.findFirstVisibleItemPosition() > 0;
        if (show != titleShown) {
            titleShown = show;
            activity.showTitleBar(show);
        }
    }
}
