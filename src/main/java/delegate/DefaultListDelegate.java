/*
 * Adapts the generic list delegate to an AbsListView-style widget. The inherited scrollableView is
 * cast to AbsListView to set the adapter, read row tags and stack rows from the bottom. Header and
 * footer calls go straight to scrollableView, and scrolling to the top goes to the inherited
 * scrollHelper.
 */
package delegate;

import android.view.View;
import android.widget.AbsListView;

import app.mvp.ListHost;
import app.mvp.PullRefreshHost;
import app.refresh2.PullRefreshLayout;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseItemData;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseTpl;
import oms.mmc.android.fast.framwork.widget.rv.base.RecyclerListDelegate;
import scroll.ScrollableView;

/**
 * ListView 一类列表控件的列表代理
 */
public class DefaultListDelegate<P extends PullRefreshLayout, V extends ScrollableView> extends BaseListDelegate<P, V> {

    /**
     * All three arguments go straight to BaseListDelegate, which holds the view, adapter and
     * scroll helper used below.
     */
    public DefaultListDelegate(ListHost<BaseItemData, V> listAble, RecyclerListDelegate listWidget, PullRefreshHost<P> listCallback) {
        super(listAble, listWidget, listCallback);
    }

    /**
     * The adapter must also be an android.widget.ListAdapter and the view an AbsListView, or these
     * casts throw ClassCastException.
     */
    @Override
    public void initListWidget(RecyclerListDelegate listWidget) {
        ((AbsListView) scrollableView).setAdapter((android.widget.ListAdapter) listAdapter);
    }

    @Override
    public void addHeaderView(View headerView) {
        scrollableView.addHeaderView(headerView);
    }

    @Override
    public void addFooterView(View footerView) {
        scrollableView.addFooterView(footerView);
    }

    /**
     * getChildAt counts only visible children, so the adapter position is shifted by the first
     * visible position. For example, position 12 with first visible 10 reads child 2. The result
     * is null when the row is off screen or its tag is not a BaseTpl.
     */
    @Override
    public BaseTpl findTplByPosition(int position) {
        AbsListView listView = (AbsListView) scrollableView;
        View child = listView.getChildAt(position - listView.getFirstVisiblePosition());
        if (child != null && child.getTag() instanceof BaseTpl) {
            return (BaseTpl) child.getTag();
        }
        return null;
    }

    @Override
    public boolean removeHeader(View view) {
        return scrollableView.removeHeaderView(view);
    }

    @Override
    public boolean removeFooter(View view) {
        return scrollableView.removeFooterView(view);
    }

    /**
     * 条目从底部开始排
     */
    @Override
    public void reverseListLayout() {
        ((AbsListView) scrollableView).setStackFromBottom(true);
    }

    @Override
    public void moveToTop(boolean isSmoothScroll) {
        if (isSmoothScroll) {
            scrollHelper.smoothMoveToTop();
        } else {
            scrollHelper.moveToTop();
        }
    }

    /**
     * Behaves the same as moveToTop: the flag decides whether scrolling is animated, not the
     * method name.
     */
    @Override
    public void smoothMoveToTop(boolean isSmoothScroll) {
        moveToTop(isSmoothScroll);
    }
}
