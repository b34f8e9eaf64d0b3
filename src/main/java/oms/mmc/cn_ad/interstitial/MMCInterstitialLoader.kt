/*
 * Loads an interstitial ad by walking an ordered list of ad items built from online resource
 * config. When an item fails it falls back to the next, and it keeps the first item that loads for
 * later display. loadAd builds the list via createMMCAdList and requests items one at a time
 * through a single shared callback object. That callback forwards load, show, click, dismiss and
 * video-cache events to the caller's listener and logs request, display and click events. A
 * loading flag blocks overlapping loads, and the activity is held weakly, so loading and showing
 * do nothing once it is gone or onDestroy has cleared it.
 */
package oms.mmc.cn_ad.interstitial

import android.app.Activity
import android.content.Context
import ads.AdListener2 as AdItemListener
import ads.AdLoader
import ads.VideoCacheListener
import app.util.AdEventLogger
import app.ad5.AdListener2
import app.obratia.CombineLog
import oms.mmc.adlib.ErrorStatus
import oms.mmc.adlib.util.OnLineParamsUtils
import oms.mmc.cn_ad.AdItem
import oms.mmc.cn_ad.MMCBaseAdLoader
import oms.mmc.cn_ad.bean.AdResourceBean
import oms.mmc.cn_ad.bean.PlatformConfig
import oms.mmc.cn_ad.getLogInfo
import oms.mmc.pangle.interstitial.InterstitialAdLoader
import oms.mmc.pangle.type.EventType
import ad.slot.AdSlotConfig
import java.lang.ref.WeakReference

