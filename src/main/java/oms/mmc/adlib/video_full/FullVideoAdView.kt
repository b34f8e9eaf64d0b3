/*
 * A view that plays full-screen video ads, trying platforms one after another. start() resets the
 * base state through prepareRequest and builds the request list from the online version config.
 * That list is filtered by filterPlatform and sorted. Every ad in the list gets this view as its
 * callback, and the first one is requested. Each load failure moves currentRequestIndex to the
 * next ad. When the last ad fails, both listeners are told and an all-failed event is sent. A
 * cached TouTiao video is shown as soon as its cache callback arrives. Close and finish events go
 * to FullVideoAdListener.
 */
package oms.mmc.adlib.video_full

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import com.bytedance.sdk.openadsdk.TTAdConstant

import oms.mmc.adlib.BaseAdInfo
import oms.mmc.adlib.BaseAdView
import oms.mmc.adlib.bean.AdConfig
import oms.mmc.adlib.splash.SplashTTVideoAd
import oms.mmc.adlib.type.PlatformType
import oms.mmc.adlib.util.AdSdkLog
import oms.mmc.adlib.util.EventUtil
import oms.mmc.adlib.util.LogPickUtil
import oms.mmc.adlib.util.OnLineParamsUtils
import oms.mmc.adlib.video.VideoAdPlatformAd
import oms.mmc.j.SpHelper

/**
 * 全屏视频广告
 */
