/*
 * Factory contract for load-more footers: each LoadMoreView gives its footer view, is bound to a
 * scrollable view and click listener, and switches between normal, loading, error and no-more
 * states.
 */
package loadmore;

import android.view.View;

import scroll.ScrollableView;

public interface LoadMoreViewFactory {
    LoadMoreView madeLoadMoreView();

    interface LoadMoreView {
        View getFooterView();

        void init(ScrollableView scrollableView, View.OnClickListener onLoadMoreListener, boolean hasMore);

        void showNormal();

        void showNoMore();

        void showError();

        void showLoading();

        void enableLoadMoreFooter(boolean isEnable);
    }
}
