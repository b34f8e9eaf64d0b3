/*
 * Extends NativeRenderListener so that native ad lifecycle callbacks also send tracking events
 * through EventTracker. Each override calls super first and then records its event. onLoading
 * saves a start time that onLoadSuccess later reads to report how long loading took, so the two
 * must arrive in that order.
 */
package app.ad.source

import app.ad.nativeview.NativeBinderAd
import app.ad.nativeview.NativeRenderListener
import com.velviria.almanac.utils.Utils
import almanac.appext.EventTracker

/**
 * 广告位埋点
 *
 */
open class AdvertTrackingCallback(val config: NativeBinderAd, parentListener: NativeRenderListener? = null) : NativeRenderListener(parentListener) {
    /**
     * 当前开始加载前的时间
     */
    private var loadStartTime = 0L

    /**
     * 广告点击
     */
    override fun onAdClicked() {
        super.onAdClicked()
        if (!config.pageName.isNullOrEmpty()) {
            EventTracker.onAdvertClickEvent(Utils.getApp(), config.pageName)
        }
    }

    /**
     * 广告开始展示
     */
    override fun onAdShow() {
        super.onAdShow()
        if (!config.pageName.isNullOrEmpty()) {
            EventTracker.onAdvertShowEvent(Utils.getApp(), config.pageName)
        }
    }

    /**
     * 广告加载失败
     */
    override fun onLoadError(code: String, errorMessage: String) {
        super.onLoadError(code, errorMessage)
        // Load errors are reported with the whole config even when pageName is empty, unlike the
        // click, show and request events.
        EventTracker.onAdvertLoadErrorEvent(Utils.getApp(), config, errorMessage)
    }

    /**
     * 广告加载成功
     */
    override fun onLoadSuccess(message: String?) {
        super.onLoadSuccess(message)
        // Duration runs from the latest onLoading. Example: loading at 1000 ms and success at 1350
        // ms reports 350.
        val millis = System.currentTimeMillis() - loadStartTime
        EventTracker.onAdvertLoadTimeEvent(Utils.getApp(), config, millis)
    }

    /**
     * 广告开始加载的回调时间
     */
    override fun onLoading() {
        super.onLoading()
        loadStartTime = System.currentTimeMillis()
        if (!config.pageName.isNullOrEmpty()) {
            EventTracker.onAdvertRequestEvent(Utils.getApp(), config.pageName)
        }
    }
}
