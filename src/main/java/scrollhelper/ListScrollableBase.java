/*
 * Adapts AbsListView lists to the wrapper. setup installs one OnScrollListener that reports top or
 * bottom when scrolling stops, and up or down while the first visible row changes. The move-to-top
 * methods select or smooth-scroll to position 0.
 */
package scrollhelper;

import android.widget.AbsListView;

import scroll.ScrollableViewWrapper;

/**
 * ListView 一类控件的滚动包装：停下时看是否到顶、到底，滚动时按首个可见项的变化报向上、向下
 */
public class ListScrollableBase<V extends AbsListView> extends ScrollableViewWrapper<V> {

    /**
     * First visible position seen by the previous onScroll call. It starts at 0, so the first
     * report from a list already opened further down counts as an upward scroll.
     */
    private int lastFirstVisibleItem;

    public ListScrollableBase(V listView) {
        super(listView);
    }

    @Override
    public void setup(final Callback listener, V listView) {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState != SCROLL_STATE_IDLE) {
                    return;
                }
                int count = view.getCount();
                // Bottom wins over top. With 5 rows all on screen, last visible 4 >= 4 reports
                // bottom only. An empty list, with count 0, goes on to the top test.
                if (count > 0 && view.getLastVisiblePosition() >= count - 1) {
                    listener.onScrolledToBottom();
                } else if (view.getFirstVisiblePosition() == 0) {
                    listener.onScrolledToTop();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 手指上推，内容向上滚动，首个可见项变大
                if (firstVisibleItem > lastFirstVisibleItem) {
                    listener.onScrolledToUp();
                } else if (firstVisibleItem < lastFirstVisibleItem) {
                    listener.onScrolledToDown();
                }
                // Stored on every call, including unchanged ones, so the next comparison uses the
                // latest position.
                lastFirstVisibleItem = firstVisibleItem;
            }
        });
    }

    @Override
    public void moveToTop() {
        getScrollableView().setSelection(0);
    }

    @Override
    public void smoothMoveToTop() {
        getScrollableView().smoothScrollToPosition(0);
    }
}
