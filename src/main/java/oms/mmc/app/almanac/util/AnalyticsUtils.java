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
}
