/*
 * Wires up a pull-to-refresh list screen. startDelegate finds the refresh layout and the list view
 * in the root view. It asks the refresh callback for a PullRefreshWrapper, and asks the host
 * (listAble) for the data source, adapter, scroll helper and loading-view factories, then hands
 * them all to a ListHelper. setupListWidget must run after startDelegate, because it reads
 * listData and listHelper, which startDelegate fills, and it starts a first refresh when the list
 * is empty. Subclasses supply the widget-specific operations such as headers, footers, layout
 * reversal and scrolling to the top.
 */
package delegate;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import app.mvp.ListHost;
import app.mvp.PagedDataSource;
import app.mvp.PullRefreshHost;
import app.refresh2.PullRefreshLayout;
import app.refresh2.PullRefreshWrapper;
import scroll.ScrollHelper;
import scroll.ScrollableView;
import scroll.ScrollableViewWrapper;
import loadmore.LoadMoreViewFactory;
import adapter.ListAdapter;
import assist.AssistHelper;
import assist.AssistHelperApi;
import oms.mmc.android.fast.framwork.R;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseItemData;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseTpl;
import oms.mmc.android.fast.framwork.widget.rv.base.RecyclerListDelegate;
import loadview.LoadViewFactory;

/**
 * Generic over the refresh layout type P and the list view type V. State lives in public fields
 * that startDelegate fills, and any of listHelper, listDataSource, listData or listAdapter set
 * earlier is kept rather than replaced.
 */
public abstract class BaseListDelegate<P extends PullRefreshLayout, V extends ScrollableView> implements ListAbleDelegateHelper<P, V> {
    public RecyclerListDelegate listWidget;
    public ListHost<BaseItemData, V> listAble;
    public PullRefreshHost<P> listCallback;

    public PullRefreshWrapper<P> pullRefreshWrapper;
    public V scrollableView;
    public ScrollableViewWrapper<V> scrollableViewWrapper;

    public ListHelper<BaseItemData> listHelper;
    public PagedDataSource<BaseItemData> listDataSource;
    public ArrayList<BaseItemData> listData;
    public ListAdapter<BaseItemData> listAdapter;

    public ScrollHelper<V> scrollHelper;

    public LoadViewFactory loadViewFactory;
    public LoadMoreViewFactory loadMoreViewFactory;

    public AssistHelper assistHelper;

    /**
     * Only the assist helper is created here; every other component field stays null until
     * startDelegate runs.
     */
    public BaseListDelegate(ListHost<BaseItemData, V> listAble, RecyclerListDelegate mListWidget, PullRefreshHost<P> listCallback) {
        this.listAble = listAble;
        this.listWidget = mListWidget;
        this.listCallback = listCallback;
        this.assistHelper = new AssistHelper();
    }

    /**
     * Empty hook called by startDelegate after the list view is found and before the ListHelper is
     * built, so a subclass can adjust the widget or pre-set fields first.
     */
    public void prepareListWidget(RecyclerListDelegate listWidget) {
    }

    public abstract void initListWidget(RecyclerListDelegate mListWidget);

    @Override
    public void destroyListHelper() {
        // listHelper only exists after startDelegate, so calling this earlier does nothing instead
        // of throwing.
        if (listHelper != null) {
            listHelper.destroy();
        }
    }

    @Override
    public abstract void addHeaderView(View headerView);

    @Override
    public abstract void addFooterView(View footerView);

    @Override
    public abstract BaseTpl findTplByPosition(int position);

    @Override
    public abstract boolean removeHeader(View view);

    @Override
    public abstract boolean removeFooter(View view);

    @Override
    public AssistHelperApi getAssistHelper() {
        return assistHelper;
    }

    @Override
    public ListHost<BaseItemData, V> getListAble() {
        return listAble;
    }

    @Override
    public ListAdapter<BaseItemData> getListAdapter() {
        return listAdapter;
    }

    @Override
    public ArrayList<BaseItemData> getListData() {
        return listData;
    }

    @Override
    public PagedDataSource<BaseItemData> getListDataSource() {
        return listDataSource;
    }

    public ListHelper<BaseItemData> getListHelper() {
        return listHelper;
    }

