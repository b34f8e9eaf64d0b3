/*
 * Drives refresh and paging for a list. refresh, loadMore and the listeners set up by init and
 * setupScrollHelper all lead to load, which calls the data source on one background thread and
 * posts the result to the main thread. onLoaded then replaces or extends the data source's own
 * list, notifies the adapter and updates the full-page and footer load views. The loading flag
 * keeps only one request running at a time. Call setDataSource before init, because init reads
 * hasMore.
 */
package delegate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adapter.ListAdapter;
import app.mvp.PagedDataSource;
import app.refresh2.PullRefreshWrapper;
import app.scroll.EmptyScrollListener;
import loadmore.LoadMoreViewFactory;
import loadview.LoadViewFactory;
import scroll.ScrollHelper;
import scroll.ScrollableView;

/**
 * 列表的刷新与加载更多：数据源在后台线程取数据，结果回到主线程放进数据源的列表并刷新适配器；
 * 下拉刷新、滑到底部、点击 footer 都从这里开始
 */
public class ListHelper<T> {

    private final Activity activity;
    private final PullRefreshWrapper<?> pullRefreshWrapper;
    private final ScrollableView scrollableView;
    /**
     * Bound to the main looper, so onLoaded always runs on the UI thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so at most one data-source call runs at a time, in the order submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private PagedDataSource<T> dataSource;
    private ListAdapter<T> listAdapter;
    private LoadViewFactory.LoadView loadView;
    private LoadMoreViewFactory.LoadMoreView loadMoreView;

    /**
     * Set before a load starts and cleared in onLoaded, whether the load succeeded or failed.
     */
    private boolean loading;
    /**
     * Once set, results that arrive later are dropped instead of touching views.
     */
    private boolean destroyed;

    public ListHelper(Activity activity, PullRefreshWrapper<?> pullRefreshWrapper, ScrollableView scrollableView) {
        this.activity = activity;
        this.pullRefreshWrapper = pullRefreshWrapper;
        this.scrollableView = scrollableView;
    }

    public void setDataSource(PagedDataSource<T> dataSource) {
        this.dataSource = dataSource;
    }

    public void setListAdapter(ListAdapter<T> listAdapter) {
        this.listAdapter = listAdapter;
    }

    /**
     * 滑到底部时加载更多
     */
    public void setupScrollHelper(ScrollHelper<?> scrollHelper) {
        scrollHelper.addScrollListener(new EmptyScrollListener() {
            @Override
            public void onScrollBottom() {
                loadMore();
            }
        });
    }

    /**
     * loadViewFactory 可为空（不显示整页的加载状态）
     */
    public void init(LoadViewFactory loadViewFactory, LoadMoreViewFactory loadMoreViewFactory) {
        // Both the pull gesture and a click on the full-page load view start a refresh.
        pullRefreshWrapper.setOnRefreshListener(new PullRefreshWrapper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        if (loadViewFactory != null) {
            loadView = loadViewFactory.madeLoadView();
            loadView.init((View) pullRefreshWrapper.getPullRefreshAbleView(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refresh();
                }
            });
        }
        // Unlike loadViewFactory, this factory is required. The footer's first state comes from
        // dataSource.hasMore().
        loadMoreView = loadMoreViewFactory.madeLoadMoreView();
        loadMoreView.init(scrollableView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        }, dataSource.hasMore());
    }

    /**
     * 从第一页重新取数据，取到的数据替换列表
     */
    public void refresh() {
        // A refresh during any load is ignored, but the pull indicator is still stopped so it does
        // not keep spinning.
        if (loading) {
            pullRefreshWrapper.getPullRefreshAbleView().completeRefresh();
            return;
        }
        loading = true;
        // The full-page loading view appears only while the list is empty; otherwise the pull
        // indicator alone shows progress.
        if (loadView != null && dataSource.getListData().isEmpty()) {
            loadView.showLoading();
        }
        load(true);
    }

    /**
     * 还有更多时取下一页，加到列表后面
     */
    public void loadMore() {
        if (loading || !dataSource.hasMore()) {
            return;
        }
        loading = true;
        loadMoreView.showLoading();
        load(false);
    }

    private void load(final boolean isRefresh) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<T> result = null;
                Exception error = null;
                try {
                    // Any Exception from the data source is caught here and passed to onLoaded as
                    // the failure.
                    result = isRefresh ? dataSource.refresh(false) : dataSource.loadMore();
                } catch (Exception e) {
                    error = e;
                }
                // 数据源可能返回它自己的列表，先复制一份再放进去
                final ArrayList<T> data = result == null ? null : new ArrayList<>(result);
                final Exception failure = error;
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked on the main thread, so a result that arrives after destroy() is
                        // dropped.
                        if (!destroyed) {
                            onLoaded(isRefresh, data, failure);
                        }
                    }
                });
            }
        });
    }

    private void onLoaded(boolean isRefresh, List<T> data, Exception failure) {
        loading = false;
        if (isRefresh) {
            pullRefreshWrapper.getPullRefreshAbleView().completeRefresh();
        }
        if (failure != null) {
            dataSource.onException(failure);
            if (isRefresh) {
                // A failed refresh shows the fail view only when the list is empty, so rows
                // already shown stay visible.
                if (loadView != null && dataSource.getListData().isEmpty()) {
                    loadView.showFail(failure);
                }
            } else {
                loadMoreView.showError();
            }
            return;
        }
        ArrayList<T> listData = dataSource.getListData();
        // A refresh clears the list before adding, so the new first page replaces everything. For
        // example, with 20 items shown, a loadMore returning 10 gives 30, while a refresh
        // returning 10 gives 10.
        if (isRefresh) {
            listData.clear();
        }
        // A null result with no failure still counts as success and only updates the views.
        if (data != null) {
            listData.addAll(data);
        }
        listAdapter.notifyDataSetChanged();
        if (loadView != null) {
            if (listData.isEmpty()) {
                loadView.showEmpty();
            } else {
                loadView.restore();
            }
        }
        // hasMore is read after the data source has handled this page, so the footer shows whether
        // another page exists.
        if (dataSource.hasMore()) {
            loadMoreView.showNormal();
        } else {
            loadMoreView.showNoMore();
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops pending result posts, and shutdownNow interrupts a
     * running fetch. After this, load can no longer submit work, because a shut-down executor
     * rejects new tasks.
     */
    public void destroy() {
        destroyed = true;
        uiHandler.removeCallbacksAndMessages(null);
        executor.shutdownNow();
    }
}
