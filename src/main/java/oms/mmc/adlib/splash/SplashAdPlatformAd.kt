/*
 * Adapts the AdViewSpreadManager splash SDK to BaseSplashAd. requestAd builds the manager over the
 * container and registers this object as its listener, and each SDK callback is relayed to
 * mCallback. isClickAd records a click so that a later prepare-close event does not also report a
 * finish.
 */
package oms.mmc.adlib.splash

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup

import com.kuaiyou.loader.AdViewSpreadManager
import com.kuaiyou.loader.loaderInterface.AdViewSpreadListener

import oms.mmc.adlib.AdManager

class SplashAdPlatformAd(
        private val context: Context,
        private val posId: String?,
        private val container: ViewGroup
) : BaseSplashAd(), AdViewSpreadListener {

    private val TAG = "CN_AD_SDK"
    /**
     * Read once from AdManager at construction; the init block throws NullPointerException for an
     * empty key, so requestAd never runs without one.
     */
    private val appKey: String = AdManager.getInstance().adPlatformAppKey
    private var isClickAd: Boolean = false

    init {
        if (TextUtils.isEmpty(appKey)) {
            throw NullPointerException("appKey为null")
        }
    }

    override fun requestAd() {
        val splashManager = AdViewSpreadManager(context, appKey, container)
        splashManager.setSpreadNotifyType(1) //设置通知样式
        splashManager.setOnAdViewListener(this)
    }

    override fun getAdCodeId(): String? {
        return posId
    }

    override fun getCurrentType(): Int {
        return 7
    }

    override fun onAdClicked() {
        isClickAd = true
        mCallback?.onAdClick(this)
    }

    override fun onAdClosed() {
        mCallback?.onAdFinish(this, false)
    }

    /**
     * Unlike onAdClosed, this reports the finish with true, marking that the user closed the ad.
     */
    override fun onAdClosedByUser() {
        mCallback?.onAdFinish(this, true)
    }

    override fun onAdDisplayed() {
        mCallback?.onAdShow(this)
    }

    override fun onAdFailedReceived(p0: String?) {
        mCallback?.onAdLoadFailed(this, currentType, -1119, p0 ?: "")
    }

    override fun onAdNotifyCustomCallback(p0: Int, p1: Int) {
    }

    override fun onAdReceived() {
        mCallback?.onLoadSuccess(this)
    }

    /**
     * After a click, this event reports no finish.
     */
    override fun onAdSpreadPrepareClosed() {
        if (!isClickAd) {
            mCallback?.onAdFinish(this, false)
        }
    }
}
