/*
 * Loads a WMInterstitialAd and passes its load, play, click and close events to an AdLoadCallback.
 * loadAd builds a request sized to the window, attaches the listener, and then starts loading. On
 * load success it calls showAd right away, so loading and showing form a single step. showAd and
 * onDestroy both release the SDK object and clear adReady, so the ad can be shown only once per
 * load.
 */
package app.ad.windmill

import android.app.Activity
import ads.Ad
import ads.AdLoadCallback
import app.reward.RewardConfig
import app.util.ScreenUtils2
import com.velrilio.sdk.WindMillError
import com.velrilio.sdk.interstitial.WMInterstitialAd
import com.velrilio.sdk.interstitial.WMInterstitialAdListener
import com.velrilio.sdk.interstitial.WMInterstitialAdRequest
import com.velrilio.sdk.models.AdInfo

class WindmillInterstitialAd(private val adCodeId: String, private val videoConfig: RewardConfig) : Ad {
    private var interstitialAd: WMInterstitialAd? = null
    /**
     * Set true on load success and reset when the ad is shown, destroyed or a load fails.
     */
    private var adReady = false
    override val codeId: String
        get() = adCodeId
    override val logEventID: Int
        get() = 27

    override fun adIsReady(): Boolean {
        return adReady
    }

    override fun loadAd(context: Activity, callback: AdLoadCallback?) {
        callback?.onAdLoading(this)
        // The window's pixel size goes into the request options under the ad_key_width and
        // ad_key_height keys.
        val options: MutableMap<String, Any> = HashMap()
        val width = ScreenUtils2.getWindowWidth()
        val height = ScreenUtils2.getWindowHeight()
        options["ad_key_width"] = width
        options["ad_key_height"] = height
        val request = WMInterstitialAdRequest(codeId, "", options)
        // The listener is attached before loadAd, so no load result can arrive without a listener
        // in place.
        interstitialAd = WMInterstitialAd(context, request)
        interstitialAd?.setInterstitialAdListener(object : WMInterstitialAdListener {
            override fun onInterstitialAdLoadSuccess(placementId: String?) {
                adReady = true
                callback?.onLoadSuccess(this@WindmillInterstitialAd, placementId ?: "")
                // Because showAd clears adReady, adIsReady returns true only while onLoadSuccess
                // is running.
                showAd(context)
            }

            override fun onInterstitialAdLoadError(error: WindMillError?, placementId: String?) {
                adReady = false
                if (callback != null) {
                    val errorCode = error!!.errorCode
                    val message = error.message
                    // A null error message is replaced with an empty string.
                    callback.onLoadError(this@WindmillInterstitialAd, errorCode, message ?: "")
                }
            }

            /**
             * 视频开始播放
             */
            override fun onInterstitialAdPlayStart(info: AdInfo?) {
                callback?.onAdShow(this@WindmillInterstitialAd)
            }

            /**
             * 视频播放出错
             */
            override fun onInterstitialAdPlayError(error: WindMillError?, placementId: String?) {
                callback?.onVideoError(this@WindmillInterstitialAd)
            }

            /**
             * 视频播放结束
             */
            override fun onInterstitialAdPlayEnd(info: AdInfo?) {
                // Playback ending is always reported with false as the second argument.
                callback?.onFinish(this@WindmillInterstitialAd, false)
            }

            /**
             * 广告关闭
             */
            override fun onInterstitialAdClosed(info: AdInfo?) {
                callback?.onAdDismiss(this@WindmillInterstitialAd)
            }

            /**
             * 视频广告点击
             */
            override fun onInterstitialAdClicked(info: AdInfo?) {
                callback?.onAdClicked(this@WindmillInterstitialAd)
            }

        })
        interstitialAd?.loadAd()
    }

    /**
     * Shows the ad if one is held, then drops it and clears adReady; a second call does nothing
     * until the next load.
     */
    override fun showAd(context: Activity) {
        if (interstitialAd != null) {
            interstitialAd?.show(context, null)
        }
        interstitialAd = null
        adReady = false
    }

    override fun onDestroy() {
        interstitialAd = null
        adReady = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


}
