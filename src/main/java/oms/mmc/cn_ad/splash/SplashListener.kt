/*
 * Events a splash placement reports while loading and showing. MMCSplashLoader moves to the next
 * placement on onLoadError and forwards the rest to its ChainedAdListener.
 */
package oms.mmc.cn_ad.splash

import oms.mmc.cn_ad.AdItem

interface SplashListener {

    /**
     * 广告加载成功
     */
    fun onLoadSuccess(splashAd: AdItem, msg: String?)

    /**
     * 广告加载失败
     */
    fun onLoadError(splashAd: AdItem, code: Int, errorMessage: String)

    /**
     * 广告正在加载
     */
    fun onAdLoading(splashAd: AdItem)

    /**
     * 广告点击
     */
    fun onAdClicked(splashAd: AdItem)

    /**
     * 广告显示
     */
    fun onAdShow(splashAd: AdItem)

    /**
     * 广告点击跳过
     */
    fun onAdSkip(splashAd: AdItem, isClick: Boolean)

    /**
     * 广告消失
     */
    fun onAdDismiss(splashAd: AdItem)

    /**
     * 广告链路请求超时
     */
    fun onTimeOut()
}
