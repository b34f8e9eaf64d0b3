/*
 * Redeclares every ApiCallback method unchanged and adds getContext, so a caller holding this type
 * can reach a Context alongside the refresh controls.
 */
package app.refresh2;

import android.content.Context;

public interface PullRefreshLayout extends ApiCallback {
    @Override
    void completeRefresh();

    Context getContext();

    @Override
    boolean isRefreshDisable();

    @Override
    boolean isRefreshEnable();

    @Override
    boolean isRefurbishing();

    @Override
    void setRefreshDisable();

    @Override
    void setRefreshEnable();

    @Override
    void startRefresh();

    @Override
    void startRefreshWithAnimation();
}
