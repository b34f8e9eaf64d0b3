/*
 * Runs a waterfall of rewarded video ads. start builds the request list from the online
 * "cn_ad_config" value, or the default JSON, makes this view each ad's callback, requests the
 * first entry and reports the request. Each single load failure advances currentRequestIndex to
 * the next entry, and after the last entry fails the listener's onAdFailed receives the number of
 * entries tried. Show, click, reward and close events are forwarded to mAdViewListener and logged
 * through EventUtil, PrefsUtil and LogPickUtil. Orientation is passed to the Baidu and TT ads only
 * when the list is built.
 */
package oms.mmc.adlib.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

import oms.mmc.adlib.BaseAdInfo
import oms.mmc.adlib.BaseAdView
import oms.mmc.adlib.util.AdSdkLog
import oms.mmc.adlib.util.EventUtil
import oms.mmc.adlib.util.LogPickUtil

import common.lib.config.OnlineConfig
import common.lib.util.PrefsUtil

/**
 * 描述：激励视频广告View，按配置的平台顺序依次请求广告，失败时切换到下一个平台
 */
class VideoAdView : BaseAdView, BaseAdInfo.AdCallbackListener {
    private var orientation = 0
    private val mainHandler = Handler(Looper.getMainLooper())

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Auto-load runs before a caller can call setOrientation, so these requests use the
        // initial orientation 0, which is vertical.
        if (isAutoLoad) {
            start()
        }
        orientation = ORIENTATION_VERTICAL
    }

    /**
     * onAdLoadFailed 意味着其中一个广告加载失败，不代表本组合加载失败
     * onAdFailed 意味着本组合加载失败
     * @param adInfo 广告
     * @param errorCode 错误码
     * @param errMsg 错误信息
     */
    override fun onAdLoadFailed(adInfo: BaseAdInfo, adType: Int, errorCode: Int, errMsg: String) {
        AdSdkLog.i(TAG, "VideoAdView , onAdLoadFailed ,errorCode:$errorCode errMsg:$errMsg adInfo = $adInfo")
        EventUtil.splashAdFailed(context, adType, "$errorCode _ $errMsg", 2)
        // Baidu failures switch platforms in a later message on the main looper; all other
        // failures switch immediately on the thread that delivered the callback.
        if (adInfo is VideoBaiduAd) {// 百度广告失败时，延后到主线程再切换
            mainHandler.post(object : Runnable {
                override fun run() {
                    switchToNextAd(adType)
                }
            })
        } else {
            switchToNextAd(adType)
        }
    }

    /**
     * With a list of 3 entries, a failure at index 2 calls onAdFailed(3). At index 0 or 1 the
     * index advances, the next entry is requested, and the change from the failed type to the new
     * type is logged.
     */
    fun switchToNextAd(adType: Int) {
        if (mRequestAdList == null || mRequestAdList?.size == 0) {
            return
        } else if (currentRequestIndex == mRequestAdList!!.size - 1) {
            mAdViewListener?.onAdFailed(currentRequestIndex + 1)
        } else {
            currentRequestIndex++
            val info = mRequestAdList!![currentRequestIndex]
            startRequest(info)
            EventUtil.splashChangePlatform(context, adType, info.currentType, 1)
        }
    }

    override fun onAdShow(adInfo: BaseAdInfo) {
        AdSdkLog.i(TAG, "VideoAdView , onAdShow ,adInfo = $adInfo")
        mAdViewListener?.onAdShow()
        EventUtil.splashAdFinalShow(context, 1)
        // Called on every show with the shown platform's type.
        incrementClickCount(adInfo.currentType)
        showEventKey?.let {
            EventUtil.onEvent(context, it)
        }
        LogPickUtil.logDisplayAd(moduleName, pageName, adInfo.adCodeId, adInfo.currentType)
    }

    /**
     * 点击关闭时回调，隐藏广告并通知关闭
     * @param adInfo 广告
     */
    override fun onClickClose(adInfo: BaseAdInfo) {
        AdSdkLog.i(TAG, "VideoAdView , onClickClose ,adInfo = $adInfo")
        visibility = View.GONE
        mAdViewListener?.onCloseAd()
    }

    override fun onAdClick(adInfo: BaseAdInfo, isDownload: Boolean) {}
    override fun onLoadSuccess(adInfo: BaseAdInfo) {}
    override fun onGetVideoReward(adInfo: BaseAdInfo) {
        AdSdkLog.i(TAG, "VideoAdView , onGetVideoReward ,adInfo = $adInfo")
        mAdViewListener?.onGetVideoReward()
        EventUtil.onEvent(context, "video_get_reward")
    }

    /**
     * 获取到广告View之后调用，替换当前显示的View
     * @param adInfo 广告
     * @param adView 广告View
     */
    override fun onLoadAdView(adInfo: BaseAdInfo, adView: View) {
        removeAllViews()
        addView(adView)
    }

    override fun onAdClick(adInfo: BaseAdInfo) {
        AdSdkLog.i(TAG, "VideoAdView , onAdClick ,adInfo = $adInfo")
        clickEventKey?.let {
            EventUtil.onEvent(context, it)
        }
        // Stores the clicked platform type under KEY_LAST_CLICK_AD_TYPE combined with 2, the same
        // 2 that this view passes to parsePlatformList and the EventUtil calls.
        PrefsUtil.put(context, KEY_LAST_CLICK_AD_TYPE + 2, adInfo.currentType)

        LogPickUtil.logClickAd(moduleName, pageName, adInfo.adCodeId, adInfo.currentType)
    }

    override fun onAdFinish(adInfo: BaseAdInfo, isClickSkip: Boolean) {
        AdSdkLog.i(TAG, "VideoAdView , onAdFinish ,adInfo = $adInfo")
        mAdViewListener?.onCloseAd()
    }

    fun addRequestAd(info: BaseAdInfo) {
        // Does nothing while mRequestAdList is null; it becomes non-null only in createRequestAds.
        mRequestAdList?.add(info)
    }

    fun createRequestAds() {
        // Each call replaces the list, so entries from an earlier build are no longer requested.
        mRequestAdList = ArrayList()
        val json = OnlineConfig.getInstance().getKey(context, "cn_ad_config", getDefaultAdConfigJson())
        val config = parsePlatformList(json, 2)
        if (config != null) {
            for (bean in config) {
                // 24：AdView 平台，23：百度，21：头条，其余使用广点通的广告位
                when (bean.adTypeInt) {
                    // The code id for each configured platform must be set, or the !! throws a
                    // NullPointerException.
                    24 -> addRequestAd(VideoAdPlatformAd(context, mAdViewCodeId!!))
                    23 -> addRequestAd(VideoBaiduAd(context, mBaiDuCodeId!!, orientation))
                    21 -> addRequestAd(VideoTTAd(context, mJrttCodeId!!, orientation))
                    else -> addRequestAd(VideoTTAd(context, mGdtCodeId!!, orientation))
                }
            }
        }
        if (mRequestAdList != null) {
            for (adInfo in mRequestAdList!!) {
                // Callbacks are attached only after the whole list is built and before start
                // requests any entry.
                adInfo.setAdCallbackListener(this)
                AdSdkLog.e(TAG, "adRequest===>" + adInfo.currentType + "  ad:" + adInfo)
            }
        }
    }

    fun setOrientation(orientation: Int) {
        // Any other value is ignored; for example, 5 keeps the current orientation.
        if (orientation == ORIENTATION_HORIZONTAL || orientation == ORIENTATION_VERTICAL) {
            this.orientation = orientation
        }
    }

    fun start() {
        requestPermissions()
        createRequestAds()
        if (!mRequestAdList.isNullOrEmpty()) {
            startRequest(mRequestAdList!![0])
        }
        if (mAdViewListener != null) {
            mAdViewListener!!.onStartRequest()
        }
        // Reports the joined platform types of the whole list, even if the list is empty.
        EventUtil.splashAdFinalRequest(context, joinAdTypes(mRequestAdList), 2)

        requestEventKey?.let {
            EventUtil.onEvent(context, it)
        }

    }

    companion object {
        val ORIENTATION_VERTICAL = 0
        var ORIENTATION_HORIZONTAL = 1
    }
}
