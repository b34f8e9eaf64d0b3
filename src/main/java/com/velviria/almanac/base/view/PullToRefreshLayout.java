/*
 * Lets the content child be pulled down or up. onInterceptTouchEvent takes a gesture once it
 * passes the touch slop in a direction the content allows, onTouchEvent moves the whole layout by
 * half the finger distance, and a release far enough away calls OnPullListener. The refreshing and
 * loadingMore flags block new pulls until the caller reports refreshFinish or loadmoreFinish,
 * which also snap the layout back. A listener that never calls them leaves pulling disabled.
 */
package com.velviria.almanac.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.common.PullStateProvider;

/**
 * 下拉刷新、上拉加载的容器：内容是实现 PullStateProvider 的子 View，
 * 在其可下拉（顶部）时下拉超过刷新距离即刷新，在其可上拉（底部）时上拉超过距离即加载更多
 */
public class PullToRefreshLayout extends FrameLayout {

    /**
     * 触发刷新或加载的拖动距离（dp）
     */
    private static final int TRIGGER_DISTANCE_DP = 60;

    private OnPullListener onPullListener;
    private float downY;
    private boolean refreshing;
    private boolean loadingMore;
    private String finishText;

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPullListener(OnPullListener listener) {
        onPullListener = listener;
    }

    /**
     * 可拉动的内容：第一个实现 PullStateProvider 的子 View
     */
    public View getPullableView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PullStateProvider) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /**
     * 刷新完成后提示的文字（如“刷新了n条数据”）
     */
    public void setFinishText(String text) {
        finishText = text;
    }

    public void refreshFinish(int refreshResult) {
        refreshing = false;
        setTranslationY(0);
    }

    public void loadmoreFinish(int loadResult) {
        loadingMore = false;
        setTranslationY(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The down point also anchors the pull distance in onTouchEvent, and returning false
            // leaves the down event to the children.
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loadingMore) {
            float dy = ev.getY() - downY;
            View pullable = getPullableView();
            // Without a pullable child, or before the finger passes the touch slop, the gesture
            // stays with the children.
            if (pullable == null || Math.abs(dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                return false;
            }
            PullStateProvider provider = (PullStateProvider) pullable;
            return dy > 0 ? provider.canPullDown() : provider.canPullUp();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The threshold in pixels is compared with half the finger travel, so the finger
                // must move twice that distance. At density 3 the trigger is 180px: a 400px pull
                // down gives 200, which is enough to refresh, while a 300px pull up gives 150 and
                // does nothing.
                float trigger = TRIGGER_DISTANCE_DP * getResources().getDisplayMetrics().density;
                setTranslationY(0);
                // A cancelled gesture only snaps back; only lifting the finger can start a refresh
                // or a load.
                if (onPullListener != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy / 2 >= trigger) {
                        refreshing = true;
                        onPullListener.onRefresh(this);
                    } else if (-dy / 2 >= trigger) {
                        loadingMore = true;
                        onPullListener.onLoadMore(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnPullListener {

        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
