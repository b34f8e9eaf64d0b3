/*
 * A FrameLayout holding a single centred TextView at 17 sp, whose text setTitle replaces.
 */
package com.velviria.talvavan.login.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 登录页面的标题栏：居中显示页面标题
 */
public class LoginTitleBar extends FrameLayout {

    private final TextView titleView;

    public LoginTitleBar(Context context) {
        // Passes null attrs to the two-argument constructor, so both constructors build the same
        // title view.
        this(context, null);
    }

    public LoginTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextSize(17);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
