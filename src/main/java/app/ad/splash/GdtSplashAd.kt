/*
 * Loads a com.qq.e splash ad into a container and relays its callbacks to a SplashListener. loadAd
 * announces loading, creates the SplashAD with an anonymous listener, then calls fetchAdOnly, so
 * nothing is shown yet. Only when onADLoaded fires does it log bidding info and report success. It
 * then sends a win notification with an empty map and calls showAd on the same container. splashAd
 * is lateinit and must not be read before loadAd runs.
 */
package app.ad.splash

import android.app.Activity
import android.view.ViewGroup

import app.obratia.CombineLog
import app.splash.SplashAdConfig

import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

import oms.mmc.cn_ad.splash.SplashAd2
import oms.mmc.cn_ad.splash.SplashListener

class GdtSplashAd(private val adCodeId: String, private val splashConfig: SplashAdConfig) :
    SplashAd2 {
    lateinit var splashAd: SplashAD

    override val codeId get() = adCodeId

    override val logEventID: Int = 2

    override fun loadAd(splashContainer: ViewGroup, listener: SplashListener?) {
        listener?.onAdLoading(this)
        // The container must be hosted by an Activity, or this cast throws.
        val activity = splashContainer.context as Activity
        splashAd = SplashAD(activity, codeId, object : SplashADListener {
            override fun onADDismissed() {
                listener?.onAdDismiss(this@GdtSplashAd)
            }

            override fun onNoAD(error: AdError?) {
                // A null error becomes code 0 with an empty message.
                listener?.onLoadError(this@GdtSplashAd, error?.errorCode ?: 0, error?.errorMsg ?: "")
            }

            override fun onADPresent() {
                listener?.onAdShow(this@GdtSplashAd)
            }

            override fun onADClicked() {
                listener?.onAdClicked(this@GdtSplashAd)
            }

            override fun onADTick(millisUntilFinished: Long) {
            }

            override fun onADExposure() {
            }

            override fun onADLoaded(expireTimestamp: Long) {
                // splashAd is already assigned here, because it is set before fetchAdOnly starts
                // the load that leads to this callback.
                val eCPMLevel = splashAd.eCPMLevel // 广点通价格分级（高低价）
                val eCPM = splashAd.eCPM // 广点通比价体系价格
                val testExtraInfo = splashAd.extraInfo["mp"]
                val request_id =splashAd.extraInfo["request_id"] ;
                CombineLog.i("GdtSplashADFetch expireTimestamp: $expireTimestamp, eCPMLevel = $eCPMLevel, ECPM: $eCPM, testExtraInfo:$testExtraInfo, request_id:$request_id")
                listener?.onLoadSuccess(this@GdtSplashAd, "加载成功")

                val winNoticeParamMap = HashMap<String, Any>()

                splashAd.sendWinNotification(winNoticeParamMap)

                splashAd.showAd(splashContainer)
            }
        })

        splashAd.fetchAdOnly()

    }
}
