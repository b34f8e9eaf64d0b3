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
        setLoading();
    }

    public void setLoading() {
        setVisibility(VISIBLE);
        loadingView.setVisibility(VISIBLE);
        failView.setVisibility(GONE);
        failView.setOnClickListener(null);
    }

    /**
     * 失败：点击提示时回调 retry
     */
    public void setFail(View.OnClickListener retry) {
        setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        failView.setVisibility(VISIBLE);
        failView.setOnClickListener(retry);
    }

    public void setSuccess() {
        setVisibility(GONE);
    }
}
