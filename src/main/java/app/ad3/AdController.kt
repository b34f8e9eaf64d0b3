/*
 * An ad item that loads for an activity with an optional listener, then shows.
 */
package app.ad3

import android.app.Activity

import oms.mmc.cn_ad.AdItem

interface AdController : AdItem {
    fun loadAd(activity: Activity, listener: AdListener2?)

    fun showAd(activity: Activity)

    fun adIsReady(): Boolean
}
