/*
 * Loads a full-screen video or interstitial ad for a code id by looking up its online source
 * configuration, building one ad object per configured platform, and requesting them one at a time
 * until one succeeds. A single callback object drives this queue: each failure advances a shared
 * index and reuses the same callback on the next source, while success stores the ad for later
 * adIsReady and showAd calls. The loading flag rejects overlapping loads, and the activity is held
 * weakly, so load and show return early once it is gone. The interstitial entry points forward to
 * the full-video ones.
 */
package oms.mmc.cn_ad.full

import android.app.Activity
import android.content.Context
import app.util.AdEventLogger
import ads.interstitial.InterstitialLoader
import java.lang.ref.WeakReference
import ads.Ad
import ads.AdLoadCallback
import oms.mmc.adlib.ErrorStatus
import oms.mmc.adlib.util.OnLineParamsUtils
import oms.mmc.cn_ad.AdItem
import oms.mmc.cn_ad.MMCBaseAdLoader
import oms.mmc.cn_ad.bean.AdResourceBean
import oms.mmc.cn_ad.bean.PlatformConfig
import oms.mmc.cn_ad.getLogInfo
import oms.mmc.pangle.api.config.PlatformType
import oms.mmc.pangle.full.FullVideoAdLoader
import oms.mmc.pangle.interstitial.InterstitialFullAdLoader
import oms.mmc.pangle.type.EventType
import ad.interstitial.InterstitialAd
import app.obratia.CombineLog
import app.ad.windmill.WindmillInterstitialAd
import app.player.DelegatingVideoListener
import app.reward.RewardConfig
import ad.fullscreen.PangleFullScreenAd

/**
 * 全屏视频加载包装类<br/>
 */
