/*
 * Both methods send an Analytics event whose label is system or umeng, chosen by fromSystem, so
 * arrival and click counts can be split by channel.
 */
package tracker;

import android.content.Context;

import analytics.Analytics;

/**
 * 推送消息的到达和点击统计。fromSystem 为 true 表示消息来自手机厂商通道，否则来自友盟通道。
 */
public class MessageClickTracker {

    public static void show(Context context, boolean fromSystem) {
        Analytics.onEvent(context, "push_message_show", channelOf(fromSystem));
    }

    public static void click(Context context, boolean fromSystem) {
        Analytics.onEvent(context, "push_message_click", channelOf(fromSystem));
    }

    private static String channelOf(boolean fromSystem) {
        return fromSystem ? "system" : "umeng";
    }
}