class FullVideoAdView : BaseAdView, BaseAdInfo.AdCallbackListener {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setLogPickInfo("全屏视屏", "默认全屏视频")
    }

    private var fullVideoListener: FullVideoAdListener? = null

    /**
     * This is read fresh from the view's context on each access.
     */
    private val applicationContext: Context
        get() = context.applicationContext

    override fun onLoadSuccess(view: BaseAdInfo) {
        AdSdkLog.i(TAG, "FullVideoAdView, onLoadSuccess , adInfo $view")
    }

    override fun onLoadAdView(view: BaseAdInfo, splashView: View) {
        AdSdkLog.i(TAG, "FullVideoAdView, onLoadFullVideoAdView ,view = $splashView  adInfo $view")
    }

    override fun onAdClick(adInfo: BaseAdInfo) {
        // A plain click counts as a non-download click.
        onAdClick(adInfo, false)
    }

    override fun onAdShow(view: BaseAdInfo) {
        AdSdkLog.i(TAG, "FullVideoAdView, onAdShow, adInfo $view")
        if (mAdViewListener != null) {
            mAdViewListener!!.onAdShow()
        }
        LogPickUtil.logDisplayAd(moduleName, pageName, view.adCodeId, view.currentType)
    }

    override fun onAdFinish(adInfo: BaseAdInfo, isClickSkip: Boolean) {
        // 观看完成
        fullVideoListener?.onAdFinish(isClickSkip)
    }

    override fun onClickClose(adInfo: BaseAdInfo) {
        // 关闭广告
        fullVideoListener?.onAdClose()
    }

    override fun onAdClick(adInfo: BaseAdInfo, isDownload: Boolean) {
        AdSdkLog.i(TAG, "FullVideoAdView, onAdClick, adInfo $adInfo")
        // Only the most recent click is kept; each click overwrites the stored type.
        SpHelper.put(applicationContext, KEY_LAST_CLICK_AD_TYPE + "2", adInfo.currentType)
        LogPickUtil.logClickAd(moduleName, pageName, adInfo.adCodeId, adInfo.currentType)
    }

    override fun onAdLoadFailed(view: BaseAdInfo, adType: Int, errorCode: Int, errMsg: String) {
        AdSdkLog.i(TAG, "FullVideoAdView, onAdLoadFailed errCode:$errorCode  errMsg:$errMsg  adInfo $view")
        // For example, adType 5, code 40001 and message "x" give the text "5____40001__x".
        EventUtil.splashAdFailed(applicationContext, adType, "${adType}____" + errorCode + "__" + errMsg, 0)
        // 当前已是最后一个平台
        if (mRequestAdList!!.size - 1 == currentRequestIndex) {
            // 全部失败
            if (mAdViewListener != null) {
                // With three ads, a failure at index 2 reaches this point and reports 3. A failure
                // at index 0 instead moves to index 1.
                mAdViewListener!!.onAdFailed(currentRequestIndex + 1)
            }
            if (fullVideoListener != null) {
                fullVideoListener!!.onLoadError(errorCode, errMsg)
            }
            EventUtil.splashAdAllFailed(applicationContext, 2)
        } else {
            // 请求下一个平台
            currentRequestIndex++
            val baseAdInfo = mRequestAdList!![currentRequestIndex]
            startRequest(baseAdInfo)
            EventUtil.splashChangePlatform(applicationContext, adType, baseAdInfo.currentType, 2)
        }
    }

    override fun onVideoCacheSuccess(adInfo: BaseAdInfo) {
        if (adInfo is TTFullVideoAd && context is Activity) {
            // The video plays as soon as it is cached, and only when the ad is a TTFullVideoAd and
            // the view sits in an Activity; in any other case nothing is shown.
            adInfo.videoAd!!.showFullScreenVideoAd(context as Activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null)
        }
    }

    /**
     * Rewards are ignored for full-screen video.
     */
    override fun onGetVideoReward(adInfo: BaseAdInfo) {}

    override fun filterPlatform(platform: AdConfig.ConfigBean.PlatformListBean): Boolean {
        return when {
            // Only TouTiao entries with a non-empty jrtt code id are accepted; every other type
            // returns false.
            PlatformType.TouTiao.type == platform.type -> !TextUtils.isEmpty(mJrttCodeId)
            else -> false
        }
    }

    private fun addRequestAd(adInfo: BaseAdInfo) {
        mRequestAdList!!.add(adInfo)
    }

    private fun loadRequestAds() {
        // Each call builds a new list, dropping ads from any earlier start.
        mRequestAdList = ArrayList()
        val versionConfigs = OnLineParamsUtils.getVersionConfig(context, 2)
        val platformList = OnLineParamsUtils.getSortPlatform(versionConfigs) { bean -> this.filterPlatform(bean) }

        for (bean in platformList) {
            if (PlatformType.TouTiao.type == bean.type) {
                addRequestAd(TTFullVideoAd(applicationContext, mJrttCodeId!!))
                continue
            }
            if (PlatformType.Gdt.type == bean.type) {
                // Gdt entries also create a TouTiao full-video ad with the jrtt code id.
                addRequestAd(TTFullVideoAd(applicationContext, mJrttCodeId!!))
                continue
            }
            if (PlatformType.AdView.type == bean.type) {
                addRequestAd(VideoAdPlatformAd(context, mAdViewCodeId!!))
                continue
            }

            // Any type not matched above falls back to a TouTiao splash video ad.
            addRequestAd(SplashTTVideoAd(applicationContext, mJrttCodeId!!))
        }

        if (mRequestAdList != null) {
            for (baseAdInfo in mRequestAdList!!) {
                AdSdkLog.e("CN_AD_SDK", "adRequest===>" + baseAdInfo.currentType + "  ad:" + baseAdInfo)
                // Every ad reports back to this view, which drives the fallback in onAdLoadFailed.
                baseAdInfo.setAdCallbackListener(this)
            }
        }
    }

    fun start() {
        // prepareRequest runs first, and the first request uses currentRequestIndex as
        // prepareRequest leaves it.
        prepareRequest()
        loadRequestAds()

        // An empty list means nothing is requested and no listener is called.
        if (mRequestAdList != null && mRequestAdList!!.size > 0) {
            startRequest(mRequestAdList!![currentRequestIndex])

            if (mAdViewListener != null) {
                mAdViewListener!!.onStartRequest()
            }
            EventUtil.splashAdFinalRequest(applicationContext, joinAdTypes(mRequestAdList), 0)
        }
    }

    fun getFullVideoAdListener(): FullVideoAdListener? {
        return fullVideoListener
    }

    /**
     * 添加监听
     * @param l FullVideoAdListener
     */
    fun setFullVideoAdListener(l: FullVideoAdListener?) {
        fullVideoListener = l
    }

    /**
     * onLoadError fires only after every platform has failed. onAdClose and onAdFinish pass on the
     * ad's close and finish events.
     */
    interface FullVideoAdListener {
        fun onAdClose()
        fun onAdFinish(isSkip :Boolean)
        fun onLoadError(code: Int, error: String)
    }
}
