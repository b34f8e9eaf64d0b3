/*
 * Wraps a Pangle full-screen video ad behind the app's Ad interface. loadAd builds an ad slot from
 * the reward configuration and asks the SDK to load it, and the SDK listeners pass load, cache,
 * click, show, close, skip and completion events to the optional AdLoadCallback. The held ad
 * object and the cached flag are set by different SDK callbacks, and together they decide
 * adIsReady. showAd plays the held ad once and then drops it, so loadAd must run again before the
 * next show.
 */
package ad.fullscreen

import ads.Ad
import ads.AdLoadCallback
import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import oms.mmc.pangle.reward.Orientation
import app.reward.RewardConfig
import app.util.ScreenUtils2

class PangleFullScreenAd(
    adCodeId: String,
    private val videoConfig: RewardConfig
) : Ad {
    /**
     * Slot id handed to the SDK when loadAd builds the AdSlot.
     */
    override val codeId: String = adCodeId

    /**
     * Set only when the SDK reports a loaded ad; showAd and onDestroy clear it.
     */
    private var ad: TTFullScreenVideoAd? = null
    /**
     * Set by the cache callback and never reset here, so readiness after a show depends on ad
     * being cleared.
     */
    private var cached = false

    /**
     * True once the video cache callback has fired and while an ad object is still held.
     */
    override fun adIsReady(): Boolean {
        return cached && ad != null
    }

    override val logEventID: Int get() {
        return 27
    }

    override fun loadAd(context: Activity, callback: AdLoadCallback?) {
        // Loading is reported before the SDK request is made.
        callback?.onAdLoading(this)
        // 2 = landscape, 1 = portrait
        val orientation = when (videoConfig.orientation) {
            Orientation.HORIZONTAL -> 2
            else -> 1
        }
        // When no size is configured, the current window size in pixels is used. Index 0 is the
        // width and index 1 is the height. Both are converted with px2dp before they go into the
        // slot.
        val size = videoConfig.size ?: intArrayOf(ScreenUtils2.getWindowWidth(), ScreenUtils2.getWindowHeight())
        val width = ScreenUtils2.px2dp(size[0])
        val height = ScreenUtils2.px2dp(size[1])
        val slot = AdSlot.Builder()
            .setCodeId(codeId)
            .setExpressViewAcceptedSize(width, height)
            .setSupportDeepLink(true)
            .setOrientation(orientation)
            .build()
        // A new TTAdNative is created for each load from the Activity passed in.
        TTAdSdk.getAdManager().createAdNative(context)
            .loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    // A null SDK message is reported as an empty string.
                    callback?.onLoadError(this@PangleFullScreenAd, code, message ?: "")
                }

                // Only the one-argument cache callback below marks the ad as cached.
                override fun onFullScreenVideoCached() {
                    // no-op
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    // The ad argument is ignored; the object that is kept comes from
                    // onFullScreenVideoAdLoad.
                    cached = true
                    callback?.onVideoCacheSuccess(this@PangleFullScreenAd)
                }

                // The interaction listener is attached before the ad is stored, so events from a
                // later showAd reach the callback.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                    ad.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        /** 点击 */
                        override fun onAdVideoBarClick() {
                            callback?.onAdClicked(this@PangleFullScreenAd)
                        }

                        /** 广告展示 */
                        override fun onAdShow() {
                            callback?.onAdShow(this@PangleFullScreenAd)
                        }

                        /** 广告关闭 */
                        override fun onAdClose() {
                            callback?.onAdDismiss(this@PangleFullScreenAd)
                        }

                        /** 跳过视频 */
                        override fun onSkippedVideo() {
                            // The second argument is true for a skip and false for a completed
                            // video.
                            callback?.onFinish(this@PangleFullScreenAd, true)
                        }

                        /** 播放完毕 */
                        override fun onVideoComplete() {
                            callback?.onFinish(this@PangleFullScreenAd, false)
                        }
                    })
                    this@PangleFullScreenAd.ad = ad
                    // Success is reported on load, before caching, so adIsReady stays false until
                    // the cache callback fires.
                    callback?.onLoadSuccess(this@PangleFullScreenAd, "加载成功")
                }
            })
    }

    override fun onDestroy() {
        // Only the reference is dropped; cached keeps its value, but adIsReady is false because ad
        // is null.
        ad = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun showAd(context: Activity) {
        // Does nothing when no ad is held.
        ad?.showFullScreenVideoAd(
            context,
            TTAdConstant.RitScenes.HOME_GET_PROPS,
            null
        )
        // Cleared right after showing, so the same object cannot be shown twice and adIsReady
        // becomes false.
        ad = null
    }

}
