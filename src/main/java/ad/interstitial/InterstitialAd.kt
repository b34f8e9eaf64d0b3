/*
 * Wraps an SDK interstitial ad behind the app's Ad interface. loadAd first reports loading, then
 * creates the SDK object with a nested listener, stores it in ad and starts the load. The listener
 * turns SDK events into AdLoadCallback calls. showAd works only after loadAd has run and the SDK
 * says the ad is valid; before that, ad is null and nothing is shown.
 */
package ad.interstitial

import android.app.Activity
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import ad.slot.AdSlotConfig
import ads.Ad
import ads.AdLoadCallback

class InterstitialAd(private val adCodeId: String, private val interstitialConfig: AdSlotConfig) : Ad {
    var ad: UnifiedInterstitialAD? = null
    /**
     * False while ad is still null, so this only turns true after loadAd has created the object
     * and the SDK reports it valid.
     */
    override fun adIsReady(): Boolean {
        return ad?.isValid ?: false
    }
    override val codeId: String
        get() = adCodeId
    override fun loadAd(context: Activity, callback: AdLoadCallback?) {
        callback?.onAdLoading(this)
        val interstitialAd = UnifiedInterstitialAD(
            context,
            codeId,
            InterstitialAdListener(callback, this)
        )
        // Stored before loadAD starts, so adIsReady and showAd see this instance when the SDK
        // later calls back; calling loadAd again replaces the previous object.
        ad = interstitialAd
        interstitialAd.loadAD()
    }
    override fun showAd(context: Activity) {
        // When the ad is not ready, showAd does nothing and tells no one.
        if (adIsReady()) {
            ad?.show()
        }
    }
    class InterstitialAdListener(private val callback: AdLoadCallback?, private val interstitialAd: InterstitialAd) :
        UnifiedInterstitialADListener {
        /**
         * Success and video-cache success are both reported as soon as the ad is received, because
         * onVideoCached is left empty; with no callback, the event is dropped.
         */
        override fun onADReceive() {
            callback ?: return
            callback.onLoadSuccess(interstitialAd, "加载成功")
            callback.onVideoCacheSuccess(interstitialAd)
        }
        override fun onVideoCached() {
        }
        override fun onNoAD(adError: AdError?) {
            // A missing error is reported as code 0 with an empty message.
            callback?.onLoadError(interstitialAd, adError?.errorCode ?: 0, adError?.errorMsg ?: "")
        }
        override fun onADOpened() {
        }
        override fun onADExposure() {
            callback?.onAdShow(interstitialAd)
        }
        override fun onADClicked() {
            callback?.onAdClicked(interstitialAd)
        }
        override fun onADClosed() {
            callback?.onAdDismiss(interstitialAd)
        }
        override fun onADLeftApplication() {
        }
        override fun onRenderSuccess() {
        }
        override fun onRenderFail() {
        }
    }
    override val logEventID: Int get() {
        return 204
    }
}
