/*
 * A LinearLayout fixed to vertical orientation, serving as a shared base for news list views.
 */
package com.velviria.almanac.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 资讯列表视图的基类：竖排的频道栏与页面
 */
public class BaseNewsListView extends LinearLayout {

    public BaseNewsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
