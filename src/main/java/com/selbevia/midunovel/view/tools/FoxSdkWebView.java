/*
 * WebView subclass whose only change is that any exception thrown by the framework's
 * setOverScrollMode is caught and logged instead of propagating, so the over-scroll mode may
 * silently stay unchanged.
 */
package com.selbevia.midunovel.view.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FoxSdkWebView extends WebView {

    public FoxSdkWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FoxSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoxSdkWebView(Context context) {
        super(context);
    }

    @Override
    public void setOverScrollMode(int overScrollMode) {
        try {
            super.setOverScrollMode(overScrollMode);
        } catch (Exception e) {
            LogUtils.getInstance().log("setOverScrollModeError");
        }
    }
}
