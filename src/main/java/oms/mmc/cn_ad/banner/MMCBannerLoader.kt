/*
 * Loads a banner ad into a container by trying platform ad controllers one after another until one
 * renders. loadAndShowAd checks the code id and uses the loading flag to block re-entry. It waits
 * through GlobalLayoutWaiter until the container has a measured width, then builds the controller
 * list from the online source config and starts the first controller. BannerLoadCallback moves
 * through that list on each error, puts the rendered view into the container, reports events, and
 * clears loading on render or once the list runs out. The last loaded ad is kept in currentAd so
 * it can be destroyed when it is replaced or in onDestroy.
 */
package oms.mmc.cn_ad.banner

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import ad.banner.BannerAd
import app.ad5.AdListener2
import app.ads2.AdController
import app.ads2.AdListener2 as BannerAdCallback
import app.obratia.CombineLog
import app.util.AdEventLogger
import bannerad.TtBannerAd
import slide.SlideConfig
import oms.mmc.adlib.ErrorStatus
import oms.mmc.adlib.util.OnLineParamsUtils
import oms.mmc.cn_ad.MMCBaseAdLoader
import oms.mmc.cn_ad.AdItem
import oms.mmc.cn_ad.getLogInfo
import oms.mmc.cn_ad.bean.AdResourceBean
import oms.mmc.cn_ad.bean.PlatformConfig
import oms.mmc.pangle.api.config.PlatformType
import oms.mmc.pangle.banner.BannerAdLoader
import oms.mmc.pangle.type.EventType

internal class MMCBannerLoader : MMCBaseAdLoader<AdController, SlideConfig>(), BannerAdLoader {

    /**
     * The last ad that reported load success; it is destroyed before a newer one takes its place
     * and in onDestroy.
     */
    private var currentAd: AdItem? = null
    /**
     * Set when the first controller starts and cleared on render success or once every controller
     * has failed; while it is true, new loadAndShowAd calls log and return.
     */
    private var loading = false

    /**
     * 创建广告实例对象。
     * | 注意：不支持的平台返回 null。
     */
    override fun createMMCAd(context: Context, resourceConfig: AdResourceBean, platform: PlatformConfig, config: SlideConfig): AdController? {
        // Picks the controller by platform name; both supported types need a non-null adCodeId, or
        // the !! assertion throws.
        return when (platform.name) {
            PlatformType.TouTiao.type -> TtBannerAd(platform.adCodeId!!, config)
            PlatformType.Gdt.type -> BannerAd(platform.adCodeId!!, config)
            else -> null
        }
    }

    /**
     * 加载并展示广告
     */
    override fun loadAndShowAd(container: ViewGroup, config: SlideConfig, listener: AdListener2?) {
        // 错误提示
        if (config.mmcCodeId.isNullOrEmpty()) {
            listener?.onLoadError(ErrorStatus.MMCCodeError.code, ErrorStatus.MMCCodeError.msg)
            CombineLog.e(ErrorStatus.MMCCodeError.msg)
            return
        }

        if (loading) { // 防止重复加载
            CombineLog.e("广告正在加载中，请勿重复加载")
            return
        }

        // 容器宽度测量值为 0 时，等待布局完成后再加载
        if (container.measuredWidth == 0) {
            // Each call made while the width is still 0 registers a new waiter, which calls
            // loadAndShowAd again once a layout pass gives a positive width.
            container.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutWaiter(container, this, config, listener))
            return
        }


        // 创建平台广告对象列表
        val resBean = OnLineParamsUtils.getSourceConfig(EventType.Banner, config.mmcCodeId!!)
        val adList = createMMCAdList(container.context, resBean, config)

