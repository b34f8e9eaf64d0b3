/*
 * Sends analytics events through AnalyticsEvents with the application context from Utils.getApp(),
 * splitting an event name at its first full-width colon, and adds push tags through PushAgent's
 * tag manager.
 */
package mmc.fortunetelling.pray.qifutai.util;

import android.content.Context;

import com.velviria.almanac.utils.Utils;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import almanac.appext.AnalyticsEvents;

public class EventTagUtil {
    /**
     * Only the text after the full-width colon "：" is reported, with value as the second argument;
     * an ASCII ":" is not split.
     */
    public static void onEvent(String event, String value) {
        // A null or empty event is dropped before any split or report.
        if (event == null || event.isEmpty()) {
            return;
        }

        // 通知统计,友盟统计简单分类接口
        if (event.contains("：")) {
            // The limit of -1 keeps trailing empty parts, so "分类：" yields an empty event name
            // rather than an index error; text after a second colon is ignored.
            String[] split = event.split("：", -1);
            event = split[1];
        }
        new StringBuilder().append("统计:").append(event);
        AnalyticsEvents.onEvent(Utils.getApp(), event, value);
    }

    public static void onEvent(String event) {
        if (event == null || event.isEmpty()) {
            return;
        }
        if (event.contains("：")) {
            String[] split = event.split("：", -1);
            String label = split[1];
            String category = split[0];
            // For "首页：点击" the event id reported is "点击" and "首页" goes in the value slot.
            AnalyticsEvents.onEvent(Utils.getApp(), label, category);
        } else {
            AnalyticsEvents.onEvent(Utils.getApp(), event);
        }
    }

    public static void setTag(Context context, String tag) {
        // The callback ignores the result, so a failed tag add is silent.
        PushAgent.getInstance(context).getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean b, ITagManager.Result result) {
            }
        }, tag);
    }
}
