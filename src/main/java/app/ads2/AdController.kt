/*
 * Adds a load-and-show entry point with an optional listener to AdItem; the lifecycle overrides
 * only defer to AdItem's defaults.
 */
package app.ads2

import android.app.Activity
import oms.mmc.cn_ad.AdItem

interface AdController : AdItem {

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadAndShowAd(activity: Activity, listener: AdListener2?)
}
