/*
 * Covers a content area with a loading, failure or empty state, and hides itself on success. The
 * progress bar and the message text are built once in initView. Each state method sets the
 * visibility of both, along with the text, icon and click listener. setStatus maps a status number
 * to those methods and shows the content view only for success.
 */
package com.talvavan.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


/**
 * 加载状态：加载中显示进度，失败显示可点击重试的提示，成功后隐藏自己
 */
public class LoadStateView extends FrameLayout {

    private ProgressBar loadingView;
    private TextView failView;
    /**
     * The empty state's text and icon, changed through setNoneInfo. An icon of 0 means the text
     * has no drawable.
     */
    private int noneText = R.string.pay_load_state_none;
    private int noneIcon;

    public LoadStateView(Context context) {
        super(context);
        initView();
    }

    public LoadStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        loadingView = new ProgressBar(getContext());
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        failView = new TextView(getContext());
        failView.setText(R.string.pay_load_state_fail);
        failView.setGravity(Gravity.CENTER);
        addView(failView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A new view starts in the loading state.
        setLoading();
    }

    public void setLoading() {
        setVisibility(VISIBLE);
        loadingView.setVisibility(VISIBLE);
        failView.setVisibility(GONE);
        // Clears any retry or empty-state listener, so tapping does nothing while loading.
        failView.setOnClickListener(null);
    }

    /**
     * 失败：点击提示时回调 retry
     */
    public void setFail(View.OnClickListener retry) {
        setVisibility(VISIBLE);
        failView.setText(R.string.pay_load_state_fail);
        // Resets the text and clears the icon, because setNone may have changed both on this
        // shared text view.
        failView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        loadingView.setVisibility(GONE);
        failView.setVisibility(VISIBLE);
        failView.setOnClickListener(retry);
    }

    public void setSuccess() {
        setVisibility(GONE);
    }

    /**
     * 没有数据：显示空的提示，不能重试
     */
    public void setNone() {
        setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        failView.setVisibility(VISIBLE);
        failView.setText(noneText);
        failView.setCompoundDrawablesWithIntrinsicBounds(0, noneIcon, 0, 0);
        failView.setOnClickListener(null);
    }

    /**
     * 列表里的小号样式：加载中显示小转圈
     */
    public void useAnotherLayout() {
        removeView(loadingView);
        // Swaps in the small progress bar at index 0, so it stays below the message text, and
        // returns to the loading state.
        loadingView = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        addView(loadingView, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setLoading();
    }

    /**
     * 没有数据时的提示文字与图
     */
    public void setNoneInfo(int textRes, int iconRes) {
        noneText = textRes;
        noneIcon = iconRes;
    }

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FAIL = 2;
    public static final int STATUS_NONE = 3;
    public static final int STATUS_SUCCESS = 4;

    /**
     * 按 status（1 加载中、2 失败、3 没有数据、4 成功）显示状态；只有成功时显示内容 contentView
     */
    public static void setStatus(View contentView, LoadStateView stateView, int status, View.OnClickListener retry) {
        // The content is visible only for STATUS_SUCCESS. Every other status hides it.
        contentView.setVisibility(status == STATUS_SUCCESS ? VISIBLE : GONE);
        switch (status) {
            case STATUS_LOADING:
                stateView.setLoading();
                break;
            case STATUS_FAIL:
                stateView.setFail(retry);
                break;
            case STATUS_NONE:
                stateView.setNone();
                break;
            // Any status other than 1, 2 or 3 hides the state view. For example, status 5 hides
            // both the content and the state view.
            default:
                stateView.setSuccess();
                break;
        }
    }
}
