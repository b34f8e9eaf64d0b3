/*
 * Wraps the SDK's SplashAd. requestAd constructs it over the container with this object as
 * listener, and each listener event becomes one mCallback call; failures carry code -10010.
 */
package oms.mmc.adlib.splash

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup

import com.baidu.mobads.SplashAd
import com.baidu.mobads.SplashAdListener

class SplashBaiDuAd(
        private val context: Context,
        private val codeId: String,
        private val container: ViewGroup
) : BaseSplashAd(), SplashAdListener {

    /**
     * Rejecting an empty position id here means requestAd is never reached without one.
     */
    init {
        if (TextUtils.isEmpty(codeId)) {
            throw NullPointerException("百度广告位id是否为null？")
        }
    }

    override fun requestAd() {
        SplashAd(context, container, this, codeId)
    }

    override fun getAdCodeId(): String? {
        return codeId
    }

    override fun getCurrentType(): Int {
        return 6
    }

    override fun onAdClick() {
        mCallback?.onAdClick(this)
    }

    /**
     * Dismissal is reported as not closed by the user (false).
     */
    override fun onAdDismissed() {
        mCallback?.onAdFinish(this, false)
    }

    override fun onAdFailed(errorReason: String?) {
        mCallback?.onAdLoadFailed(this, currentType, -10010, errorReason!!)
    }

    override fun onAdPresent() {
        mCallback?.onAdShow(this)
    }
}
