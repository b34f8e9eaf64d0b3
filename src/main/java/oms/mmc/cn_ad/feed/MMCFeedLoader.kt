/*
 * Loads one feed ad by trying a queue of platform ads, built from the online source config for the
 * code id, one after another until one loads. The ad that loads is then rendered, either as an
 * express ad that renders itself or as a native ad bound to views. feedAd, isLoading, isPreLoad
 * and hasShown are shared between the load callbacks and renderAdView. loadAd renders as soon as
 * an ad loads, while preLoadAd stops after loading and waits for a later renderAdView call. Each
 * callback is passed on to the caller's NativeRenderListener, and request, display and click
 * events are logged.
 */
package oms.mmc.cn_ad.feed

import android.app.Activity
import android.content.Context
import android.view.View
import app.util.AdEventLogger
import app.ad.view.AdPictureViewBinder
import ad.feed.BaiduFeedAd
import app.obratia.CombineLog
import app.ad.AdListener2
import app.ad.BaseAd
import app.ad.ExpressAd
import app.ad.NativeAd
import app.nativead.AdViewBinder
import app.ad.nativeview.NativeBinderAd
import app.ad.nativeview.NativeRenderListener
import oms.mmc.adlib.ErrorStatus
import oms.mmc.adlib.util.OnLineParamsUtils
import oms.mmc.cn_ad.MMCBaseAdLoader
import oms.mmc.cn_ad.bean.AdResourceBean
import oms.mmc.cn_ad.bean.PlatformConfig
import oms.mmc.cn_ad.getLogInfo
import oms.mmc.pangle.api.config.PlatformType
import oms.mmc.pangle.feed.FeedAdLoader
import oms.mmc.pangle.type.EventType
import oms.mmc.pangle.type.NativeType
import oms.mmc.qq.feed.MMCExpressGdtAd
import oms.mmc.qq.feed.MMCNativeGdtAd
import app.eltatra.TtExpressFeedAd
import app.eltatra.TtNativeFeedAd

/**
 * 信息流广告
 */
internal class MMCFeedLoader : MMCBaseAdLoader<BaseAd, NativeBinderAd>(), FeedAdLoader {
    /**
     * Holds the ad from the most recent successful load. isReady and getView depend on it, and
     * onDestroy clears it.
     */
    private var feedAd: BaseAd? = null
    private var adListener: AdListener2? = null

    // 当不是ExpressAd、NativeAd的情况下无法使用
    private val defaultBinder = AdPictureViewBinder()
    /**
     * Copied from the config at the start of each non-empty load. renderAdView tries it first and
     * uses defaultBinder when it is null or returns no view.
     */
    private var nativeBinder: AdViewBinder? = null

    /**
     * preLoadAd sets this to true; loadAd and renderAdView set it to false. onLoadSuccess renders
     * the view only when it is false.
     */
    private var isPreLoad = false
    /**
     * Blocks overlapping requests. It is set only once the queue is known to be non-empty, and
     * cleared on load success, on render success or when every queue entry has failed.
     */
    private var isLoading = false
    /**
     * Reset on every load or render success, so that onAdShow reports the first show of each new
     * ad and ignores later ones.
     */
    private var hasShown = false

    override fun getView(): View? {
        return feedAd?.getView()
    }

    override fun isReady(): Boolean {
        return feedAd != null
    }

    override fun loadAd(context: Activity, config: NativeBinderAd, listener: NativeRenderListener?) {
        isPreLoad = false
        requestAd(context, config, listener)
    }

