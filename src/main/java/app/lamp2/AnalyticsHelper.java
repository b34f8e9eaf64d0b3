/*
 * Thin statistics wrapper: the context-taking onEvent variants cut a key down at a full-width
 * colon, log it and pass it to Analytics, while the context-free variant hands key and channel to
 * EventTagUtil.
 */
package app.lamp2;

import android.content.Context;

import mmc.fortunetelling.pray.qifutai.util.EventTagUtil;

import oms.mmc.util.LogUtil;

import analytics.Analytics;

public class AnalyticsHelper {

    public static void setTag(Context context, String tag) {
    }

    public static void onEvent(Context context, String key) {
        if (key.contains("：")){
            // Split limit -1 keeps empty parts: "a：b" gives "b", "a：" gives "", and "a：b：c" keeps
            // only "b".
            key = key.split("：", -1)[1];
        }
        LogUtil.e("日志", "统计:" + key);
        Analytics.onEvent(context, key);
    }

    public static void onEvent(Context context, String key, String channel) {
        if (key == null || key.isEmpty()) {
            return;
        }
        if (key.contains("：")){
            key = key.split("：", -1)[1];
        }
        LogUtil.e("日志", "统计:" + key);
        Analytics.onEvent(context, key, channel);
    }

    public static void onEvent(String key, String channel) {
        EventTagUtil.onEvent(key, channel);
    }
}
