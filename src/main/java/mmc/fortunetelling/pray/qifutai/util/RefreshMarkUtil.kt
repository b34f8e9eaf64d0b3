package mmc.fortunetelling.pray.qifutai.util

import android.app.Activity
import android.content.Intent
import mmc.fortunetelling.pray.qifutai.activity.MakeWishActivity
import mmc.fortunetelling.pray.qifutai.activity.QifuProgressActivity

/**
 * 离开许愿、我的祈福页时给上一页留下刷新标记（结果码），再关闭页面
 */
object RefreshMarkUtil {

    /**
     * 许愿成功：上一页（祈福台 501、我的祈福 502）按 901 重新读取佛像
     */
    const val RESULT_WISH_DONE = 901

    /**
     * 我的祈福：上一页先读本地库再刷新
     */
    const val RESULT_GODS_CHANGED = 901

    fun onRefreshMark(activity: Activity) {
        when (activity) {
            is MakeWishActivity -> {
                // Only a user god that now holds a wish marks a refresh; leaving without wishing
                // returns nothing.
                val userGodId = activity.intent.getLongExtra("usergodId", 0)
                val userGod = GodDataStore.queryUserGodById(userGodId)
                if (userGod != null && (userGod.wishid ?: 0) != 0) {
                    activity.setResult(RESULT_WISH_DONE, Intent().putExtra("usergodid", userGodId))
                }
            }
            is QifuProgressActivity -> activity.setResult(RESULT_GODS_CHANGED)
        }
        activity.finish()
    }
}
