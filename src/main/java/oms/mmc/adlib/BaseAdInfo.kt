/*
 * Defines the common base for ad objects from several ad platforms. Subclasses load ads in
 * requestAd, expose their code id, type and platform, and release the SDK in onDestroy. Ad events
 * go to the AdCallbackListener held in mCallback. In that interface only onVideoCacheSuccess has a
 * default body, so an implementer must provide every other method, including both onAdClick
 * overloads.
 */
package oms.mmc.adlib

import android.view.View

import java.io.Serializable

import oms.mmc.adlib.type.PlatformType

/**
 * 广告基类
 */
abstract class BaseAdInfo : Serializable {
    /**
     * Type codes fall into ranges by format: splash 2–7, feed 11–14 and rewarded video 21–24.
     * Within video, 今日头条 is 21 and 广点通 is 22, the reverse of their order in the other groups.
     */
    companion object {
        //启动页代码位
        const val SPLASH_AD_TYPE_GDT = 2 //广点通
        const val SPLASH_AD_TYPE_JRTT = 5 //今日头条
        const val SPLASH_AD_TYPE_BAIDU = 6 //百度
        /**
         * Each group's AD_PLATFORM code is the highest value in that group.
         */
        const val SPLASH_AD_TYPE_AD_PLATFORM = 7
        //信息流代码位
        const val FEED_AD_TYPE_GDT = 11 //广点通
        const val FEED_AD_TYPE_JRTT = 12 //今日头条
        const val FEED_AD_TYPE_BAIDU = 13 //百度
        const val FEED_AD_TYPE_AD_PLATFORM = 14
        //激励视频代码位
        const val VIDEO_AD_TYPE_GDT = 22 //广点通
        const val VIDEO_AD_TYPE_JRTT = 21 //今日头条
        const val VIDEO_AD_TYPE_BAIDU = 23 //百度
        const val VIDEO_AD_TYPE_AD_PLATFORM = 24
        //事件类型
        const val EVENT_TYPE_SPLASH = 0 //开屏
        /**
         * Event types use their own 0–2 scale, which overlaps none of the ad type codes.
         */
        const val EVENT_TYPE_FEED = 1 //信息流
        const val EVENT_TYPE_VIDEO = 2 //激励视频
    }
    /**
     * Public and nullable, so callers may set it directly; while it is null, events have no
     * receiver.
     */
    var mCallback: AdCallbackListener? = null

    /**
     * 设置广告回调
     */
    fun setAdCallbackListener(callbackListener: AdCallbackListener?) {
        mCallback = callbackListener
    }

    /**
     * 加载广告
     */
    abstract fun requestAd()

    /**
     * 获取广告代码
     */
    abstract val adCodeId: String?

    /**
     * 获取当前的广告类型
     */
    abstract val currentType: Int

    /**
     * 广告所属平台
     */
    open val currentPlatform: PlatformType
        get() = PlatformType.Other

    /**
     * 销毁广告SDK
     */
    abstract fun onDestroy()

    /**
     * 接口回调,实现获取广告事件
     */
    interface AdCallbackListener {
        /**
         * 广告加载成功
         */
        fun onLoadSuccess(adInfo: BaseAdInfo)

        /**
         * 广告加载成功,包含广告View
         */
        fun onLoadAdView(adInfo: BaseAdInfo, adView: View)

        /**
         * 加载失败
         */
        fun onAdLoadFailed(adInfo: BaseAdInfo, adType: Int, errorCode: Int, errMsg: String)


        /**
         * 广告展示结束
         * 注意使用参数:isClickSkip区分是正常结束还是点击跳过
         */
        fun onAdFinish(adInfo: BaseAdInfo, isClickSkip: Boolean)

        /**
         * 广告展示
         */
        fun onAdShow(adInfo: BaseAdInfo)

        /**
         * 点击事件回调
         */
        fun onAdClick(adInfo: BaseAdInfo)

        /**
         * 点击事件回调: 带下载类型广告事件
         */
        fun onAdClick(adInfo: BaseAdInfo, isDownload: Boolean)

        /**
         * 关闭按钮
         */
        fun onClickClose(adInfo: BaseAdInfo)

        /**
         * 视频奖励到位
         */
        fun onGetVideoReward(adInfo: BaseAdInfo)

        /**
         * 视频缓存完成
         */
        fun onVideoCacheSuccess(adInfo: BaseAdInfo) {}
    }
}
