/*
 * Sends analytics events through MobclickAgent. Each method fixes one event ID and passes the
 * caller's label on as that event's value, so a caller picks only the label and the event. None of
 * the methods keeps state, and none checks or changes the label.
 */
package oms.mmc.app.almanac.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 旧版的统计事件
 */
public class AnalyticsUtils {

    /**
     * 订阅日程的事件，label 为来源
     */
    public static void onScheduleEvent(Context context, String label) {
        MobclickAgent.onEvent(context, "alc_schedule", label);
    }

    /**
     * 共享日历页面的事件，label 为日历标题加动作
     */
    public static void onDingYueEvent(Context context, String label) {
        MobclickAgent.onEvent(context, "alc_dingyue", label);
    }

    /**
     * 订阅或退订
     */
    public static void onSubscribeEvent(Context context, String label) {
        MobclickAgent.onEvent(context, "alc_subscribe", label);
    }

    /**
     * 分享
     */
    public static void onShareEvent(Context context, String label) {
        MobclickAgent.onEvent(context, "alc_share", label);
    }
}
