/*
 * Requests one interstitial ad from the Kwad SDK and reports each stage to an optional
 * AdLoadCallback. loadAd announces loading, builds a portrait play config and scene, and passes a
 * listener to the SDK load manager. On a successful load it keeps the ad, routes its interaction
 * events to the callback, marks itself ready, shows the ad at once and then reports success.
 * showAd plays the stored ad again with the same play config, and onDestroy drops the ad
 * reference.
 */
package ads.interstitial

import android.app.Activity
import ads.Ad
import ads.AdLoadCallback
import app.reward.RewardConfig
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig

class InterstitialLoader(private val adCodeId: String, private val videoConfig: RewardConfig) : Ad {
    var interstitialAd: KsInterstitialAd? = null
    var playConfig: KsVideoPlayConfig? = null
    var ready: Boolean = false
    override val codeId: String = adCodeId
    override val logEventID: Int = 27
    override fun adIsReady(): Boolean = ready
    override fun loadAd(context: Activity, callback: AdLoadCallback?) {
        callback?.onAdLoading(this)
        playConfig = KsVideoPlayConfig.Builder().showLandscape(false).build()
        // codeId must parse as a Long; toLong throws NumberFormatException otherwise, before any
        // request is sent.
        val scene = KsScene.Builder(codeId.toLong()).apply {
            setBackUrl("ksad://returnback")
            screenOrientation(1)
        }.build()
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, object : KsLoadManager.InterstitialAdListener {
            override fun onError(code: Int, msg: String) {
                callback?.onLoadError(this@InterstitialLoader, code, msg)
            }

            override fun onInterstitialAdLoad(list: MutableList<KsInterstitialAd>?) {
                // A null or empty list leaves ready false and is reported to the callback as a load
                // error.
                if (list.isNullOrEmpty()) {
                    callback?.onLoadError(this@InterstitialLoader, -1, "no ad")
                    return
                }
                // Only the first ad in the list is kept; any others are dropped.
                interstitialAd = list[0]
                interstitialAd!!.setAdInteractionListener(object : KsInterstitialAd.AdInteractionListener {
                    // Both closing the ad and dismissing its page report onAdDismiss to the
                    // callback.
                    override fun onAdClosed() {
                        callback?.onAdDismiss(this@InterstitialLoader)
                    }

                    override fun onAdShow() {
                        callback?.onAdShow(this@InterstitialLoader)
                    }

                    override fun onAdClicked() {
                        callback?.onAdClicked(this@InterstitialLoader)
                    }

                    override fun onPageDismiss() {
                        callback?.onAdDismiss(this@InterstitialLoader)
                    }

                    override fun onVideoPlayEnd() {

                    }

                    override fun onSkippedAd() {

                    }

                    override fun onVideoPlayError(code: Int, extra: Int) {

                    }

                    // The start of video playback is also reported as onAdShow, the same event
                    // that onAdShow sends.
                    override fun onVideoPlayStart() {
                        callback?.onAdShow(this@InterstitialLoader)
                    }
                })
                // ready is set before the show call and the success report, so adIsReady already
                // returns true while they run.
                ready = true
                interstitialAd!!.showInterstitialAd(context, playConfig)
                callback?.onLoadSuccess(this@InterstitialLoader, "加载成功")
            }

            override fun onRequestResult(result: Int) {
                TODO("Not yet implemented")
            }
        })
    }

    /**
     * Needs a finished successful load; interstitialAd is set only in onInterstitialAdLoad and
     * cleared by onDestroy.
     */
    override fun showAd(context: Activity) {
        interstitialAd!!.showInterstitialAd(context, playConfig)
    }

    override fun onDestroy() {
        interstitialAd = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


}
