/*
 * Forwards common-module events to Analytics, which passes them on to Umeng.
 */
package analytics.core.event;

import android.content.Context;

import analytics.Analytics;

/**
 * 分享等公共模块的统计事件
 */
public class AnalyticsHelper {

    public static void onEvent(Context context, String eventId) {
        Analytics.onEvent(context, eventId);
    }
}
