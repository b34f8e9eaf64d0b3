/*
 * Picks an ordered list of ad units for one ad type and requests them one at a time, moving to the
 * next whenever one fails, until one loads or the list is used up. start cancels any earlier run
 * and reads the version config. It then builds the platform list: either one debug platform at
 * 100% when logging is on, or the sorted online list filtered by filterPlatform. The subclass
 * turns that list into BaseAdInfo objects, and the head of the list is requested first. The inner
 * BaseCnAdCallback works on that same list, removing the head on each failure and requesting the
 * new head. The chained setters return this and take effect only for runs started after them.
 */
package oms.mmc.adlib

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import oms.mmc.adlib.banner.BaseBannerAd
import oms.mmc.adlib.bean.AdConfig.ConfigBean
import oms.mmc.adlib.bean.AdConfig.ConfigBean.PlatformListBean
import oms.mmc.adlib.feed.BaseFeedAd
import oms.mmc.adlib.listener.CnAdLoaderListener
import oms.mmc.adlib.splash.BaseSplashAd
import oms.mmc.adlib.type.PlatformType
import oms.mmc.adlib.util.AdSdkLog
import oms.mmc.adlib.util.EventUtil
import oms.mmc.adlib.util.LogPickUtil
import oms.mmc.adlib.util.OnLineParamsUtils
import oms.mmc.adlib.video.BaseVideoAd
import oms.mmc.adlib.video_full.TTFullVideoAd

/**
 * Description :广告加载类
 */
abstract class BaseCnAdLoader(val adType: Int) : LifecycleObserver {

    //打码平台
    private var debugPlatform: PlatformType? = null
    /**
     * Only stored by the setters and returned by the getM getters; start does not read them here.
     */
    private var gdtCodeId: String? = null
    private var jrttCodeId: String? = null
    private var adViewCodeId: String? = null
    private var huaWeiCodeId: String? = null

    //清楚广告加载过程的tag
    private val tag: String = BaseCnAdLoader::class.java.simpleName
    /**
     * Set only through setLogPickInfo, and passed to LogPickUtil and the log lines as the page
     * label; it may stay null.
     */
    var pageName: String? = null
        private set
    /**
     * When non-null, each key is sent through EventUtil.onEvent on request (start), on show and on
     * click; a null key skips that event.
     */
    var requestEventKey: String? = null
    var showEventKey: String? = null
    var clickEventKey: String? = null
    //监听器
    var loaderListener: CnAdLoaderListener? = null
        /**
         * Replaced on every start; callbacks use a safe call, so nothing is delivered before the
         * first start.
         */
        private set

    //当前使用的广告
    private val adList: MutableList<BaseAdInfo> = mutableListOf()
    /**
     * One callback instance serves every ad of the current run; start replaces it, and
     * cancelLoading first flags the old one so late results from the earlier run are ignored.
     */
    private var callback: BaseCnAdCallback? = null

    private var isLoading = false

    /**
     * Each setter returns this so calls can be chained before start.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun setGdtCodeId(codeId: String?): BaseCnAdLoader {
        gdtCodeId = codeId
        return this
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getMGdtCodeId(): String? {
        return gdtCodeId
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setJrttCodeId(codeId: String?): BaseCnAdLoader {
        jrttCodeId = codeId
        return this
    }

    @Suppress("MemberVisibilityCanBePrivate", "unused")
    fun getMJrttCodeId(): String? {
        return jrttCodeId
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setAdViewCodeId(codeId: String?): BaseCnAdLoader {
        adViewCodeId = codeId
        return this
    }

    fun getMAdViewCodeId(): String? {
        return adViewCodeId
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setHuaWeiCodeId(codeId: String?): BaseCnAdLoader {
        huaWeiCodeId = codeId
        return this
    }

    fun getMHuaWeiCodeId(): String? {
        return huaWeiCodeId
    }

    /**
     * 设置经由哪个平台返回的值
     */
    @Suppress("MemberVisibilityCanBePrivate", "unused")
    fun setDebugPlatform(platform: PlatformType): BaseCnAdLoader {
        //需要做一些判断
        if (platform == PlatformType.TouTiao && !SdkCheck.hasJrttSdk()) {
            // Every check throws before debugPlatform is assigned, so a missing SDK leaves the
            // earlier value in place; other platform types are accepted without a check.
            throw RuntimeException("请检查是否有导入穿山甲sdk")
        }
        if (platform == PlatformType.Gdt && !SdkCheck.hasGdtSdk()) {
            throw RuntimeException("请检查是否有导入广点通sdk")
        }
        if (platform == PlatformType.HuaWei && !SdkCheck.hasHuaWeiSdk()) {
            throw RuntimeException("请检查是否有导入华为广告sdk")
        }
        if (platform == PlatformType.AdView && !SdkCheck.hasAdViewsSdk()) {
            throw RuntimeException("请检查是否有导入AdViews的广告sdk")
        }
        // Only used when AdManager logging is on; otherwise start ignores it and uses the online
        // weights.
        debugPlatform = platform
        return this
    }

