/*
 * Fragment counterpart of the ListView list screen: it inflates the fragment list layout and wires
 * the same swipe refresh wrapper, ListView scroll helper, default delegate and adapter into
 * BaseFastListFragment. Subclasses supply the paged data source, the item type map and
 * onListReadyAfter().
 */
package oms.mmc.android.fast.framwork.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import scroll.ScrollHelper;

import java.util.HashMap;

import delegate.BaseListDelegate;
import delegate.DefaultListDelegate;

import app.mvp.PagedDataSource;
import app.refresh2.PullRefreshLayout;
import app.refresh2.PullRefreshWrapper;
import app.refresh2.ConstructorMarker;
import app.scroll2.ListViewScrollHelper;

import adapter.ListAdapter;

import listadapter.ListAdapterImpl;

import oms.mmc.android.fast.framwork.R;
import oms.mmc.android.fast.framwork.widget.pull.SwipePullRefreshLayout;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseItemData;
import oms.mmc.helper.widget.ScrollableListView;

/**
 * 快速ListView的Fragment
 */
public abstract class BaseFastListViewFragment<P extends PullRefreshLayout, V extends ScrollableListView> extends BaseFastListFragment<P, V> {

    @Override
    public View onLayoutView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_base_fast_list_view_list, container, false);
    }

    @Override
    public PullRefreshWrapper<P> onInitPullRefreshWrapper(P pullableLayout) {
        // Only a SwipePullRefreshLayout passes the cast. The raw-type step is what lets the
        // unchecked result be typed as PullRefreshWrapper<P>.
        return (PullRefreshWrapper<P>) (PullRefreshWrapper) new ConstructorMarker((SwipePullRefreshLayout) pullableLayout);
    }

    @Override
    public void onPullRefreshWrapperReady(PullRefreshWrapper<P> pullRefreshWrapper, P pullablelayout) {

    }

    @Override
    public ScrollHelper<V> onInitScrollHelper() {
        // The ListView helper is built from whatever getScrollableView() returns when this runs.
        return new ScrollHelper<V>(new ListViewScrollHelper(getScrollableView()));
    }

    @Override
    public void onListScrollHelperReady(ScrollHelper<V> scrollHelper) {

    }

    @Override
    public BaseListDelegate<P, V> onInitListAbleDelegateHelper() {
        return new DefaultListDelegate<P, V>(this, this, this);
    }


    @Override
    public ListAdapter<BaseItemData> onListAdapterReady() {
        // getActivity() returns null while the fragment is not attached, so building the adapter
        // before attachment gives it a null context. The data source, view and list helper are
        // read at this moment too.
        return new ListAdapterImpl(getActivity(), getListDataSource(), this.getScrollableView(), onListTypeClassesReady(), this, getListHelper(), onStickyTplViewTypeReady());
    }

    @Override
    public abstract PagedDataSource onListDataSourceReady();

    @Override
    public abstract void onListReadyAfter();

    @Override
    public abstract HashMap onListTypeClassesReady();
}
