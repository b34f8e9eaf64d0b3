/*
 * Hides the activity's header view as soon as the list is scrolled far enough that its first row
 * is off screen; nothing here ever shows the header again.
 */
package oms.mmc.app.almanac.ui.feedback;

import android.widget.AbsListView;

/**
 * 列表离开顶部时不再算下拉。
 */
class ReplyScrollListener implements AbsListView.OnScrollListener {

    private final UmengConversationActivity activity;

    ReplyScrollListener(UmengConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // firstVisibleItem stays 0 while the top row is still partly visible, so small scrolls
        // keep the header.
        if (firstVisibleItem > 0) {
            activity.headerView.setVisibility(android.view.View.GONE);
        }
    }
}
