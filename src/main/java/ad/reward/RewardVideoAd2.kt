/*
 * Loads and shows one reward video through TTAdSdk and reports progress to an AdListener2. loadAd
 * builds an AdSlot from RewardConfig and requests the ad. When the ad loads, it keeps the returned
 * TTRewardVideoAd with a RewardInteractionListener attached. adIsReady becomes true only after the
 * SDK reports the video cached. showAd plays the held ad once and then clears it, so loadAd must
 * run again before the next show.
 */
package ad.reward

import android.app.Activity
import app.ad3.AdController
import app.ad3.AdListener2
import app.reward.RewardConfig
import app.util.ScreenUtils2
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import oms.mmc.pangle.reward.Orientation

/**
 * 激励视频广告
 */
class RewardVideoAd2(
    private val adCodeId: String,
    private val rewardConfig: RewardConfig,
) : AdController {

    private var rewardVideoAd: TTRewardVideoAd? = null
    /**
     * Set only by the cached callback, not on load, and cleared by showAd.
     */
    private var cached = false
    override fun adIsReady(): Boolean = cached

    override val codeId: String
        get() = adCodeId

    override fun loadAd(context: Activity, listener: AdListener2?) {
        listener?.onAdLoading(this)

        // Every orientation other than HORIZONTAL maps to vertical.
        val orientation = when (rewardConfig.orientation) {
            Orientation.HORIZONTAL -> TTAdConstant.HORIZONTAL
            else -> TTAdConstant.VERTICAL
        }
        // Without a configured size, the window size is used. The array is read as width then
        // height in pixels, so it needs at least two entries.
        val size = rewardConfig.size ?: intArrayOf(ScreenUtils2.getWindowWidth(), ScreenUtils2.getWindowHeight())
        val width = ScreenUtils2.px2dp(size[0])
        val height = ScreenUtils2.px2dp(size[1])

        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setExpressViewAcceptedSize(width, height)
            .setSupportDeepLink(true)
            .setRewardName(rewardConfig.rewardName)
            .setRewardAmount(rewardConfig.rewardAmount)
            .setUserID(rewardConfig.userId)
            .setOrientation(orientation)
            .build()

        val adNative = TTAdSdk.getAdManager().createAdNative(context)
        adNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                // A null SDK message is passed on as an empty string.
                listener?.onLoadError(this@RewardVideoAd2, code, message ?: "")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                // The interaction listener is attached before the ad is stored, so show callbacks
                // reach the same AdListener2 that was given to loadAd.
                ad.setRewardAdInteractionListener(RewardInteractionListener(listener, this@RewardVideoAd2))
                rewardVideoAd = ad
                listener?.onLoadSuccess(this@RewardVideoAd2, "加载成功")
            }

            override fun onRewardVideoCached() {
            }

            // Readiness is flagged only here; the no-argument overload above does nothing.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                cached = true
                listener?.onRewardVideoCached(this@RewardVideoAd2)
            }
        })
    }

    override fun showAd(context: Activity) {
        // With no ad held, nothing plays, but the state below is still reset.
        rewardVideoAd?.showRewardVideoAd(context)
        rewardVideoAd = null
        cached = false
    }

    override val logEventID: Int
        get() = 21

    override fun onDestroy() {
        // Drops the ad reference before the parent cleanup; cached is left as it is.
        rewardVideoAd = null
        super.onDestroy()
    }
}