        if (!adList.isNullOrEmpty()) {
            val width = container.measuredWidth
            // Example: a width of 1080 gives 1080 / 6.4 = 168.75, which toInt truncates to 168.
            val height = (width / 6.4).toInt()
            // 广告尺寸：宽度取容器宽度，宽高比 6.4:1
            config.setAdSize(intArrayOf(width, height))
            loading = true
            listener?.onLoading()
            // Only the first controller is started here; the callback moves on to the rest. The
            // cast requires the container's context to be an Activity.
            adList[0].loadAndShowAd(container.context as Activity, BannerLoadCallback(adList, resBean, config, this, listener, container))
        } else {
            // For a null or empty list, the no-ad error is reported and loading stays false, so a
            // later call can try again.
            val err = ErrorStatus.MMC_NO_AD
            CombineLog.e("Banner: onLoadError() -> ${resBean?.resourceName}:${config.mmcCodeId} --- ${err.msg}")
            listener?.onLoadError(err.code, err.msg)
        }
    }

    class GlobalLayoutWaiter(
        private val container: ViewGroup,
        private val loader: MMCBannerLoader,
        private val config: SlideConfig,
        private val listener: AdListener2?
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Layout passes that still measure 0 leave the listener registered; removing it before
            // re-entering stops it from firing again.
            if (container.measuredWidth > 0) {
                container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                loader.loadAndShowAd(container, config, listener)
            }
        }
    }

    /**
     * 广告加载监听器，当前广告失败时依次请求队列中的下一个广告
     */
    class BannerLoadCallback(
        private val adList: List<AdController>,
        private val resourceBean: AdResourceBean?,
        private val config: SlideConfig,
        private val loader: MMCBannerLoader,
        private val listener: AdListener2?,
        private val container: ViewGroup
    ) : BannerAdCallback {

        /**
         * Position in adList of the controller now being tried; it is used for logging and to pick
         * the next controller after an error.
         */
        private var index = 0

        override fun onLoadSuccess(bannerAd: AdItem, msg: String?) {
            loader.currentAd?.onDestroy() // 销毁旧广告
            loader.currentAd = bannerAd

            CombineLog.i("Banner: onLoadSuccess() -> 广告加载完成，${getLogInfo(bannerAd, adList, index)}")
            listener?.onLoadSuccess(msg)
        }

        override fun onRenderSuccess(bannerAd: AdItem, view: View, width: Float, height: Float) {
            loader.loading = false // 广告渲染成功，允许再次请求
            CombineLog.d("Banner: onRenderSuccess() -> 广告渲染完成(填充视图已准备)，${getLogInfo(bannerAd, adList, index)}")
            // Clearing the container first leaves only the newest banner view in it.
            container.removeAllViews()
            container.addView(view)
        }

        override fun onLoadError(bannerAd: AdItem, errCode: Int, errMessage: String) {
            CombineLog.e("Banner: onLoadError() -> 广告加载失败，${getLogInfo(bannerAd, adList, index)} >>> (code: $errCode, msg: $errMessage)")
            bannerAd.onDestroy() // 销毁加载失败的广告对象
            // Example: with three controllers, failures at index 0 and 1 start controllers 1 and
            // 2; a third failure makes index 3, equal to the size, so the listener gets MMC_NO_AD.
            index++
            if (index < adList.size) {
                adList[index].loadAndShowAd(container.context as Activity, this)
            } else {
                CombineLog.e("Banner: onLoadError() -> 广告加载失败，广告队列已请求完毕")
                listener?.onLoadError(ErrorStatus.MMC_NO_AD.code, "加载失败，广告队列请求完毕")
                loader.loading = false // 广告队列已请求完毕，允许从头再次请求
            }
        }

        override fun onAdLoading(bannerAd: AdItem) {
            CombineLog.d("Banner: onLoading() -> 广告加载中...，${getLogInfo(bannerAd, adList, index)}")
            // resourceBean is asserted non-null here and in the show and click logging.
            AdEventLogger.logRequestAd(EventType.Banner, resourceBean!!.resourceName, config.pageId, bannerAd.codeId, bannerAd.logEventID, resourceBean.toJson())
        }

        override fun onAdShow(bannerAd: AdItem) {
            CombineLog.i("Banner: onAdShow() -> 广告展示成功，${getLogInfo(bannerAd, adList, index)}")
            AdEventLogger.logDisplayAd(EventType.Banner, resourceBean!!.resourceName, config.pageId, bannerAd.codeId, bannerAd.logEventID, resourceBean.toJson())
            listener?.onAdShow()
        }

        override fun onAdClicked(bannerAd: AdItem) {
            CombineLog.i("Banner: onAdClicked() -> 广告点击，${getLogInfo(bannerAd, adList, index)}")
            AdEventLogger.logClickAd(EventType.Banner, resourceBean!!.resourceName, config.pageId, bannerAd.codeId, bannerAd.logEventID, resourceBean.toJson())
            listener?.onAdClicked()
        }

        override fun onAdDismiss(bannerAd: AdItem) {
            CombineLog.i("Banner: onAdDismiss() -> 广告关闭，${getLogInfo(bannerAd, adList, index)}")
            listener?.onAdDismiss()
        }
    }

    /**
     * Destroys the held ad before handing off to the base loader's own cleanup.
     */
    override fun onDestroy() {
        currentAd?.onDestroy()
        currentAd = null
        super<MMCBaseAdLoader>.onDestroy()
    }
}
