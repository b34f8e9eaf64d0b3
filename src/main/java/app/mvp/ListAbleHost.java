/*
 * Declares a list screen that pairs a PullRefreshLayout with a ScrollableView; it builds a
 * BaseListDelegate of those types and exposes a ListAbleDelegateHelper.
 */
package app.mvp;

import scroll.ScrollableView;
import app.refresh2.PullRefreshLayout;
import delegate.BaseListDelegate;
import delegate.ListAbleDelegateHelper;

public interface ListAbleHost<P extends PullRefreshLayout,
        V extends ScrollableView> {

    BaseListDelegate<P, V> onInitListAbleDelegateHelper();

    ListAbleDelegateHelper getListAbleDelegateHelper();
}