internal class MMCFullVideoLoader(activity: Activity) : MMCBaseAdLoader<Ad, RewardConfig>(), FullVideoAdLoader,
    InterstitialFullAdLoader {
    /**
     * Held weakly so the loader does not keep the activity alive; after onDestroy clears it,
     * loadAd and showAd return without doing anything.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Set only when a source reports success; read by adIsReady and showAd, and cleared in
     * onDestroy.
     */
    private var loadedAd: Ad? = null
    /**
     * True from the first source request until a success or the last failure; while true, further
     * loadAd calls are logged and dropped without any listener callback.
     */
    private var loading = false

    override fun createMMCAd(
        context: Context,
        resourceConfig: AdResourceBean,
        platform: PlatformConfig,
        config: RewardConfig
    ): Ad? {
        // Maps the platform name to a concrete ad class and returns null for any other name; a
        // matched platform with no adCodeId throws.
        return when (platform.name) {
            // 穿山甲
            PlatformType.TouTiao.type -> PangleFullScreenAd(platform.adCodeId!!, config)
            // 广点通
            PlatformType.Gdt.type -> InterstitialAd(platform.adCodeId!!, config)
            // 快手
            PlatformType.KS.type -> InterstitialLoader(platform.adCodeId!!, config)
            // ToBid
            PlatformType.TOBID.type -> WindmillInterstitialAd(platform.adCodeId!!, config)
            else -> null
        }
    }

    override fun loadAd(config: RewardConfig, listener: DelegatingVideoListener?) {
        val mmcCodeId = config.mmcCodeId
        // A missing or empty code id is reported as MMCCodeError before any lookup or request
        // happens.
        if (mmcCodeId.isNullOrEmpty()) {
            listener?.onLoadError(ErrorStatus.MMCCodeError.code, ErrorStatus.MMCCodeError.msg)
            CombineLog.e(ErrorStatus.MMCCodeError.msg)
            return
        }
        if (loading) {
            CombineLog.e("广告正在加载中，请勿重复加载")
            return
        }
        val activity: Activity? = activityRef.get()
        // Returns with no listener callback when the activity has already been released.
        if (activity == null) return

        // 获取资源
        val sourceConfig = OnLineParamsUtils.getSourceConfig(EventType.Video, mmcCodeId)
        val sources = createMMCAdList(activity, sourceConfig, config)
        // Loading is still false here, so a later loadAd call can retry after this MMC_NO_AD
        // report.
        if (sources.isNullOrEmpty()) {
            val error = sourceConfig?.resourceName + ":" + mmcCodeId + " --- " + ErrorStatus.MMC_NO_AD.msg
            CombineLog.e("FullVideo: onLoadError() -> $error")
            listener?.onLoadError(ErrorStatus.MMC_NO_AD.code, ErrorStatus.MMC_NO_AD.msg)
            return
        }

        // Set before the first request, so a loadAd call made from inside a listener callback is
        // rejected.
        loading = true
        listener?.onLoading()
        // 依次请求广告
        var index = 0
        // Only the first source is requested here; later sources are reached only through
        // onLoadError below.
        sources[index].loadAd(activity, object : AdLoadCallback {
            override fun onAdLoading(mmcAd: AdItem) {
                CombineLog.d("FullVideo: onLoading() -> 广告加载中...，${getLogInfo(mmcAd, sources, index)}")
                // Each source that is attempted logs its own request event with the resource name,
                // page id and the configuration's JSON form.
                sourceConfig!!.apply {
                    AdEventLogger.logRequestAd(EventType.Video, resourceName, config.pageId, mmcAd.codeId, mmcAd.logEventID, toJson())
                }
            }

            override fun onLoadSuccess(mmcAd: AdItem, payload: String?) {
                loading = false
                // Stored so adIsReady and showAd can use whichever source succeeded.
                loadedAd = mmcAd as Ad
                CombineLog.i("FullVideo: onLoadSuccess() -> 广告加载成功，${getLogInfo(mmcAd, sources, index)}")
                listener?.onLoadSuccess(payload)
            }

            override fun onLoadError(mmcAd: AdItem, code: Int, errorMessage: String) {
                CombineLog.e("FullVideo: onLoadError() -> 广告加载失败，${getLogInfo(mmcAd, sources, index)} >>> (code: $code, msg: $errorMessage)")
                // Example: with 3 sources, a failure at index 0 moves to index 1 and reuses this
                // callback; a failure at index 2 makes index 3, which is not below 3, so loading
                // is reset and MMC_NO_AD is reported.
                if (++index < sources.size) {
                    // 尝试下一个广告请求
                    sources[index].loadAd(activity, this)
                } else {
                    loading = false
                    CombineLog.e("FullVideo: onLoadError() -> 广告加载失败，广告队列已请求完毕")
                    listener?.onLoadError(ErrorStatus.MMC_NO_AD.code, "加载失败，广告队列请求完毕")
                }
            }

            override fun onAdClicked(mmcAd: AdItem) {
                CombineLog.i("FullVideo: onAdClicked() -> 广告点击，${getLogInfo(mmcAd, sources)}")
                sourceConfig!!.apply {
                    AdEventLogger.logClickAd(EventType.Video, resourceName, config.pageId, mmcAd.codeId, mmcAd.logEventID, toJson())
                }
                listener?.onAdClicked()
            }

            override fun onAdShow(mmcAd: AdItem) {
                CombineLog.i("FullVideo: onAdShow() -> 广告展示，${getLogInfo(mmcAd, sources)}")
                sourceConfig!!.apply {
                    AdEventLogger.logDisplayAd(EventType.Video, resourceName, config.pageId, mmcAd.codeId, mmcAd.logEventID, toJson())
                }
                listener?.onAdShow()
            }

            override fun onVideoCacheSuccess(mmcAd: AdItem) {
                CombineLog.i("FullVideo: onVideoCacheSuccess() -> 缓存完成，${getLogInfo(mmcAd, sources)}")
                listener?.onVideoCache()
            }

            override fun onVideoError(mmcAd: AdItem) {
                CombineLog.e("FullVideo: onVideoError() -> 视屏出错，${getLogInfo(mmcAd, sources)}")
                listener?.onVideoError()
            }

            override fun onAdDismiss(mmcAd: AdItem) {
                CombineLog.i("FullVideo: onAdDismiss() -> 广告关闭，${getLogInfo(mmcAd, sources)}")
                listener?.onAdDismiss()
            }

            override fun onFinish(mmcAd: AdItem, isSkip: Boolean) {
                CombineLog.i("FullVideo: onFinish() -> ${if (isSkip) "跳过播放" else "播放完成"}，${getLogInfo(mmcAd, sources)}")
                listener?.onFinish(isSkip)
            }
        })
    }

    override fun loadAndShowAd(config: RewardConfig, listener: DelegatingVideoListener?) {
        // Wraps the caller's listener so that a finished video cache shows the ad first and then
        // forwards onVideoCache to that listener.
        loadAd(config, object : DelegatingVideoListener(listener) {
            override fun onVideoCache() {
                showAd()
                super.onVideoCache()
            }
        })
    }

    override fun adIsReady(): Boolean {
        // Returns false when nothing has loaded yet or after onDestroy.
        return loadedAd?.adIsReady() ?: false
    }

    /**
     * The interstitial variants share this loader's state, including the loading flag and the
     * stored ad.
     */
    override fun loadInterstitialFullAd(config: RewardConfig, listener: DelegatingVideoListener?) {
        loadAd(config, listener)
    }

    override fun loadAndShowInterstitialFullAd(config: RewardConfig, listener: DelegatingVideoListener?) {
        loadAndShowAd(config, listener)
    }

    override fun onDestroy() {
        activityRef.clear()
        loadedAd = null
        // The explicit supertype qualifier selects the base loader's onDestroy.
        super<MMCBaseAdLoader>.onDestroy()
    }

    override fun showAd() {
        val activity = activityRef.get()
        if (activity == null) return

        // Does nothing when no ad has loaded.
        loadedAd?.showAd(activity)
    }
}