    fun getDebugPlatform(): PlatformType? = debugPlatform

    @Suppress("MemberVisibilityCanBePrivate", "unused")
    fun setLogPickInfo(pageName: String?): BaseCnAdLoader {
        this.pageName = pageName
        return this
    }

    @Suppress("MemberVisibilityCanBePrivate", "unused")
    fun setUmengEventKey(requestEvent: String?, showEvent: String?, clickEvent: String?): BaseCnAdLoader {
        requestEventKey = requestEvent
        showEventKey = showEvent
        clickEventKey = clickEvent
        return this
    }

    /**
     * Passed as the predicate to OnLineParamsUtils.getSortPlatform in start; it is not consulted
     * in debug mode.
     */
    abstract fun filterPlatform(platform: ConfigBean.PlatformListBean): Boolean
    /**
     * Receives the version config and the platform list, which may be null, and returns ads in
     * request order; the first element is requested first.
     */
    abstract fun createAdList(context: Context,
                              config: ConfigBean,
                              platformList: List<PlatformListBean>?): List<BaseAdInfo>

    fun start(context: Context, loaderListener: CnAdLoaderListener) {
        // Cancelling comes first so the previous callback stops acting before the new listener and
        // list are installed.
        cancelLoading()
        this.loaderListener = loaderListener
        val versionConfig = OnLineParamsUtils.getVersionConfig(context, adType)
        // The listener is told of the failure. Any earlier load has already been cancelled and
        // the new listener is already stored.
        if (versionConfig == null) {
            AdSdkLog.e(tag, "在参版本配置信息为null，请检查在线参数配置列表是否有误")
            loaderListener.onAdFailed(adType, ErrorStatus.MMC_NO_AD.code.toInt(), ErrorStatus.MMC_NO_AD.msg)
            return
        }
        //如果是打码模式则直接给出打码平台的100%权重，否则走权重配置
        val localConfig: List<PlatformListBean>? =
            if (AdManager.getInstance().isLogOn && debugPlatform != null) {
                // A one-entry list with percent 100, so only the debug platform is handed to
                // createAdList.
                mutableListOf<PlatformListBean>().apply {
                    val config = PlatformListBean()
                    config.type = debugPlatform!!.type
                    config.percent = 100
                    add(config)
                }
            } else {
                OnLineParamsUtils.getSortPlatform(versionConfig) { filterPlatform(it) }
            }
        //构建广告链表
        for (adInfo in adList) {
            // Ads from the previous run are destroyed before the list is cleared and refilled in
            // place.
            adInfo.onDestroy()
        }
        adList.clear()
        adList.addAll(createAdList(context, versionConfig, localConfig))
        // The callback gets adList itself, not a copy, so its removeAt calls shrink adList; resume
        // and destroy then reach only the ads still left.
        callback = getCnAdvertCallback(adList)
        // With an empty list, no request is made and onAdFailed is called at once. The request
        // event below is still reported, with an empty platform string.
        if (adList.isNotEmpty()) {
            isLoading = true
            // Only the head receives mCallback now; each later ad gets it when it becomes the head
            // after a failure.
            adList[0].apply {
                this.mCallback = callback
                startAdRequest(this)
            }
        } else {
            loaderListener.onAdFailed(adType, ErrorStatus.MMC_NO_AD.code.toInt(), ErrorStatus.MMC_NO_AD.msg)
        }
        //统一上报广告数据——请求阶段
        var adPlatform = ""
        // Lists each ad's currentType followed by a comma, so the string keeps a trailing comma;
        // it reads the list as it stands at this point.
        for (adInfo in adList) {
            adPlatform += adInfo.currentType.toString() + ","
        }
        EventUtil.splashAdFinalRequest(context, adPlatform, adType)
        //友盟相关
        if (requestEventKey != null) EventUtil.onEvent(context, requestEventKey!!)
    }


