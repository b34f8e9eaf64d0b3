/*
 * Wraps an AppCompatActivity to change its support action bar. Each call looks the bar up again,
 * so a page without one is skipped silently.
 */
package com.velviria.almanac.base.activity;

import android.graphics.drawable.ColorDrawable;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * 页面的顶部标题栏（ActionBar）；页面没有 ActionBar 时什么也不做
 */
public class TopBar {

    private final AppCompatActivity activity;

    public TopBar(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 标题栏的背景色
     */
    public void setBackgroundColorRes(@ColorRes int colorRes) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // The colour resource is resolved through the activity's context and wrapped in a
            // fresh ColorDrawable on every call.
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, colorRes)));
        }
    }
}
