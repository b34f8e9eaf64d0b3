/*
 * Loads a Pangle full-screen video ad and relays its show, click, close, finish and cache events
 * to mCallback. The loaded ad is exposed through videoAd, which is set when the ad loads and
 * cleared once the video is cached or on onDestroy.
 */
package oms.mmc.adlib.splash

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import oms.mmc.adlib.type.PlatformType
import oms.mmc.adlib.util.TTAdUtil

/**
 * 穿山甲全屏视频广告
 */
class SplashTTVideoAd(val context: Context, val codeId: String) : BaseSplashAd() {

    /**
     * Readable from outside but set only in this class. It is null until a load succeeds, and null
     * again after caching or onDestroy.
     */
    var videoAd: TTFullScreenVideoAd? = null
        private set

    override val currentType: Int
        get() = 5

    override val adCodeId: String
        get() = codeId

    override val currentPlatform: PlatformType
        get() = PlatformType.TouTiao

    override fun onDestroy() {
        videoAd = null
    }

    override fun requestAd() {
        context.applicationContext.run {
            // SDK initialization runs on every request, before the ad manager is fetched below.
            TTAdUtil.initSdk(this)
        }

        TTAdSdk.getAdManager().createAdNative(context.applicationContext).loadFullScreenVideoAd(
            AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(375f, 0f)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build(), object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    // A null message is sent as an empty string.
                    mCallback?.onAdLoadFailed(this@SplashTTVideoAd, currentType, code, message ?: "")
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                    // The listener is attached before the ad is stored and success is reported.
                    // Finish carries true for a skipped video and false for a completed one.
                    ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdShow() {
                            mCallback?.onAdShow(this@SplashTTVideoAd)
                        }

                        override fun onAdVideoBarClick() {
                            mCallback?.onAdClick(this@SplashTTVideoAd, true)
                        }

                        override fun onAdClose() {
                            mCallback?.onClickClose(this@SplashTTVideoAd)
                        }

                        override fun onVideoComplete() {
                            mCallback?.onAdFinish(this@SplashTTVideoAd, false)
                        }

                        override fun onSkippedVideo() {
                            mCallback?.onAdFinish(this@SplashTTVideoAd, true)
                        }
                    })
                    videoAd = ad
                    mCallback?.onLoadSuccess(this@SplashTTVideoAd)
                }

                override fun onFullScreenVideoCached() {
                    // Cache success is reported only while videoAd is set, so after onDestroy or
                    // an earlier cache this does nothing. videoAd can still be read inside
                    // onVideoCacheSuccess and is null afterwards.
                    videoAd?.let {
                        mCallback?.onVideoCacheSuccess(this@SplashTTVideoAd)
                        videoAd = null
                    }
                }
            })
    }
}