    /**
     * Starts the request, then reports a kind code chosen by runtime class: splash 0, feed 1,
     * video or TTFullVideoAd 2, banner 3, anything else -1. Because when takes the first match,
     * the order of the branches decides the code for a class that matches several.
     */
    private fun startAdRequest(adInfo: BaseAdInfo) {
        //开始请求广告
        AdSdkLog.i(tag, "BaseAdView , start request ad ,adInfo = $adInfo")
        adInfo.requestAd()
        //数据上报
        val type = when (adInfo) {
            is BaseSplashAd -> 0
            is BaseFeedAd -> 1
            is BaseVideoAd -> 2
            is TTFullVideoAd -> 2
            is BaseBannerAd -> 3
            else -> -1
        }
        //请求数据上报
        EventUtil.splashAdRequest(AdManager.getInstance().context, adInfo.currentType, type)
        //日志投递
        LogPickUtil.logRequestAd(getAdTypeName(adInfo), pageName, adInfo.adCodeId, adInfo.currentType)
    }

    /**
     * 绑定UI生命周期
     */
    @Suppress("unused")
    fun bindUiLife(life: LifecycleOwner): BaseCnAdLoader {
        // Registers this loader so that ON_DESTROY and ON_RESUME of the owner reach every ad still
        // in adList.
        life.lifecycle.addObserver(this)
        return this
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    open fun onActivityDestroy() {
        // After failures this loop covers only the ads left in the list, because dropped heads are
        // no longer in it.
        for (adInfo in adList) {
            adInfo.onDestroy()
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    open fun onActivityResume() {
        for (adInfo in adList) {
            adInfo.onResume()
        }
    }


    /**
     * 开始取消加载
     */
    private fun cancelLoading() {
        // callback is null before the first start, so the safe call does nothing then.
        isLoading = false
        callback?.isCancel = true
    }

    private fun getAdTypeName(adInfo: BaseAdInfo): String {
        // TTFullVideoAd is named by its class whatever adType is; every other ad is named by the
        // loader's adType 0 to 3, and any other value gives an empty string.
        if (adInfo is TTFullVideoAd) {
            return "全屏视屏广告"
        }
        return when (adType) {
            0 -> {
                "开屏广告"
            }
            1 -> {
                "信息流"
            }
            2 -> {
                "激励视频"
            }
            3 -> {
                "Banner广告"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 关于广告加载的回调各个监听
     */
    open fun getCnAdvertCallback(@Suppress("SameParameterValue") callbackAdList: MutableList<BaseAdInfo>,
                                 @Suppress("SameParameterValue") isCancel: Boolean = false): BaseCnAdCallback {
        // Subclasses may override this to return their own callback; start always calls it with
        // only the list, so isCancel starts false.
        return BaseCnAdCallback(callbackAdList, isCancel)
    }

    /**
     * An inner class, so it reads the loader's listener, event keys and pageName as they are when
     * each event arrives; cancelLoading sets isCancel.
     */
    open inner class BaseCnAdCallback(private val callbackAdList: MutableList<BaseAdInfo>, var isCancel: Boolean = false) : BaseAdInfo.AdCallbackListener {

        override fun onLoadAdView(adInfo: BaseAdInfo, adView: View) {
            AdSdkLog.i(tag, adInfo.javaClass.simpleName + ": onLoadAdView:" + adInfo + ", adView:" + adView)
            AdSdkLog.i(tag, "广告视图数据绑定成功:${adInfo.javaClass.simpleName}@${adInfo.hashCode()},${adInfo.adCodeId},$pageName")
            // The logs above are still written after cancellation; only the listener call is
            // skipped.
            if (isCancel) return
            loaderListener?.onLoadView(adView)
        }

        /**
         * The adType parameter shadows the loader's adType, which is reached through
         * this@BaseCnAdLoader; the listener's onAdFailed receives the parameter value.
         */
        override fun onAdLoadFailed(adInfo: BaseAdInfo, adType: Int, errorCode: Int, errMsg: String) {
            AdSdkLog.e(tag, adInfo.javaClass.simpleName + ": onAdLoadFailed ,errorCode:" + errorCode + " errMsg:" + errMsg + " adInfo = " + adInfo)
            AdSdkLog.e(tag, "广告加载失败:${adInfo.javaClass.simpleName}@${adInfo.hashCode()},${adInfo.adCodeId},$pageName")
            //上传广告加载失败的情况
            EventUtil.splashAdFailed(AdManager.getInstance().context, adType, "$adType" + "_" + errorCode + "_" + errMsg, this@BaseCnAdLoader.adType)
            // The failure is still logged and reported above. Only list advancement is skipped
            // once cancelled.
            if (isCancel) return
            //一层一层的去获取后台配置的广告，直到获取到广告数据
            if (callbackAdList.size > 0) {
                // The head is dropped without matching it against adInfo; this relies on only the
                // head ever being requested. For example, with [A, B, C], A failing leaves [B, C]
                // and starts B, and C failing last empties the list.
                callbackAdList.removeAt(0)
            }
            //剩下在无广告获取
            if (callbackAdList.size == 0) {
                isLoading = false
                // Reports the error of the last ad that failed, not of the first one.
                loaderListener?.onAdFailed(adType, errorCode, errMsg)
                //所以广告均加载失败
                EventUtil.splashAdAllFailed(AdManager.getInstance().context, this@BaseCnAdLoader.adType)
                return
            }
            //设置回调，继续下流程数据加载
            val nextAdInfo = callbackAdList[0].apply {
                // The callback hands itself to the new head before the request, so that ad's
                // results come back here.
                this.mCallback = this@BaseCnAdCallback
                startAdRequest(this)
            }
            //数据上报
            EventUtil.splashChangePlatform(AdManager.getInstance().context, adType, nextAdInfo.currentType, this@BaseCnAdLoader.adType)
        }

        override fun onAdShow(adInfo: BaseAdInfo) {
            // Unlike onLoadAdView and onAdLoadFailed, this does not check isCancel.
            loaderListener?.onAdShow()
            AdSdkLog.i(tag, adInfo.javaClass.simpleName + ": onAdShow ,adInfo = " + adInfo)
            AdSdkLog.i(tag, "广告视图渲染成功:${adInfo.javaClass.simpleName}@${adInfo.hashCode()},${adInfo.adCodeId},$pageName")
            //数据上报
            EventUtil.splashAdFinalShow(AdManager.getInstance().context, adType)
            EventUtil.splashAdShowed(AdManager.getInstance().context, adInfo.currentType, adType)
            //友盟相关
            if (showEventKey != null) EventUtil.onEvent(AdManager.getInstance().context, showEventKey!!)
            //广告日志投递
            LogPickUtil.logDisplayAd(getAdTypeName(adInfo), pageName, adInfo.adCodeId, adInfo.currentType)
        }

        override fun onClickClose(adInfo: BaseAdInfo) {
            AdSdkLog.i(tag, adInfo.javaClass.simpleName + ", onClickClose ,adInfo = " + adInfo)
            AdSdkLog.i(tag, "广告关闭点击:${adInfo.javaClass.simpleName},${adInfo.adCodeId},$pageName")
        }

        override fun onLoadSuccess(adInfo: BaseAdInfo) {
            // Feed ads are shown right away on success; the other kinds are not shown from here.
            isLoading = false
            AdSdkLog.i(tag, adInfo.javaClass.simpleName + ": onLoadSuccess(" + adInfo.hashCode() + ")")
            AdSdkLog.i(tag, "广告加载成功:${adInfo.javaClass.simpleName}@${adInfo.hashCode()},${adInfo.adCodeId},$pageName")
            if (adInfo is BaseFeedAd) adInfo.showAd()
        }

        override fun onAdClick(adInfo: BaseAdInfo) {
            // The one-argument click forwards with isDownload false; the two-argument version does
            // not read isDownload.
            onAdClick(adInfo, false)
        }

        override fun onVideoCacheSuccess(adInfo: BaseAdInfo) {
            // Only calls the interface's default, so this class adds no behaviour of its own for
            // video caching.
            super.onVideoCacheSuccess(adInfo)
        }

        override fun onAdClick(adInfo: BaseAdInfo, isDownload: Boolean) {
            AdSdkLog.i(tag, adInfo.javaClass.simpleName + ", onAdClick ,adInfo = " + adInfo)
            AdSdkLog.i(tag, "广告点击:${adInfo.javaClass.simpleName}@${adInfo.hashCode()},${adInfo.adCodeId},$pageName")
            //友盟相关
            if (clickEventKey != null) EventUtil.onEvent(AdManager.getInstance().context, clickEventKey!!)
            //广告日志投递
            LogPickUtil.logClickAd(getAdTypeName(adInfo), pageName, adInfo.adCodeId, adInfo.currentType)
        }

        /**
         * Finish and reward events do nothing here; subclasses that need them must override these.
         */
        override fun onAdFinish(adInfo: BaseAdInfo, isClickSkip: Boolean) {}

        override fun onGetVideoReward(adInfo: BaseAdInfo) {
        }

    }

}