internal class MMCInterstitialLoader(activity: Activity) :
    MMCBaseAdLoader<AdLoader, AdSlotConfig>(), InterstitialAdLoader {
    /**
     * Weak so this loader does not keep the activity alive; loadAd and showAd quietly return once
     * it has been collected.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Set only in onLoadSuccess and cleared in onDestroy; adIsReady and showAd read it.
     */
    private var loadedAd: AdLoader? = null
    /**
     * True from the first request until an item succeeds or the list is exhausted; while true, a
     * second loadAd is dropped with only a log, and that caller's listener gets no callback.
     */
    private var loading = false

    override fun adIsReady(): Boolean {
        // False when nothing has loaded yet or after onDestroy.
        return loadedAd?.adIsReady() ?: false
    }

    override fun loadAd(config: AdSlotConfig, listener: AdListener2?) {
        val rsId = config.mmcCodeId
        // A missing code id is reported to the listener as MMCCodeError before any other check.
        if (rsId.isNullOrEmpty()) {
            listener?.onLoadError(ErrorStatus.MMCCodeError.code, ErrorStatus.MMCCodeError.msg)
            CombineLog.e(ErrorStatus.MMCCodeError.msg)
            return
        }
        if (loading) {
            CombineLog.e("广告正在加载中，请勿重复加载") // 广告加载中
            return
        }
        // If the activity is already gone, this returns without notifying the listener.
        val activity = activityRef.get() ?: return
        val eventType = EventType.Popups
        // Resource config is looked up from online params for the Popups event type and this code
        // id.
        val resourceConfig = OnLineParamsUtils.getSourceConfig(eventType, config.mmcCodeId!!)
        val sortList = createMMCAdList(activity, resourceConfig, config)
        if (!sortList.isNullOrEmpty()) {
            loading = true
            listener?.onLoading()
            // Ads in the list are requested one after another until one loads
            var requestIndex = 0
            // The same listener object is handed to every item in turn, so the requestIndex it
            // captures tracks which item is current.
            sortList[requestIndex].loadAd(activity, object : AdItemListener {
                override fun onAdLoading(mmcAd: AdItem) {
                    CombineLog.d("Interstitial: onLoading() -> 广告加载中...，${getLogInfo(mmcAd, sortList, requestIndex)}")

                    AdEventLogger.logRequestAd(
                        type = eventType,
                        name = resourceConfig!!.resourceName,
                        page = config.pageId,
                        adCodeId = mmcAd.codeId,
                        platformId = mmcAd.logEventID,
                        userLabel = resourceConfig.toJson()
                    )
                }

                override fun onLoadError(mmcAd: AdItem, code: Int, errorMessage: String) {
                    CombineLog.e(
                        "Interstitial: onLoadError() -> 广告加载失败，${getLogInfo(
                            mmcAd,
                            sortList,
                            requestIndex
                        )} >>> (code: $code, msg: $errorMessage)"
                    )
                    // Fallback example: with three items where the first two fail, requestIndex
                    // goes 0, 1, 2; if the third also fails it becomes 3, equal to size, and the
                    // caller gets MMC_NO_AD.
                    requestIndex++
                    if (requestIndex < sortList.size) {
                        sortList[requestIndex].loadAd(activity, this)
                    } else {
                        // Cleared before reporting, so a new loadAd is accepted once the queue is
                        // exhausted.
                        loading = false
                        CombineLog.e("Interstitial: onLoadError() -> 广告加载失败，广告队列已请求完毕")
                        listener?.onLoadError(ErrorStatus.MMC_NO_AD.code, "加载失败，广告队列请求完毕")
                    }
                }

                override fun onLoadSuccess(mmcAd: AdItem, msg: String?) {
                    loading = false
                    // The winning item is kept so showAd can display it later.
                    loadedAd = mmcAd as AdLoader
                    CombineLog.i("Interstitial: onLoadSuccess() -> 广告加载成功，${getLogInfo(mmcAd, sortList, requestIndex)}")
                    listener?.onLoadSuccess(msg)
                }

                override fun onAdShow(mmcAd: AdItem) {
                    CombineLog.i("Interstitial: onAdShow() -> 广告展示，${getLogInfo(mmcAd, sortList)}")
                    AdEventLogger.logDisplayAd(
                        type = eventType,
                        name = resourceConfig!!.resourceName,
                        page = config.pageId,
                        adCodeId = mmcAd.codeId,
                        platformId = mmcAd.logEventID,
                        userLabel = resourceConfig.toJson()
                    )
                    listener?.onAdShow()
                }

                override fun onAdClicked(mmcAd: AdItem) {
                    CombineLog.i("Interstitial: onAdClicked() -> 广告点击，${getLogInfo(mmcAd, sortList)}")
                    AdEventLogger.logClickAd(
                        type = eventType,
                        name = resourceConfig!!.resourceName,
                        page = config.pageId,
                        adCodeId = mmcAd.codeId,
                        platformId = mmcAd.logEventID,
                        userLabel = resourceConfig.toJson()
                    )
                    listener?.onAdClicked()
                }

                override fun onAdDismiss(mmcAd: AdItem) {
                    CombineLog.i("Interstitial: onAdDismiss() -> 广告关闭，${getLogInfo(mmcAd, sortList)}")
                    listener?.onAdDismiss()
                }

                override fun onVideoCacheSuccess(mmcAd: AdItem) {
                    CombineLog.i("Interstitial: onVideoCacheSuccess() -> 视屏缓存完成，${getLogInfo(mmcAd, sortList)}")
                    (listener as? VideoCacheListener)?.onVideoCacheSuccess(mmcAd as AdLoader)
                }
            })
        } else {
            CombineLog.e("Interstitial: onLoadError() -> ${resourceConfig?.resourceName}:"
                    +"${config.mmcCodeId} --- ${ErrorStatus.MMC_NO_AD.msg}")
            // Reached when the config produced no items; loading was never set, so a retry is
            // accepted.
            listener?.onLoadError(ErrorStatus.MMC_NO_AD.code, ErrorStatus.MMC_NO_AD.msg)
        }
    }

    override fun loadAndShowAd(config: AdSlotConfig, listener: AdListener2?) {
        // Showing waits for the video-cache callback rather than onLoadSuccess; other events pass
        // through to the wrapped listener.
        loadAd(config, object : VideoCacheListener(listener) {
            override fun onVideoCacheSuccess(mmcAd: AdLoader) {
                showAd()
            }
        })
    }

    override fun onDestroy() {
        // After this, loadAd and showAd return early because the activity reference is empty.
        activityRef.clear()
        loadedAd = null
        super<MMCBaseAdLoader>.onDestroy()
    }

    override fun showAd() {
        val activity = activityRef.get() ?: return
        // Does nothing if no ad has loaded.
        loadedAd?.showAd(activity)
    }

    override fun createMMCAd(
        context: Context,
        resourceConfig: AdResourceBean,
        platform: PlatformConfig,
        config: AdSlotConfig
    ): AdLoader? {
        when (platform.name) {
        }
        return null
    }
}
