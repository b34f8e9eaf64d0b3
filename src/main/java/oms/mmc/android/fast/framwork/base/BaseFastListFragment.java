/*
 * Base fragment for a pull-to-refresh list. onCreateView only inflates the subclass layout;
 * onViewCreated gets the list delegate from onInitListAbleDelegateHelper, starts it with the host
 * activity and the view, then sends the ready notice and sets up the widget. The delegate is
 * rebuilt on each view creation and released in onDestroyView, and the getters forward to it.
 */
package oms.mmc.android.fast.framwork.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
 * 列表Fragment的基类：视图建好后由列表代理装好刷新控件、列表、数据源、适配器，然后开始第一次加载
 */
public abstract class BaseFastListFragment<P extends PullRefreshLayout, V extends ScrollableView> extends Fragment
        implements ListAbleHost<P, V>, ListHost<BaseItemData, V>, PullRefreshHost<P>, RecyclerListDelegate {

    private BaseListDelegate<P, V> listDelegate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is handed on for inflating only; the fragment manager attaches the
        // returned view itself, so onLayoutView should not attach it.
        return onLayoutView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listDelegate = onInitListAbleDelegateHelper();
        // The delegate gets the host activity, not the fragment, along with this fragment's view.
        listDelegate.startDelegate(getActivity(), view);
        listDelegate.notifyListReady();
        listDelegate.setupListWidget();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when no view was created; released together with the view, so a new view gets a new
        // delegate.
        if (listDelegate != null) {
            listDelegate.destroyListHelper();
        }
    }

    /**
     * 布局加载，布局里要有 R.id.fast_refresh_layout 和 R.id.fast_list
     */
    public abstract View onLayoutView(LayoutInflater inflater, ViewGroup container);

    @Override
    public ListAbleDelegateHelper getListAbleDelegateHelper() {
        return listDelegate;
    }

    public V getScrollableView() {
        // Needs onViewCreated to have run first; before that the delegate is null.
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