    /**
     * loadAd and preLoadAd both use this method; they differ only in the isPreLoad flag set
     * beforehand.
     */
    private fun requestAd(context: Activity, config: NativeBinderAd, listener: NativeRenderListener?) {
        // A missing code id is reported to the listener straight away, before isLoading is set, so
        // later calls are not blocked.
        if (config.mmcCodeId.isNullOrEmpty()) {
            listener?.onLoadError(ErrorStatus.MMCCodeError.code, ErrorStatus.MMCCodeError.msg)
            CombineLog.e(ErrorStatus.MMCCodeError.msg)
            return
        }
        // A second request made while one is running is only logged; its listener gets no callback
        // at all.
        if (isLoading) {
            CombineLog.e("广告正在加载中，请勿重复加载")
            return
        }
        val type = EventType.Feed
        val sourceConfig = OnLineParamsUtils.getSourceConfig(type, config.mmcCodeId!!)
        val mmcs = createMMCAdList(context, sourceConfig, config)

        // 加载广告队列中的广告
        if (mmcs.isNullOrEmpty()) {
            val msg = ErrorStatus.MMC_NO_AD
            CombineLog.e("信息流广告: onLoadError() -> ${sourceConfig?.resourceName}:${config.mmcCodeId} --- ${msg.msg}")
            listener?.onLoadError(msg.code, msg.msg)
        } else {
            isLoading = true
            nativeBinder = config.nativeBinder

            listener?.onLoading()
            // One listener object is reused for the whole queue, so index always points at the
            // entry currently being tried. Example: with 3 entries, two failures move index to 2;
            // a third failure makes it 3, which equals the size, so MMC_NO_AD is reported.
            var index = 0
            mmcs[index].loadAd(context, object : AdListener2 {
                override fun onLoadSuccess(loadFeedAd: BaseAd, requestId: String?) {
                    feedAd = loadFeedAd
                    isLoading = false
                    hasShown = false
                    CombineLog.i("信息流广告: onLoadSuccess() -> 广告加载完成，${getLogInfo(loadFeedAd, mmcs, index)}")
                    listener?.onLoadSuccess(requestId)
                    if (!isPreLoad) {
                        renderAdView(context)
                    }
                }

                override fun onLoadError(errorFeedAd: BaseAd, errorCode: String, errorMessage: String) {
                    CombineLog.e("信息流广告: onLoadError() -> 广告加载失败，${getLogInfo(errorFeedAd, mmcs, index)} >>> (code: $errorCode, msg: $errorMessage)")
                    // 继续请求广告队列中的广告
                    index++
                    if (index < mmcs.size) {
                        // Passing this rather than a new listener keeps index and the shared state
                        // counting across the retries.
                        mmcs[index].loadAd(context, this)
                    } else {
                        CombineLog.e("信息流广告: onLoadError() -> 广告加载失败，广告队列已请求完毕")
                        listener?.onLoadError(ErrorStatus.MMC_NO_AD.code, "加载失败，广告队列请求完毕")
                        isLoading = false
                    }
                }

                override fun onRenderSuccess(renderFeedAd: BaseAd, feedView: View, weight: Float, height: Float) {
                    isLoading = false
                    hasShown = false
                    CombineLog.d("信息流广告: onRenderSuccess() -> 广告渲染完成(填充视图已准备)，${getLogInfo(renderFeedAd, mmcs, index)}")
                    listener?.onRenderSuccess(feedView, weight, height)
                }

                override fun onRenderFailure(renderFeedAdView: BaseAd, errorCode: String, errorMessage: String) {}
                override fun onAdLoading(feedAd: BaseAd) {
                    CombineLog.d("信息流广告: onLoading() -> 广告加载中...，${getLogInfo(feedAd, mmcs, index)}")
                    // Logs a request event each time a queue entry starts loading, so a fallback
                    // chain produces one request event per ad tried.
                    AdEventLogger.logRequestAd(type, sourceConfig!!.resourceName, config.pageId, feedAd.codeId, feedAd.logEventID, sourceConfig.toJson())
                }

                override fun onAdShow(feedAd: BaseAd) {
                    // A repeat show is dropped only when it comes from the current feedAd and that
                    // ad has already been shown. A show from any other ad object is still logged
                    // and forwarded.
                    if (this@MMCFeedLoader.feedAd == feedAd && hasShown) {
                        CombineLog.i("信息流广告: onAdShow() -> 该广告重复展示，${getLogInfo(feedAd, mmcs, index)}")
                        return
                    }

                    CombineLog.i("信息流广告: onAdShow() -> 广告展示成功，${getLogInfo(feedAd, mmcs, index)}")
                    hasShown = true
                    AdEventLogger.logDisplayAd(type, sourceConfig!!.resourceName, config.pageId, feedAd.codeId, feedAd.logEventID, sourceConfig.toJson())
                    listener?.onAdShow()
                }

                override fun onAdClicked(feedAd: BaseAd) {
                    CombineLog.i("信息流广告: onAdClicked() -> 广告点击，${getLogInfo(feedAd, mmcs, index)}")
                    AdEventLogger.logClickAd(type, sourceConfig!!.resourceName, config.pageId, feedAd.codeId, feedAd.logEventID, sourceConfig.toJson())
                    listener?.onAdClicked()
                }

                override fun onAdDismiss(feedAd: BaseAd) {
                    CombineLog.i("信息流广告: onAdDismiss() -> 广告关闭，${getLogInfo(feedAd, mmcs, index)}")
                    listener?.onAdDismiss()
                }
            })
        }
    }

