/*
 * Shows one feed ad by trying a list of ad sources one after another. buildRequestAdList reads the
 * "cn_ad_config" setting, falling back to defaultAdConfigJson. For each configured platform whose
 * code id is set, it adds FeedAdPlatformAd, FeedJrttAd, FeedGdtAd or FeedBaiDuAd entries and
 * registers this view as their callback. start requests the first entry, and each onAdLoadFailed
 * moves currentRequestIndex to the next one until the last fails and onAdFailed reports how many
 * were tried. A loaded view replaces any current child, and show and click callbacks send
 * statistics and custom events.
 */
package oms.mmc.adlib.feed

import android.content.Context
import android.util.AttributeSet
import android.view.View

import config.ConfigStore
import kit.app.util.PreferenceUtil

import oms.mmc.adlib.BaseAdInfo
import oms.mmc.adlib.BaseAdView
import oms.mmc.adlib.api.CustomizeAdApi
import oms.mmc.adlib.feed.enumType.RemoteAdType
import oms.mmc.adlib.util.AdSdkLog
import oms.mmc.adlib.util.EventUtil
import oms.mmc.adlib.util.LogPickUtil

/**
 * @functionDescription  信息流广告AdView
 */
class FeedAdView(
    context: Context, attrs: AttributeSet?, defStyle: Int
) : BaseAdView(context, attrs, defStyle), BaseAdInfo.AdCallbackListener {


    init {

        // When isAutoLoad is set the request starts during construction, before any setter below
        // can be called.
        if (isAutoLoad) start()

    }

    /**
     * 加入待请求的广告列表
     */
    fun addRequestAd(info: BaseAdInfo) {
        // Ignored while mRequestAdList is null; buildRequestAdList creates the list before adding.
        mRequestAdList?.add(info)
    }

    fun buildRequestAdList() {
        // A fresh list on every build, so a repeated start drops earlier entries.
        mRequestAdList = ArrayList()

        val adConfigString : String = ConfigStore.getInstance().getKey(context, "cn_ad_config", defaultAdConfigJson)
        val platformList = parsePlatformList(adConfigString,1)

        platformList?.let {
            for (element in platformList) {
                // Entries are added in configured order, which is also the fallback order; a type
                // whose code id is empty adds nothing.
                when(element.adTypeInt) {
                    14 -> {
                        if (isNonEmpty(mAdViewCodeId)) {
                            addRequestAd(FeedAdPlatformAd(context, mAdViewCodeId!!,mFeedLayoutType))
                            addRequestAd(FeedAdPlatformAd(context, mAdViewCodeId!!,mFeedLayoutType))
                        }

                    }
                    12 -> {
                        if (isNonEmpty(mJrttCodeId)) addRequestAd(FeedJrttAd(context, mJrttCodeId!!,mFeedLayoutType))
                    }
                    11 -> {
                        //广点通信息流
                        if (isNonEmpty(mGdtCodeId)) {
                            addRequestAd(FeedGdtAd(context, mGdtCodeId!!,mFeedLayoutType))
                            addRequestAd(FeedGdtAd(context, mGdtCodeId!!,mFeedLayoutType))
                        }
                    }
                    13 -> {
                        if (isNonEmpty(mBaiDuCodeId)) {
                            addRequestAd(FeedBaiDuAd(context, mBaiDuCodeId!!,mFeedLayoutType))
                            addRequestAd(FeedBaiDuAd(context, mBaiDuCodeId!!,mFeedLayoutType))

                        }

                    }

                    else -> {
                        //默认广点通
                        if (isNonEmpty(mGdtCodeId)) addRequestAd(FeedGdtAd(context, mGdtCodeId!!,mFeedLayoutType))
                    }
                }
            }
        }

        // Every entry gets this view as its callback before any request, so failures route to
        // onAdLoadFailed below.
        mRequestAdList?.forEach {
            it.setAdCallbackListener(this)
            AdSdkLog.e(TAG, "adRequest===>${it.currentType}  ad:$it")

        }
    }

    constructor(context: Context) : this(context,null,0)

    constructor(context: Context, attrs: AttributeSet) : this(context,attrs,0)

    /**
     * 穿山甲、广点通信息流的请求样式及自定义样式, 要在start()之前设置
     */
    var mJrttAdType: RemoteAdType? = null
    var mGdtAdType: RemoteAdType? = null
    var mCustomizeAdApi: CustomizeAdApi? = null

    /**
     * 设置广点通的广告位id, 要在start()之前调用
     */
    fun setupGdtCode(gdtCodeId: String?) {
        this.mGdtCodeId = gdtCodeId
    }

    fun setJrttAdType(adType: RemoteAdType) {
        this.mJrttAdType = adType
    }

    fun setGdtAdType(adType: RemoteAdType) {
        this.mGdtAdType = adType
    }

    fun setCustomizeAdApi(api: CustomizeAdApi) {
        this.mCustomizeAdApi = api
    }

    /**
     * 是否已展示了广告: 加载到的广告view已放进本控件
     */
    fun adIsValid(): Boolean = childCount > 0

    /**
     * 开启请求广告，广告会一个请求结束之后，再请求下一个
     * 显示成功：mAdViewListener.onAdShow()
     * 显示失败：mAdViewListener.onAdFailed()
     */
    fun start() {
        // Order matters: permissions first, then the list is built, then its first entry is
        // requested.
        requestPermissions()
        buildRequestAdList()
        // An empty list is reported as a failure with no entries tried.
        mRequestAdList?.let {
            if (it.isEmpty()) mAdViewListener?.onAdFailed(0) else startRequest(it[0])
        }
        // Called after the first request is issued, and also when the list was empty and
        // onAdFailed(0) was already sent.
        mAdViewListener?.onStartRequest()

        //返回当前请求广告类型列表(统计)

        EventUtil.splashAdFinalRequest(context,joinAdTypes(mRequestAdList),1)
        //自定义事件
        requestEventKey?.let {
            // Skipped when requestEventKey is null.
            EventUtil.onEvent(context, it)
        }
    }


    override fun onClickClose(adInfo: BaseAdInfo) {
        AdSdkLog.i(TAG, "feedAdView , onClickClose ,adInfo = $adInfo")
        // The close hides the whole view instead of removing the ad view.
        visibility = View.GONE
        mAdViewListener?.onCloseAd()
    }

    override fun onGetVideoReward(adInfo: BaseAdInfo) {

    }

    override fun onAdClick(adInfo: BaseAdInfo, isDownload: Boolean) {

    }

    override fun onAdClick(adInfo: BaseAdInfo) {
        AdSdkLog.i(TAG, "feedAdView , onAdClick ,adInfo = $adInfo")
        clickEventKey?.let {
            EventUtil.onEvent(context, it)
        }
        // Stores the clicked ad's type under KEY_LAST_CLICK_AD_TYPE with "1" appended.
        PreferenceUtil.put(context, KEY_LAST_CLICK_AD_TYPE + "1", adInfo.currentType)
        LogPickUtil.logClickAd(moduleName, pageName, adInfo.adCodeId, adInfo.currentType)
    }

    override fun onAdFinish(adInfo: BaseAdInfo, isClickSkip: Boolean) {

    }

    override fun onLoadSuccess(adInfo: BaseAdInfo) {

    }

    /**
     * 广告onLoadAdView回调
     */
    override fun onLoadAdView(adInfo: BaseAdInfo, adView: View) {

        // Removing existing children first keeps at most one ad view, which adIsValid relies on
        // when it checks childCount.
        removeAllViews()
        addView(adView)
    }

    /**
     * 广告onAdFailed回调
     */
    override fun onAdLoadFailed(adInfo: BaseAdInfo, adType: Int, errorCode: Int, errMsg: String) {
        AdSdkLog.i(
            TAG,
            "feedAdView , onAdLoadFailed ,errorCode:$errorCode errMsg:$errMsg adInfo = $adInfo"
        )
        //广告类型请求失败(统计)
        EventUtil.splashAdFailed(
            context, adType, "" + adType + "____" + errorCode + "__" + errMsg,
            1
        )

        // With no list there is no next entry, so only the statistics above are sent.
        if (mRequestAdList == null || mRequestAdList!!.size == 0) {
            return
        }
        // Example: with 3 entries, a failure at index 2 sends onAdFailed(3) and stops, while a
        // failure at index 0 moves on to index 1.
        if (currentRequestIndex == mRequestAdList!!.size - 1) {
            mAdViewListener?.onAdFailed(currentRequestIndex + 1)

            //当前类型所有广告请求失败(统计) 未成功显示
            EventUtil.splashAdAllFailed(context, 1)
            return
        }
        // The next entry is requested only after the current one fails, so at most one request in
        // the list is active at a time.
        currentRequestIndex++
        val currentAd = mRequestAdList!![currentRequestIndex]
        startRequest(currentAd)

        //变换广告平台尝试展示(统计)
        EventUtil.splashChangePlatform(context, adType, currentAd.currentType, 1)
    }

    /**
     * 广告onAdShow回调
     */
    override fun onAdShow(adInfo: BaseAdInfo) {
        AdSdkLog.i(TAG, "feedAdView , onAdShow ,adInfo = $adInfo")
        // Only the first show per request chain reaches here, because successful entries do not
        // advance the index.
        mAdViewListener?.onAdShow()

        //广告最终播放成功
        EventUtil.splashAdFinalShow(context, 1)
        //广告类型播放成功(统计)
        EventUtil.splashAdShowed(context, adInfo.currentType, 1)
        incrementClickCount(adInfo.currentType)
        showEventKey?.let {
            EventUtil.onEvent(context, it)
        }
        // Logs the display with the module and page names and the ad's code id and type.
        LogPickUtil.logDisplayAd(moduleName, pageName, adInfo.adCodeId, adInfo.currentType)
    }

}
