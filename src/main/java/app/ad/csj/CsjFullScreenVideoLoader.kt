/*
 * Loads a full-screen video ad through TTAdSdk and reports its life cycle to a SplashListener
 * under the SplashAd2 contract. loadAd reports loading, sizes an AdSlot in dp and hands a load
 * listener to the SDK. On load, the listener either rejects a download-type ad or stores it in
 * fullScreenAd and reports success. When the SDK then reports the video cached while the Activity
 * is alive, the stored ad is shown and the field cleared. Showing depends on the load callback
 * storing the ad first: if fullScreenAd is null when the cached callback arrives, nothing is
 * shown.
 */
package app.ad.csj

import android.app.Activity
import android.view.ViewGroup
import ad.config.AdDisplayConfig
import app.splash.SplashAdConfig
import app.util.ScreenUtils2
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import oms.mmc.cn_ad.splash.SplashAd2
import oms.mmc.cn_ad.splash.SplashListener

class CsjFullScreenVideoLoader(
        private val adCodeId: String,
        private val videoConfig: SplashAdConfig
) : SplashAd2 {
    override val codeId: String
        get() = adCodeId

    /**
     * Fixed event identifier exposed through SplashAd2; the splash loader in this package uses 5
     * instead.
     */
    override val logEventID: Int = 27

    /**
     * Holds the loaded ad between the load callback and the cached callback; it is null before any
     * load, after the ad is shown and after onDestroy.
     */
    var fullScreenAd: TTFullScreenVideoAd? = null

    override fun loadAd(splashContainer: ViewGroup, listener: SplashListener?) {
        listener?.onAdLoading(this)

        // Falls back to the full window size when the config gives none; index 0 is the width and
        // 1 the height, both in pixels, converted to dp below for the express view size.
        val size: IntArray = videoConfig.size?: intArrayOf(ScreenUtils2.getWindowWidth(), ScreenUtils2.getWindowHeight())
        val expressViewWidth = ScreenUtils2.px2dp(size[0])
        val expressViewHeight = ScreenUtils2.px2dp(size[1])

        val adSlot: AdSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build()

        // A new TTAdNative is created for every load from the container's context; the listener
        // keeps the container so it can reach the Activity when the video is cached.
        TTAdSdk.getAdManager().createAdNative(splashContainer.context).loadFullScreenVideoAd(adSlot, CsjFullScreenVideoLoadListener(listener, this, splashContainer))
    }

    override fun onDestroy() {
        // Clearing the reference means a cached callback arriving after destroy finds nothing to
        // show.
        fullScreenAd = null
        super.onDestroy()
    }

    class CsjFullScreenVideoLoadListener(
            private val listener: SplashListener?,
            private val loader: CsjFullScreenVideoLoader,
            private val splashContainer: ViewGroup
    ) : TTAdNative.FullScreenVideoAdListener {
        override fun onError(code: Int, msg: String?) {
            listener?.onLoadError(loader, code, msg ?: "")
        }

        /**
         * This overload without an ad does nothing; only the overload below shows the ad.
         */
        override fun onFullScreenVideoCached() {
        }

        override fun onFullScreenVideoCached(p0: TTFullScreenVideoAd?) {
            // Requires the container's context to be an Activity, since the cast is unchecked; a
            // finishing Activity skips the show and leaves the ad stored.
            val activity: Activity = splashContainer.context as Activity
            if (activity.isFinishing) {
                return
            }
            //展示广告
            loader.fullScreenAd?.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null)
            // Cleared after showing, so each loaded ad is shown at most once even if the cached
            // callback repeats.
            loader.fullScreenAd = null
        }

        override fun onFullScreenVideoAdLoad(fullScreenVideoAd: TTFullScreenVideoAd) {
            // A download-type ad is refused while fullVideoDownloadClickable is false: it is
            // reported as a load error with code 0 and never stored, so it can never be shown.
            if (fullScreenVideoAd.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD && !AdDisplayConfig.fullVideoDownloadClickable) {
                listener?.onLoadError(loader, 0, "下载类插屏广告，已被拦截")
                return
            }

            // The interaction listener is attached before the ad is stored, so the show, click,
            // skip and close events of the later show reach the SplashListener.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(
                    CsjFullScreenVideoInteractionListener(listener, loader)
            )
            loader.fullScreenAd = fullScreenVideoAd
            listener?.onLoadSuccess(loader, "加载成功")
        }

        class CsjFullScreenVideoInteractionListener(
                private val listener: SplashListener?,
                private val loader: CsjFullScreenVideoLoader
        ) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdClose() {
                listener?.onAdDismiss(loader)
            }

            override fun onAdShow() {
                listener?.onAdShow(loader)
            }

            override fun onAdVideoBarClick() {
                listener?.onAdClicked(loader)
            }

            /**
             * Both skip and completion go to onAdSkip; the flag is true for a user skip and false
             * for a finished video.
             */
            override fun onSkippedVideo() {
                listener?.onAdSkip(loader, true)
            }

            override fun onVideoComplete() {
                listener?.onAdSkip(loader, false)
            }
        }
    }
}
