/*
 * Contract for an ad that is also an AdItem: load it with an optional listener, check readiness,
 * show it on an activity, and pass pause, resume and destroy through to it.
 */
package ads

import android.app.Activity
import oms.mmc.cn_ad.AdItem

/**
 * 加载广告
 * 1.加载
 * 2.是否准备好
 * 3.展示
 * 4.生命周期
 */
interface AdLoader : AdItem {
    fun loadAd(activity: Activity, listener: AdListener2?)

    fun adIsReady(): Boolean

    fun showAd(activity: Activity)

    override val codeId: String

    override val logEventID: Int
    override fun onPause()

    override fun onResume()

    override fun onDestroy()


}
