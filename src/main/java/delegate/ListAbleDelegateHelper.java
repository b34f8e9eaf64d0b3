/*
 * Defines an object that connects a pull-to-refresh layout P and a scrollable list view V with a
 * paged data source, an adapter, load and load-more views and a scroll helper. startDelegate
 * builds these parts; the setup methods then prepare scrolling and the list widget, and
 * destroyListHelper releases the list logic. The getters return each connected part so hosts can
 * reach them directly. The type parameters keep the refresh layout and the list view typed through
 * every getter.
 */
package delegate;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import adapter.ListAdapter;
import app.mvp.ListHost;
import app.mvp.PagedDataSource;
import app.refresh2.PullRefreshLayout;
import app.refresh2.PullRefreshWrapper;
import assist.AssistHelperApi;
import loadmore.LoadMoreViewFactory;
import loadview.LoadViewFactory;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseItemData;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseTpl;
import scroll.ScrollHelper;
import scroll.ScrollableView;
import scroll.ScrollableViewWrapper;

/**
 * 列表代理：把下拉刷新控件、列表控件、数据源、适配器和它们的辅助类连在一起
 */
public interface ListAbleDelegateHelper<P extends PullRefreshLayout, V extends ScrollableView> {

    /**
     * 从 rootView 找到刷新控件和列表控件，建好数据源、适配器、滚动辅助和 ListHelper
     */
    void startDelegate(Activity activity, View rootView);

    void setupScrollHelper();

    /**
     * 初始化列表控件，没有数据时开始第一次加载
     */
    void setupListWidget();

    void notifyListReady();

    void destroyListHelper();

    void addHeaderView(View headerView);

    void addFooterView(View footerView);

    boolean removeHeader(View view);

    boolean removeFooter(View view);

    BaseTpl findTplByPosition(int position);

    void reverseListLayout();

    /**
     * isSmoothScroll chooses between an animated and an immediate jump to the first row.
     */
    void moveToTop(boolean isSmoothScroll);

    void smoothMoveToTop(boolean isSmoothScroll);

    AssistHelperApi getAssistHelper();

    ListHost<BaseItemData, V> getListAble();

    ListAdapter<BaseItemData> getListAdapter();

    ArrayList<BaseItemData> getListData();

    PagedDataSource<BaseItemData> getListDataSource();

    LoadMoreViewFactory getLoadMoreViewFactory();

    LoadViewFactory getLoadViewFactory();

    P getPullRefreshLayout();

    PullRefreshWrapper<P> getPullRefreshWrapper();

    ScrollHelper<V> getScrollHelper();

    V getScrollableView();

    ScrollableViewWrapper<V> getScrollableViewWrapper();
}
