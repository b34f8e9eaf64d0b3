/*
 * A TabLayout subclass whose constructors chain down to the three-argument form, with null
 * attributes and style 0; its listener override only delegates, so it behaves like a plain
 * TabLayout.
 */
package com.velviria.newsmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public class NewsTabLayout extends TabLayout {

    public NewsTabLayout(Context context) {
        this(context, null);
    }

    public NewsTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void addOnTabSelectedListener(@NonNull BaseOnTabSelectedListener listener) {
        super.addOnTabSelectedListener(listener);
    }
}
