/*
 * Adapts a RewardVideoAD to the AdController interface and relays its callbacks to an AdListener2.
 * loadAd builds a new RewardVideoAD bound to a RewardVideoCallback for this instance and starts
 * loading. The callback marks the ad ready once the video is cached, and showAd consumes that
 * mark. So loadAd must run, and caching must finish, before showAd has any effect.
 */
package ad.reward2

import android.app.Activity
import app.ad3.AdController
import app.ad3.AdListener2
import app.reward.RewardConfig
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

/**
 * 广点通激励广告
 *
 * @param adCodeId 广告ID
 * @param rewardConfig 奖励配置
 */
class GdtRewardAd(adCodeId: String, private val rewardConfig: RewardConfig) : AdController {
    override val codeId: String = adCodeId

    override val logEventID = 22

    /**
     * 是否加载成功
     */
    private var loaded = false

    /**
     * 广点通激励广告
     */
    private var rewardVideo: RewardVideoAD? = null

    /**
     * 广点通回调监听
     */
    private class RewardVideoCallback(private val listener: AdListener2?, private val ad: GdtRewardAd) : RewardVideoADListener {
        override fun onADLoad() {
            listener?.onLoadSuccess(ad, "加载成功")
        }

        override fun onVideoCached() {
            // Readiness is tied to caching rather than onADLoad, so adIsReady stays false between
            // the load-success report and the cached video.
            ad.loaded = true
            listener?.onRewardVideoCached(ad)
        }

        override fun onADShow() {

        }

        override fun onADExpose() {
            listener?.onAdShow(ad)
        }

        override fun onReward(map: MutableMap<String, Any>?) {
            listener?.onRewardVerify(ad, true)
        }

        override fun onADClick() {
            listener?.onAdClicked(ad)
        }

        override fun onVideoComplete() {

        }

        override fun onADClose() {
            listener?.onAdDismiss(ad)
        }

        /**
         * Every SDK error arrives here and is reported as a load error; a null error becomes code
         * 0 with a fallback message.
         */
        override fun onError(error: AdError?) {
            listener?.onLoadError(ad, error?.errorCode ?: 0, error?.errorMsg ?: "未知错误")
        }
    }

    override fun adIsReady() = loaded

    override fun loadAd(context: Activity, listener: AdListener2?) {
        //1、创建激励视频广告
        loaded = false
        rewardVideo = RewardVideoAD(context, codeId, RewardVideoCallback(listener, this))

        //2、开始加载
        rewardVideo?.loadAD()
    }

    override fun showAd(context: Activity) {
        if (loaded) {
            // Cleared before showing, so a second showAd without a new loadAd does nothing.
            loaded = false
            rewardVideo?.showAD(context)
        }
    }

    override fun onResume() = super.onResume()

    override fun onPause() = super.onPause()

    override fun onDestroy() {
        rewardVideo = null

        super.onDestroy()
    }
}
