/*
 * Loads and shows a splash through the SDK's SplashAD, using the app id from AdManager and the
 * position id passed in. The anonymous mAdListener turns SDK events into mCallback calls. A
 * present event reports both load success and show, while exposure and tick events are ignored.
 */
package oms.mmc.adlib.splash

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup

import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

import oms.mmc.adlib.AdManager

/**
 * 广点通
 */
class SplashGdtAd(
        private val context: Context,
        private val container: ViewGroup,
        private val codeId: String?
) : BaseSplashAd() {

    /**
     * Checked in init together with codeId; if either is empty, construction throws
     * NullPointerException.
     */
    private val mAppId: String? = AdManager.getInstance().gdtAppId

    init {
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(codeId)) {
            throw NullPointerException("广点通广告两个id是否传空了？")
        }
    }

    override fun requestAd() {
        // The context is cast to Activity, so an instance built with any other Context fails here
        // with ClassCastException, not at construction.
        SplashAD(context as Activity, mAppId, codeId, mAdListener).fetchAndShowIn(container)
    }

    override fun getAdCodeId(): String? {
        return codeId
    }

    override fun getCurrentType(): Int {
        return 2
    }

    private val mAdListener = object : SplashADListener {
        override fun onADPresent() {
            mCallback?.onLoadSuccess(this@SplashGdtAd)
            mCallback?.onAdShow(this@SplashGdtAd)
        }

        override fun onADDismissed() {
            mCallback?.onAdFinish(this@SplashGdtAd, false)
        }

        override fun onNoAD(adError: AdError?) {
            // A null AdError is reported as code -1 with an empty message.
            mCallback?.onAdLoadFailed(this@SplashGdtAd, currentType, adError?.errorCode ?: -1, adError?.errorMsg ?: "")
        }

        override fun onADClicked() {
            mCallback?.onAdClick(this@SplashGdtAd)
        }

        override fun onADExposure() {
        }

        override fun onADTick(remainTime: Long) {
        }
    }

    override fun onDestroy() {

    }

}
