/*
 * Loads an open-screen splash ad through TTAdSdk and places its view in the given container,
 * reporting to a SplashListener under SplashAd2. loadAd reports loading, builds a pixel-sized
 * AdSlot, keeps the created TTAdNative and requests the ad with a timeout one second shorter than
 * the configured maximum splash time. The load listener reports success, stores the ad in
 * mSplashAd and adds its view. Render success reports a second success and attaches the listener
 * that maps show, click and close events. The listener can therefore receive onLoadSuccess twice,
 * and onLoadError from either a load or a render failure. Render success relies on load success
 * having already stored mSplashAd.
 */
package app.ad.csj

import android.view.ViewGroup
import app.splash.SplashAdConfig
import app.util.ScreenUtils2
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import oms.mmc.cn_ad.splash.SplashAd2
import oms.mmc.cn_ad.splash.SplashListener

/**
 * 穿山甲-开屏广告
 */
class CsjSplashLoader(
        private val adCodeId: String,
        private val splashConfig: SplashAdConfig,
        var mSplashAd: CSJSplashAd? = null
) : SplashAd2{
    override val codeId: String
        get() = adCodeId

    override val logEventID: Int = 5

    var adNative: TTAdNative? = null

    override fun loadAd(splashContainer: ViewGroup, listener: SplashListener?) {
        // The size stays in pixels here and is passed as the accepted image size; the full-screen
        // loader converts its size to dp instead.
        val size: IntArray = splashConfig.size?: intArrayOf(ScreenUtils2.getWindowWidth(), ScreenUtils2.getWindowHeight())
        val adSlot: AdSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(size[0], size[1])
                .build()
        listener?.onAdLoading(this)

        adNative = TTAdSdk.getAdManager().createAdNative(splashContainer.context)
        // The timeout is derived from the config, for example a maxSplashTime of 5000 gives the
        // SDK 4000.
        adNative!!.loadSplashAd(adSlot, CsjSplashLoadListener(listener, this, splashContainer), splashConfig.maxSplashTime-1000)
    }

    override fun onDestroy() {
        // Only the native loader reference is released; mSplashAd keeps the last loaded ad.
        adNative = null
        super.onDestroy()
    }

    class CsjSplashLoadListener(
            private val listener: SplashListener?,
            private val loader: CsjSplashLoader,
            private val splashContainer: ViewGroup
    ) : TTAdNative.CSJSplashAdListener {
        override fun onSplashLoadFail(p0: CSJAdError) {
            listener?.onLoadError(loader, p0.code, p0.msg?: "")
        }

        override fun onSplashLoadSuccess(p0: CSJSplashAd) {
            listener?.onLoadSuccess(loader, "加载成功")
            // The ad is stored and its view added so that render success can find it and the ad
            // appears inside the container.
            loader.mSplashAd = p0
            splashContainer.addView(p0.splashView)
        }

        override fun onSplashRenderFail(p0: CSJSplashAd, p1: CSJAdError) {
            listener?.onLoadError(loader, p1.code, p1.msg?: "")
        }

        override fun onSplashRenderSuccess(ad: CSJSplashAd) {
            listener?.onLoadSuccess(loader, "渲染成功")
            // Uses the stored ad rather than the parameter; the non-null assertion throws if this
            // runs before onSplashLoadSuccess stored it.
            loader.mSplashAd!!.setSplashAdListener(CsjSplashAdListener(listener, loader))
        }

        class CsjSplashAdListener(
                private val listener: SplashListener?,
                private val loader: CsjSplashLoader
        ) : CSJSplashAd.SplashAdListener {
            override fun onSplashAdClick(p0: CSJSplashAd?) {
                listener?.onAdClicked(loader)
            }

            override fun onSplashAdClose(p0: CSJSplashAd?, p1: Int) {
                // The close reason is mapped to exactly one listener call; any code other than 1,
                // 2 or 3 reports nothing.
                when (p1) {

                    //跳过
                    1 -> {
                        listener?.onAdSkip(loader, true)
                    }

                    //点击
                    3 -> {
                        // The click itself is reported in onSplashAdClick; here the close is
                        // reported as a dismiss.
                        listener?.onAdDismiss(loader)
                    }

                    //超时
                    2 -> {
                        // The timeout callback takes no loader, unlike the other events.
                        listener?.onTimeOut()
                    }
                }
            }

            override fun onSplashAdShow(p0: CSJSplashAd?) {
                listener?.onAdShow(loader)
            }
        }
    }
}
