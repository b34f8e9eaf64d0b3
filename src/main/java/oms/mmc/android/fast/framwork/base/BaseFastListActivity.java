/*
 * Base activity for a pull-to-refresh list screen. onCreate inflates the subclass layout, gets the
 * list delegate from onInitListAbleDelegateHelper and drives it in a fixed order: start, ready
 * notice, widget setup. The getters forward to that delegate and onDestroy releases it, while the
 * overridable hooks give the default factories and no sticky view type.
 */
package oms.mmc.android.fast.framwork.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.mvp.ListAbleHost;
import app.mvp.ListHost;
import app.mvp.PagedDataSource;
import app.mvp.PullRefreshHost;
import app.refresh2.PullRefreshLayout;
import delegate.BaseListDelegate;
import delegate.ListAbleDelegateHelper;
import delegate.ListHelper;
import loadmore.DefaultLoadMoreViewFactory;
import loadmore.LoadMoreViewFactory;
import loadview.LoadViewFactory;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseItemData;
import oms.mmc.android.fast.framwork.widget.rv.base.RecyclerListDelegate;
import scroll.ScrollableView;

/**
 * 列表Activity的基类：onCreate 里由列表代理装好刷新控件、列表、数据源、适配器，然后开始第一次加载
 */
public abstract class BaseFastListActivity<P extends PullRefreshLayout, V extends ScrollableView> extends AppCompatActivity
        implements ListAbleHost<P, V>, ListHost<BaseItemData, V>, PullRefreshHost<P>, RecyclerListDelegate {

    private BaseListDelegate<P, V> listDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content frame is passed as the container; setContentView then makes the returned
        // view the screen content.
        View rootView = onLayoutView(getLayoutInflater(), (ViewGroup) findViewById(android.R.id.content));
        setContentView(rootView);
        listDelegate = onInitListAbleDelegateHelper();
        listDelegate.startDelegate(this, rootView);
        listDelegate.notifyListReady();
        listDelegate.setupListWidget();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate stopped before the delegate was assigned, so the release is skipped.
        if (listDelegate != null) {
            listDelegate.destroyListHelper();
        }
    }

    /**
     * 布局加载，布局里要有 R.id.fast_refresh_layout 和 R.id.fast_list
     */
    public abstract View onLayoutView(LayoutInflater inflater, ViewGroup container);

    public Activity getActivity() {
        // Returns this activity, matching the getActivity name the fragment base has from
        // Fragment.
        return this;
    }

    @Override
    public ListAbleDelegateHelper getListAbleDelegateHelper() {
        return listDelegate;
    }

    /**
     * Forwards to the delegate, so it works only after onCreate has assigned it.
     */
    public V getScrollableView() {
        return listDelegate.getScrollableView();
    }

    public PagedDataSource<BaseItemData> getListDataSource() {
        return listDelegate.getListDataSource();
    }

    public ListHelper<BaseItemData> getListHelper() {
        return listDelegate.getListHelper();
    }

    /**
     * 默认不显示整页的加载状态
     */
    @Override
    public LoadViewFactory onLoadViewFactoryReady() {
        return null;
    }

    @Override
    public LoadMoreViewFactory onLoadMoreViewFactoryReady() {
        // Each call gives a new DefaultLoadMoreViewFactory.
        return new DefaultLoadMoreViewFactory();
    }

    @Override
    public void onListReady() {
    }

    @Override
    public void onListReadyAfter() {
    }

    /**
     * 默认没有吸附的条目
     */
    @Override
    public int onStickyTplViewTypeReady() {
        return -1;
    }
}
