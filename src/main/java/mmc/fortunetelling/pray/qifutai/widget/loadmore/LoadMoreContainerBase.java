/*
 * A FrameLayout that turns the list returned by initListView into a paged list: when scrolling
 * stops on the last row, or when the footer is tapped, it asks the LoadMoreHandler for the next
 * page. The loading, listEmpty and hasMore flags decide whether a request goes out. loadMoreFinish
 * is the only place that clears loading and updates the other two flags, so the caller must call
 * it after every onLoadMore. The LoadMoreUIHandler (the default footer, once set) is told of each
 * state change.
 */
package mmc.fortunetelling.pray.qifutai.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import loadmore.LoadMoreContainer;
import loadmore.LoadMoreHandler;
import loadmore.LoadMoreUIHandler;

/**
 * 加载更多的容器：第一个子 View 是列表（initListView），滑到底部停下或点击 footer 时请求下一页；
 * 一次只请求一页，loadMoreFinish 之后才会再请求
 */
public abstract class LoadMoreContainerBase extends FrameLayout implements LoadMoreContainer {

    /**
     * This is the caller's listener. The container takes the list's only listener slot and
     * forwards every event here.
     */
    private AbsListView.OnScrollListener onScrollListener;
    private LoadMoreHandler loadMoreHandler;
    private LoadMoreUIHandler loadMoreUIHandler;
    private View footView;
    private AbsListView absListView;

    private boolean loading = false;
    private boolean listEmpty = true;
    private boolean hasMore = false;
    private boolean showLoadingForFirstPage = false;

    public LoadMoreContainerBase(Context context) {
        super(context);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Called after inflation so that the subclass can find its list among the inflated
        // children.
        absListView = initListView();
        absListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
                // Example: with 20 rows and last visible position 19, a load starts once the fling
                // stops. An empty list never triggers one.
                if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                        && view.getLastVisiblePosition() >= view.getCount() - 1) {
                    tryToPerformLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    public abstract AbsListView initListView();

    public abstract void addFooter(View footerView);

    public abstract void removeFooter(View footerView);

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    public void setShowLoadingForFirstPage(boolean showLoading) {
        showLoadingForFirstPage = showLoading;
    }

    @Override
    public void useDefaultFooter() {
        LoadMoreDefaultFooterView footer = new LoadMoreDefaultFooterView(getContext());
        footer.setVisibility(GONE);
        // Removing the previous footer first means repeated calls leave only one footer attached.
        if (footView != null) {
            removeFooter(footView);
        }
        footView = footer;
        loadMoreUIHandler = footer;
        addFooter(footer);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tryToPerformLoadMore();
            }
        });
    }

    public View getFootView() {
        return footView;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        loadMoreHandler = handler;
    }

    /**
     * Both the scroll trigger and the footer click end here. The starting flags (listEmpty true,
     * hasMore false) let the first page through. After loadMoreFinish(false, false) further calls
     * are dropped, but after loadMoreFinish(true, false) the still-empty list may be retried.
     */
    private void tryToPerformLoadMore() {
        // 没有更多时不再请求；列表还空着时（第一页）可以再试
        if (loading || (!hasMore && !listEmpty)) {
            return;
        }
        // Set before the handlers run, so a second scroll or click during the request is ignored.
        loading = true;
        // For the first page, the footer shows no loading state unless showLoadingForFirstPage was
        // set.
        if (loadMoreUIHandler != null && (!listEmpty || showLoadingForFirstPage)) {
            loadMoreUIHandler.onLoading(this);
        }
        if (loadMoreHandler != null) {
            loadMoreHandler.onLoadMore(this);
        }
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        // Clearing loading here is what reopens tryToPerformLoadMore; without this call no further
        // page is ever requested.
        loading = false;
        listEmpty = emptyResult;
        this.hasMore = hasMore;
        if (loadMoreUIHandler != null) {
            loadMoreUIHandler.onLoadFinish(this, emptyResult, hasMore);
        }
    }
}
