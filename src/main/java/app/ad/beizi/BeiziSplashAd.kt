/*
 * Loads a Beizi splash ad into a given container and passes its lifecycle events to a
 * SplashListener. loadAd picks a size, reports loading, builds the SDK SplashAd with a listener
 * and the configured maximum splash time, and then starts the request. When the SDK reports a
 * load, the ad is shown at once through showInContainer, so loading and display happen in one
 * pass. The SDK object is the only state kept, and onDestroy drops it.
 */
package app.ad.beizi

import android.view.ViewGroup
import app.splash.SplashAdConfig
import app.util.ScreenUtils2
import com.beizi.fusion.AdListener
import com.beizi.fusion.SplashAd
import oms.mmc.cn_ad.splash.SplashAd2
import oms.mmc.cn_ad.splash.SplashListener

class BeiziSplashAd(
    private val adCodeId: String,
    private val splashConfig: SplashAdConfig
) : SplashAd2 {

    override val codeId: String
        get() = adCodeId

    private var splashAd: SplashAd? = null

    override fun loadAd(splashContainer: ViewGroup, listener: SplashListener?) {
        // A size from the config wins; otherwise the window's pixel width and height are used.
        // Both are then converted to dp for SplashAd.loadAd.
        val size = splashConfig.size ?: intArrayOf(ScreenUtils2.getWindowWidth(), ScreenUtils2.getWindowHeight())
        val width = ScreenUtils2.px2dp(size[0])
        val height = ScreenUtils2.px2dp(size[1])
        listener?.onAdLoading(this)
        splashAd = SplashAd(splashContainer.context, null, codeId, object : AdListener {
            override fun onAdLoaded() {
                // 开屏拉取成功并加载成功
                listener?.onLoadSuccess(this@BeiziSplashAd, "加载成功")
                // Success is reported to the listener before the container is cleared and the ad
                // is shown in it.
                showInContainer(splashContainer)
            }

            override fun onAdShown() {
                listener?.onAdShow(this@BeiziSplashAd)
            }

            override fun onAdFailedToLoad(code: Int) {
                // 开屏加载失败
                val message = "未知错误，请根据BeiZi文档查找错误"
                listener?.onLoadError(this@BeiziSplashAd, code, message)
            }

            override fun onAdClosed() {
                // 开屏结束或者点击立即跳过
                listener?.onAdDismiss(this@BeiziSplashAd)
            }

            // Countdown ticks are ignored, so the listener never receives the remaining time.
            override fun onAdTick(millisUntilFinished: Long) {
            }

            override fun onAdClicked() {
                // 开屏被点击
                listener?.onAdClicked(this@BeiziSplashAd)
            }


        }, splashConfig.maxSplashTime)
        splashAd?.loadAd(width, height)
    }

    /**
     * 在容器内显示开屏广告
     */
    fun showInContainer(splashContainer: ViewGroup?) {
        if (splashContainer != null) {
            // 移除加载和加载失败可能遮住splashAdContainer的UI，以展示开屏广告
            splashContainer.removeAllViews()
            splashAd?.show(splashContainer)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        splashAd = null
        super.onDestroy()
    }

    override val logEventID: Int get() {
        return 1000;
    }
}
