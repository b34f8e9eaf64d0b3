/*
 * Reports camera-page actions to the analytics library under one shared event name, with the
 * action as the label.
 */
package com.velviria.almanac.util.analytics;

import android.content.Context;

import analytics.Analytics;

/**
 * 模块统计：事件名按模块分，label 为具体的操作
 */
public class AnalyticsUtil {

    private static final String EVENT_CAMERA = "alc_camera";

    /**
     * 扫一扫/AR 页面的统计
     */
    public static void onCameraEvent(Context context, String label) {
        Analytics.onEvent(context, EVENT_CAMERA, label);
    }
}
