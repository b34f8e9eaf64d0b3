/*
 * A text footer for a scrollable list that shows one of four states: load more, loading, no more
 * and load error. init builds it and adds it to the list, and the show methods then change its
 * text and whether a tap calls the load-more listener, so init must run before any of them.
 */
package oms.mmc.android.fast.framwork.util;

import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import loadmore.LoadMoreViewFactory;
import oms.mmc.android.fast.framwork.R;
import scroll.ScrollableView;

/**
 * 默认的加载更多 footer：一行文字，点击加载更多（加载失败时点击重试）
 */
public class DefaultLoadMoreView implements LoadMoreViewFactory.LoadMoreView {

    private TextView footerView;
    private View.OnClickListener onLoadMoreListener;

    @Override
    public View getFooterView() {
        return footerView;
    }

    @Override
    public void init(ScrollableView scrollableView, View.OnClickListener onLoadMoreListener, boolean hasMore) {
        this.onLoadMoreListener = onLoadMoreListener;
        footerView = new TextView(((View) scrollableView).getContext());
        footerView.setGravity(Gravity.CENTER);
        // 12dp in pixels: at density 2.0 the padding is 24 px on each side.
        int padding = (int) (12 * footerView.getResources().getDisplayMetrics().density);
        footerView.setPadding(padding, padding, padding, padding);
        // Full width, with a height that fits the text.
        footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        scrollableView.addFooterView(footerView);
        if (hasMore) {
            showNormal();
        } else {
            showNoMore();
        }
    }

    @Override
    public void showNormal() {
        footerView.setText(R.string.fast_list_load_more);
        // Only the normal and error states keep the listener, so a tap loads or retries; loading
        // and no-more clear it so taps do nothing.
        footerView.setOnClickListener(onLoadMoreListener);
    }

    @Override
    public void showNoMore() {
        footerView.setText(R.string.fast_list_no_more);
        footerView.setOnClickListener(null);
    }

    @Override
    public void showError() {
        footerView.setText(R.string.fast_list_load_error);
        footerView.setOnClickListener(onLoadMoreListener);
    }

    @Override
    public void showLoading() {
        footerView.setText(R.string.fast_list_loading);
        footerView.setOnClickListener(null);
    }

    @Override
    public void enableLoadMoreFooter(boolean isEnable) {
        // GONE rather than INVISIBLE, so a hidden footer takes no space.
        footerView.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }
}
