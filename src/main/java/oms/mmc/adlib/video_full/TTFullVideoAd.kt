/*
 * Loads a full-screen video ad through the ByteDance open ad SDK for one code id and passes its
 * lifecycle to the mCallback inherited from BaseAdInfo. requestAd builds a vertical AdSlot and
 * starts an asynchronous load. The load listener either reports a failure or attaches an
 * interaction listener, keeps the ad in videoAd and reports success. Show, bar-click, close,
 * complete and skip events are forwarded with this instance, and onDestroy drops the kept ad.
 */
package oms.mmc.adlib.video_full

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import oms.mmc.adlib.BaseAdInfo
import oms.mmc.adlib.type.PlatformType
import oms.mmc.adlib.util.TTAdUtil

class TTFullVideoAd(val context: Context, val codeId: String) : BaseAdInfo() {

    /**
     * Set only by the load callback and cleared by onDestroy or the cached callback; the private
     * setter keeps outside code from replacing it.
     */
    var videoAd: TTFullScreenVideoAd? = null
        private set

    override val adCodeId: String
        get() = codeId

    override val currentPlatform: PlatformType
        get() = PlatformType.TouTiao

    override val currentType: Int
        get() = 27

    override fun onDestroy() {
        videoAd = null
    }

    override fun requestAd() {
        // The SDK is initialised with the application context before the ad manager is asked for a
        // native loader.
        TTAdUtil.initSdk(context.applicationContext)
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(context.applicationContext)
        //创建全屏广告请求参数AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setExpressViewAcceptedSize(320f, 480f)
            .setSupportDeepLink(true)
            .setOrientation(TTAdConstant.VERTICAL)
            .build()
        //请求广告
        ttAdNative.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    // A null SDK message becomes an empty string, so the callback always gets a
                    // non-null text.
                    mCallback?.onAdLoadFailed(
                        this@TTFullVideoAd,
                        currentType,
                        code,
                        message ?: ""
                    )
                }

                override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd) {
                    // The interaction listener is attached before the ad is stored and success is
                    // reported, so a caller that shows the ad inside onLoadSuccess already has its
                    // events routed.
                    ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdShow() {
                            mCallback?.onAdShow(this@TTFullVideoAd)
                        }

                        override fun onAdVideoBarClick() {
                            mCallback?.onAdClick(this@TTFullVideoAd, true)
                        }

                        override fun onAdClose() {
                            mCallback?.onClickClose(this@TTFullVideoAd)
                        }

                        // The second onAdFinish argument is false for a completed video and true
                        // for a skipped one.
                        override fun onVideoComplete() {
                            mCallback?.onAdFinish(this@TTFullVideoAd, false)
                        }

                        override fun onSkippedVideo() {
                            mCallback?.onAdFinish(this@TTFullVideoAd, true)
                        }
                    })
                    videoAd = ttFullScreenVideoAd
                    mCallback?.onLoadSuccess(this@TTFullVideoAd)
                }

                override fun onFullScreenVideoCached() {
                    // Cache success is reported only when a load has already stored an ad; the
                    // reference is then cleared, so a later cached callback reports nothing.
                    if (videoAd != null) {
                        mCallback?.onVideoCacheSuccess(this@TTFullVideoAd)
                        videoAd = null
                    }
                }
            })
    }

}
