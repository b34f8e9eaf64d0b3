/*
 * Adapts the com.qq.e unified interstitial ad so it can serve as a splash ad behind SplashAd2.
 * loadAd reports loading, builds the ad against the container's Activity and requests a
 * full-screen ad. The nested listener turns SDK callbacks into SplashListener events, and it shows
 * the ad itself once the video is cached. interstitialAd is shared by the listener and onDestroy.
 */
package app.ad.splash

import android.app.Activity
import android.view.ViewGroup

import app.splash.SplashAdConfig

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError

import oms.mmc.cn_ad.splash.SplashAd2
import oms.mmc.cn_ad.splash.SplashListener

class GdtInterstitialSplashAd(private val adCodeId: String, private val splashConfig: SplashAdConfig) :
    SplashAd2 {
    var interstitialAd: UnifiedInterstitialAD? = null

    override val codeId get() = adCodeId

    override val logEventID: Int = 205

    override fun loadAd(splashContainer: ViewGroup, listener: SplashListener?) {
        listener?.onAdLoading(this)
        // The container must be hosted by an Activity; any other context makes this cast throw.
        val activity = splashContainer.context as Activity
        interstitialAd =
            UnifiedInterstitialAD(
                activity,
                codeId,
                InterstitialSplashListener(listener, this, splashContainer)
            )

        interstitialAd?.loadFullScreenAD()
    }

    override fun onDestroy() {
        interstitialAd?.let {
            it.close()
            it.destroy()
        }
        // After this, the listener's later showFullScreenAD call finds null and does nothing.
        interstitialAd = null
        super.onDestroy()
    }

    class InterstitialSplashListener(
        val listener: SplashListener?,
        val owner: GdtInterstitialSplashAd,
        val container: ViewGroup
    ) :
        UnifiedInterstitialADListener {

        override fun onADClicked() {
            listener?.onAdClicked(owner)
        }

        override fun onADReceive() {
            listener?.onLoadSuccess(owner, "加载成功")
        }

        // 视频缓存完成后再展示全屏广告
        override fun onVideoCached() {
            // Showing waits for the cache, not for onADReceive, which only reports load success.
            owner.interstitialAd?.showFullScreenAD((container.context as Activity))
        }

        override fun onNoAD(error: AdError?) {
            // A null error is reported as code 0 with an empty message.
            listener?.onLoadError(owner, error?.errorCode ?: 0, error?.errorMsg ?: "")
        }

        override fun onADOpened() {
        }

        override fun onADExposure() {
            listener?.onAdShow(owner)
        }

        override fun onADClosed() {
            listener?.onAdDismiss(owner)
        }

        override fun onADLeftApplication() {

        }

        override fun onRenderSuccess() {
        }

        override fun onRenderFail() {
        }
    }
}
