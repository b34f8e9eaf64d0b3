/*
 * Shared contract for ad types: loads into an Activity, reports to an optional AdListener2 and
 * exposes its View.
 */
package app.ad

import android.app.Activity
import android.view.View
import oms.mmc.cn_ad.AdItem

// 通用广告接口
interface BaseAd : AdItem {
    // AdItem 中已经提供了 onResume, onPause, onDestroy
    fun loadAd(activity: Activity, adListener: AdListener2? = null)
    fun getView(): View?

    override val codeId: String
    fun getAdType(): String
    override val logEventID: Int
}
