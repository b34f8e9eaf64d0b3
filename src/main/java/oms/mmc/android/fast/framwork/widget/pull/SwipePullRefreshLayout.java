/*
 * Adapts SwipeRefreshLayout to the PullRefreshLayout calls: the refreshing state maps to its
 * spinner and enable or disable to setEnabled.
 */
package oms.mmc.android.fast.framwork.widget.pull;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.refresh2.PullRefreshLayout;

/**
 * SwipeRefreshLayout 实现的下拉刷新控件；主动刷新时显示刷新圈并回调刷新监听
 */
public class SwipePullRefreshLayout extends SwipeRefreshLayout implements PullRefreshLayout {

    private OnRefreshListener refreshListener;

    public SwipePullRefreshLayout(Context context) {
        super(context);
    }

    public SwipePullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        // Kept because setRefreshing(true) only shows the spinner without calling the listener,
        // which startRefresh then calls itself.
        this.refreshListener = listener;
    }

    @Override
    public void completeRefresh() {
        setRefreshing(false);
    }

    @Override
    public boolean isRefurbishing() {
        return isRefreshing();
    }

    @Override
    public boolean isRefreshDisable() {
        // A disabled layout ignores the pull gesture, so disabled means not enabled.
        return !isEnabled();
    }

    @Override
    public void startRefresh() {
        // Spinner first, then the listener, so a refresh started by code looks and acts like one
        // the user pulled.
        setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    @Override
    public void startRefreshWithAnimation() {
        // setRefreshing(true) already shows the spinner animated
        startRefresh();
    }

    @Override
    public void setRefreshDisable() {
        setEnabled(false);
    }

    @Override
    public boolean isRefreshEnable() {
        return isEnabled();
    }

    @Override
    public void setRefreshEnable() {
        setEnabled(true);
    }
}
