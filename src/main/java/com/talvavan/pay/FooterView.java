/*
 * A list footer that inflates one layout holding four panels: wait, loading, failed and end.
 * `changeVisible` makes the footer visible and shows only the panel matching a numeric state.
 */
package com.talvavan.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FooterView extends RelativeLayout {

    public ViewGroup loadingView, waitView, failView, endView;

    public FooterView(Context context) {
        super(context);
        initView();
    }

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from every constructor, so the four panel fields are set before `changeVisible` can use
     * them.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.pay_footer_view, this);
        waitView = (ViewGroup) findViewById(R.id.load_more_load_wait_view);
        loadingView = (ViewGroup) findViewById(R.id.load_more_loading_view);
        failView = (ViewGroup) findViewById(R.id.load_more_load_fail_view);
        endView = (ViewGroup) findViewById(R.id.load_more_load_end_view);
    }

    public void changeVisible(@FooterMaskState int state) {
        setVisibility(VISIBLE);
        // State codes map as follows: 5 is wait, 1 is loading, 2 is failed and 3 is end. Any other
        // value hides all four panels but still leaves the footer visible.
        waitView.setVisibility(state == 5 ? VISIBLE : GONE);
        loadingView.setVisibility(state == 1 ? VISIBLE : GONE);
        failView.setVisibility(state == 2 ? VISIBLE : GONE);
        endView.setVisibility(state == 3 ? VISIBLE : GONE);
    }

    /**
     * With SOURCE retention the annotation is kept out of the compiled class, so nothing checks
     * the state value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FooterMaskState {
    }
}
