/*
 * Events of one full-screen ad source, each carrying the AdItem that raised it.
 */
package ads

import oms.mmc.cn_ad.AdItem

/**
 * 全屏视频 / 插屏广告源的回调
 */
interface AdLoadCallback {
    fun onAdLoading(mmcAd: AdItem)

    fun onLoadSuccess(mmcAd: AdItem, payload: String?)

    fun onLoadError(mmcAd: AdItem, code: Int, errorMessage: String)

    fun onAdClicked(mmcAd: AdItem)

    fun onAdShow(mmcAd: AdItem)

    fun onVideoCacheSuccess(mmcAd: AdItem)

    fun onVideoError(mmcAd: AdItem)

    fun onAdDismiss(mmcAd: AdItem)

    /**
     * 播放结束；isSkip 为 true 时是用户跳过
     */
    fun onFinish(mmcAd: AdItem, isSkip: Boolean)

    /**
     * This is the only member with a default body, so implementers may leave it out.
     */
    fun onVideoCache() {}
}
