/*
 * Sends an event id and label to Umeng's MobclickAgent; event uses the application context from
 * Utils.getApp, so callers need none.
 */
package statistics

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.velviria.almanac.utils.Utils

/**
 * 友盟事件统计
 */
object EventStatistics {

    @JvmStatic
    fun event(eventId: String?, label: String?) {
        onEvent(Utils.getApp(), eventId, label)
    }

    @JvmStatic
    fun onEvent(context: Context, eventId: String?, label: String?) {
        MobclickAgent.onEvent(context, eventId, label)
    }
}
