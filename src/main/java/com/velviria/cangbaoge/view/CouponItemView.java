/*
 * A frame holding one centred, full-width TextView that shows a coupon's name; setData fills the
 * text and installs the caller's click listener on the whole frame, replacing any earlier
 * listener.
 */
package com.velviria.cangbaoge.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talvavan.pay.model.CouponModel;

/**
 * 藏宝阁顶部的优惠券条：显示券名，点击交给调用方
 */
public class CouponItemView extends FrameLayout {

    private final TextView titleView;

    public CouponItemView(Context context) {
        this(context, null);
    }

    public CouponItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        // Built in code rather than inflated, so both constructors end up with this single child.
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(Activity activity, CouponModel coupon, OnClickListener listener) {
        titleView.setText(coupon.getName());
        setOnClickListener(listener);
    }
}
