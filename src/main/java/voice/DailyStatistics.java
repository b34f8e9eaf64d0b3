/*
 * Sends the daily-voice analytics events through AnalyticsEvents.onEvent, each with a fixed event
 * id and one string value given by the caller.
 */
package voice;

import android.content.Context;

import almanac.appext.AnalyticsEvents;

/**
 * 每日语音的统计事件
 */
public class DailyStatistics {

    /**
     * 老师资料框里点了提问，value 是老师的昵称
     */
    public static void teacherAskbtnClick(Context context, String nickname) {
        AnalyticsEvents.onEvent(context, "yuyin_teacher_ask", nickname);
    }

    /**
     * 语音列表加载下一页，value 是当天语音的标题
     */
    public static void listMore(Context context, String title) {
        AnalyticsEvents.onEvent(context, "yuyin_list_more", title);
    }
}
