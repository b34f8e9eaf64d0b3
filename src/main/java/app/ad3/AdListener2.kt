package app.ad3

import oms.mmc.cn_ad.AdItem

/**
 * Every callback receives the AdItem, so one listener can serve several ads. The reward callbacks
 * apply only to rewarded ads.
 */
interface AdListener2 {
    /**
     * 激励广告 - 给用户调阅广告视频权益
     */
    fun onRewardVerify(item: AdItem, hasRevenue: Boolean)

    /**
     * 激励广告 - 视频已缓存
     */
    fun onRewardVideoCached(item: AdItem)


    /**
     * 激励/展示 - 加载成功
     */
    fun onLoadSuccess(item: AdItem, data: String?)


    /**
     * 激励/展示 - 加载失败
     */
    fun onLoadError(item: AdItem, code: Int, message: String)

    /**
     * 激励/展示 - 广告开始加载
     */
    fun onAdLoading(item: AdItem)

    /**
     * 激励/展示 - 广告展示
     */
    fun onAdShow(item: AdItem)

    /**
     * 激励/展示 - 广告点击
     */
    fun onAdClicked(item: AdItem)

    /**
     * 激励/展示 - 广告关闭
     */
    fun onAdDismiss(item: AdItem)


    /**
     * 激励/展示 - 视频出错
     */
    fun onVideoError(item: AdItem)

    /**
     * 激励/展示 - 广告视频播放完成
     */
    fun onFinish(item: AdItem, completed: Boolean)
}
