/*
 * Ad source contract. The load callback may be null, and readiness is checked separately through
 * adIsReady.
 */
package ads

import android.app.Activity
import oms.mmc.cn_ad.AdItem

/**
 * 一个全屏视频 / 插屏广告源：加载、是否可展示、展示；结果经 AdLoadCallback 告知
 */
interface Ad : AdItem {
    fun loadAd(context: Activity, callback: AdLoadCallback?)

    fun adIsReady(): Boolean

    fun showAd(context: Activity)
}
