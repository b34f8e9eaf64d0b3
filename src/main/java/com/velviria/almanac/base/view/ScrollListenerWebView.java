/*
 * Has only the Context constructor, so it can be created in code but not inflated from layout XML.
 */
package com.velviria.almanac.base.view;

import android.content.Context;
import android.webkit.WebView;

/**
 * 网页页面的 WebView，由代码建好后放进页面
 */
public class ScrollListenerWebView extends WebView {

    public ScrollListenerWebView(Context context) {
        super(context);
    }
}