    @Override
    public LoadMoreViewFactory getLoadMoreViewFactory() {
        return loadMoreViewFactory;
    }

    @Override
    public LoadViewFactory getLoadViewFactory() {
        return loadViewFactory;
    }

    @Override
    public P getPullRefreshLayout() {
        // Dereferences pullRefreshWrapper, so this throws NullPointerException if called before
        // startDelegate assigns it.
        return pullRefreshWrapper.getPullRefreshAbleView();
    }

    @Override
    public PullRefreshWrapper<P> getPullRefreshWrapper() {
        return pullRefreshWrapper;
    }

    @Override
    public ScrollHelper<V> getScrollHelper() {
        return scrollHelper;
    }

    @Override
    public V getScrollableView() {
        return scrollableView;
    }

    @Override
    public ScrollableViewWrapper<V> getScrollableViewWrapper() {
        return scrollableViewWrapper;
    }

    @Override
    public void notifyListReady() {
        listAble.onListReady();
    }

    @Override
    public void setupListWidget() {
        // Subclass setup runs before the empty check, so the widget is configured before any
        // refresh is triggered.
        initListWidget(listWidget);

        // Refreshes only when there is no data: a list already holding 20 items is shown as is,
        // while size 0 starts a load. listData must already be set, which startDelegate does.
        if (getListData().size() == 0) {
            getListHelper().refresh();
        }

        listAble.onListReadyAfter();
    }

    @Override
    public void setupScrollHelper() {
        // The host builds the scroll helper, and the same instance is passed to both the list
        // helper and the adapter. This needs listHelper and listAdapter to be non-null, which is
        // why startDelegate calls this only after creating them.
        this.scrollHelper = listAble.onInitScrollHelper();
        this.scrollableViewWrapper = scrollHelper.getScrollableViewWrapper();
        listHelper.setupScrollHelper(scrollHelper);
        listAdapter.setListScrollHelper(scrollHelper);

        listAble.onListScrollHelperReady(scrollHelper);
    }

    @Override
    public void startDelegate(Activity activity, View rootView) {
        // The layout must contain views with the ids fast_refresh_layout and fast_list. The casts
        // to P and V are unchecked, so a view of the wrong type is not caught here.
        PullRefreshLayout pullView = rootView.findViewById(R.id.fast_refresh_layout);

        pullRefreshWrapper = listCallback.onInitPullRefreshWrapper((P) pullView);
        listCallback.onPullRefreshWrapperReady(pullRefreshWrapper, pullRefreshWrapper.getPullRefreshAbleView());

        scrollableView = (V) rootView.findViewById(R.id.fast_list);
        prepareListWidget(listWidget);

        // Each of these null checks keeps an instance supplied earlier, for example by a subclass
        // in prepareListWidget, and asks the host only when none exists.
        if (listHelper == null) {
            listHelper = new ListHelper<>(activity, pullRefreshWrapper, scrollableView);
        }

        if (listDataSource == null) {
            listDataSource = listAble.onListDataSourceReady();
        }

        // The data source is set before listData is filled, because listData is taken from the
        // data source's own getListData.
        listHelper.setDataSource(listDataSource);

        if (listData == null) {
            listData = listDataSource.getListData();
        }

        if (listAdapter == null) {
            listAdapter = listAble.onListAdapterReady();
        }
        // 设置辅助类
        listAdapter.setAssistHelper(assistHelper);

        // 首先设置滑动辅助类
        setupScrollHelper();

        // The adapter reaches the list helper only after setupScrollHelper has given both of them
        // the scroll helper.
        listHelper.setListAdapter(listAdapter);

        // Unlike the fields above, both factories are requested from the host on every call. init
        // comes last, so the list helper already holds its data source and adapter when it
        // receives them.
        loadViewFactory = listAble.onLoadViewFactoryReady();
        loadMoreViewFactory = listAble.onLoadMoreViewFactoryReady();

        listHelper.init(loadViewFactory, loadMoreViewFactory);
    }

    @Override
    public abstract void reverseListLayout();

    @Override
    public abstract void moveToTop(boolean isSmoothScroll);

    @Override
    public abstract void smoothMoveToTop(boolean isSmoothScroll);
}
