/*
 * Callback interface for one ad item's life cycle: loading, load success or error with code and
 * message, show, click, dismiss and video caching.
 */
package ads

import oms.mmc.cn_ad.AdItem

interface AdListener2 {
    fun onLoadError(adItem: AdItem, errorCode: Int, errorMsg: String)
    fun onLoadSuccess(adItem: AdItem, msg: String?)
    fun onAdClicked(adItem: AdItem)
    fun onAdDismiss(adItem: AdItem)
    fun onAdShow(adItem: AdItem)
    fun onAdLoading(adItem: AdItem)
    fun onVideoCacheSuccess(adItem: AdItem)
}
