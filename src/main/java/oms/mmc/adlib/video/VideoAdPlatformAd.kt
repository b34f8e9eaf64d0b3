/*
 * Wraps one AdViewVideoManager rewarded video for a single ad code id and reports its lifecycle to
 * the inherited mCallback as platform type 24. requestAd builds the manager with the app key from
 * AdManager and arms a 2-second timeout. The failure, received and ready callbacks cancel that
 * timeout. Ready plays the video at once, and start, finish and close are forwarded as show,
 * reward and finish. If the timeout fires first, the manager is destroyed and a load failure with
 * code -1 is reported so the caller can switch platforms.
 */
package oms.mmc.adlib.video

import android.content.Context
import android.os.Handler

import com.kuaiyou.loader.AdViewVideoManager
import com.kuaiyou.loader.loaderInterface.AdViewVideoListener

import oms.mmc.adlib.AdManager
import oms.mmc.adlib.util.AdSdkLog

/**
 * 描述：AdView 平台的激励视频广告
 */
class VideoAdPlatformAd(
        private val context: Context,
        override val adCodeId: String
) : BaseVideoAd() {
    private var adVideoManager: AdViewVideoManager? = null
    private val appKey: String = AdManager.getInstance().adPlatformAppKey
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so this ad must be
     * created on a thread that has one.
     */
    private val handler: Handler = Handler()
    /**
     * Runs only when no cancelling callback arrived within the delay set in requestAd.
     */
    private val timeoutRunnable = Runnable {
        adVideoManager?.destroy()
        mCallback?.onAdLoadFailed(this@VideoAdPlatformAd, currentType, -1, "超时自动换下家")
    }
    private val adVideoListener: AdViewVideoListener = object : AdViewVideoListener {
        override fun onFailedReceivedVideo(details: String?) {
            AdSdkLog.i("CN_AD_SDK", "onFailedReceivedVideo")
            handler.removeCallbacks(timeoutRunnable)
            mCallback?.onAdLoadFailed(this@VideoAdPlatformAd, currentType, -1, details
                    ?: "未知原因")
        }

        // Playback errors are reported through onAdLoadFailed with -2, which separates them from
        // the -1 used for load failures and timeouts; a null details value becomes the fixed
        // fallback message.
        override fun onPlayedError(details: String?) {
            AdSdkLog.i("CN_AD_SDK", "onPlayError")
            handler.removeCallbacks(timeoutRunnable)
            mCallback?.onAdLoadFailed(this@VideoAdPlatformAd, currentType, -2, details
                    ?: "未知原因")
        }

        override fun onReceivedVideo(details: String?) {
            AdSdkLog.i("CN_AD_SDK", "onReceivedVideo")
            handler.removeCallbacks(timeoutRunnable)
            mCallback?.onLoadSuccess(this@VideoAdPlatformAd)
        }

        override fun onVideoClosed() {
            AdSdkLog.i("CN_AD_SDK", "onVideoClosed")
            mCallback?.onAdFinish(this@VideoAdPlatformAd, false)
        }

        override fun onVideoFinished() {
            AdSdkLog.i("CN_AD_SDK", "onVideoFinished")
            mCallback?.onGetVideoReward(this@VideoAdPlatformAd)
        }

        // No separate show step exists: once ready, the timeout is cancelled and playback starts
        // with the context given at construction.
        override fun onVideoReady() {
            AdSdkLog.i("CN_AD_SDK", "onVideoReady")
            handler.removeCallbacks(timeoutRunnable)
            adVideoManager?.playVideo(context)
        }

        override fun onVideoStartPlayed() {
            AdSdkLog.i("CN_AD_SDK", "onVideoStartPlayed")
            mCallback?.onAdShow(this@VideoAdPlatformAd)
        }

    }

    /**
     * 24 is the same platform code that VideoAdView maps to this class when building its request
     * list.
     */
    override val currentType: Int
        get() = 24

    /**
     * Removing the pending timeout stops it from destroying the manager and reporting a failure
     * after this ad is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(timeoutRunnable)
    }

    override fun requestAd() {
        adVideoManager = AdViewVideoManager(context, appKey, adCodeId, adVideoListener, false)
        adVideoManager?.setVideoBackgroungColor("#000000")
        adVideoManager?.setVideoOrientation(1)
        // Posted last, after the manager is configured; it fires 2000 ms later unless a listener
        // callback removes it first.
        handler.postDelayed(timeoutRunnable, 2000L)
    }
}