    /**
     * Clearing feedAd first makes isReady return false and getView return null once the loader is
     * destroyed.
     */
    override fun onDestroy() {
        feedAd = null
        super<MMCBaseAdLoader>.onDestroy()
    }

    override fun preLoadAd(context: Activity, config: NativeBinderAd, listener: NativeRenderListener?) {
        isPreLoad = true
        requestAd(context, config, listener)
    }

    /**
     * Does nothing if a view already exists or no ad has loaded. An ExpressAd renders itself. A
     * NativeAd is bound to an inflated view that fills clickViews; its action view is registered
     * as a creative view and its close view is passed along. Any other ad type throws.
     */
    override fun renderAdView(context: Activity) {
        isPreLoad = false
        if (getView() != null) {
            return
        }
        if (isReady() && feedAd != null) {
            if (feedAd is ExpressAd) {
                (feedAd as ExpressAd).renderView(context, adListener)
            } else if (feedAd is NativeAd) {
                val clickViews = arrayListOf<View>() // 可以点击的view
                val creativeViews = arrayListOf<View>()
                feedAd.let {
                    val nativeAd = it as NativeAd
                    val data = nativeAd.getNativeAdData()
                    // 自定义的绑定器未返回视图时，使用默认绑定器
                    val adView = (nativeBinder?.onBindView(context, data, clickViews)
                        ?: defaultBinder.onBindView(context, data, clickViews))!!

                    data.getActionView(adView)?.let {
                        creativeViews.add(it)
                    }
                    nativeAd.registerView(adView, data, clickViews, creativeViews, data.getCloseView(adView), adListener)
                }
            } else {
                throw ClassCastException("信息流广告，模板广告请继承 MMCExpressAd.class，自渲染广告请继承 MMCNativeAd.class")
            }
        }
    }

    /**
     * Picks the ad class from the platform name and render type. TouTiao and Gdt support both
     * native and express, BaiDu supports only express, and any other pair returns null. Every
     * supported branch requires adCodeId to be non-null.
     */
    override fun createMMCAd(context: Context, resourceConfig: AdResourceBean, platform: PlatformConfig, config: NativeBinderAd): BaseAd? {
        return when (platform.name) {
            PlatformType.TouTiao.type -> when (platform.renderType) {
                NativeType.NATIVE.type -> TtNativeFeedAd(platform.adCodeId!!, config)
                NativeType.EXPRESS.type -> TtExpressFeedAd(platform.adCodeId!!, config)
                else -> null
            }
            PlatformType.Gdt.type -> when (platform.renderType) {
                NativeType.NATIVE.type -> MMCNativeGdtAd(platform.adCodeId!!, config)
                NativeType.EXPRESS.type -> MMCExpressGdtAd(platform.adCodeId!!, config)
                else -> null
            }
            PlatformType.BaiDu.type -> when (platform.renderType) {
                NativeType.EXPRESS.type -> BaiduFeedAd(platform.adCodeId!!, config)
                else -> null
            }
            else -> null
        }
    }
}
