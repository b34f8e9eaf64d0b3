/*
 * Wraps a Toutiao express feed ad behind the BaseFeedAd contract. No request object is kept: each
 * requestAd initializes the SDK, builds a fresh AdSlot and loads one ad through an anonymous
 * listener. Loaded state lives in three fields (the ad, its load time and an isValid flag), which
 * onError, the load callback and onDestroy keep in step. showAd wires dislike and interaction
 * events to the callback and renders the ad, and the rendered view arrives through
 * onRenderSuccess.
 */
package oms.mmc.adlib.feed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

import oms.mmc.adlib.bean.AdConfig
import oms.mmc.adlib.type.PlatformType
import oms.mmc.adlib.util.TTAdUtil

class ExpressJrttAd(private val mContext: Context, private val codeId: String, private val config: AdConfig.ConfigBean?) :
        BaseFeedAd() {

    private var loadSuccessTime: Long = 0
    private var isValid: Boolean = false
    private var mExpressAd: TTNativeExpressAd? = null

    override fun getAdCodeId(): String? {
        return codeId
    }

    /**
     * Custom width above 0 wins, then template width above 0, else [375, 0]. For example, custom
     * [0, 200] with template [320, 0] yields [320, 0].
     */
    private fun getAdSize(): Array<Int> {
        var expressSize = getCustomizeApi()?.getExpressSize(getCurrentType())
        if (expressSize != null && expressSize[0] > 0) {
            return expressSize
        }

        return if (getExpressSize()[0] > 0) {
            getExpressSize()
        } else {
            arrayOf(375, 0)
        }
    }

    override fun adIsValid(): Boolean {
        if (mExpressAd == null) {
            return false
        }

        // The ad is valid only while it is held, not cleared by a load error, and loaded under
        // 3,600,000 ms (60 minutes) ago.
        return isValid && System.currentTimeMillis() - loadSuccessTime < 60 * 60 * 1000L
    }

    override fun getCurrentPlatform(): PlatformType {
        return PlatformType.TouTiao
    }

    override fun getCurrentType(): Int {
        return 12
    }

    override fun onDestroy() {
        mExpressAd?.destroy()
        mExpressAd = null

        // Resetting the time and the flag as well as the ad keeps adIsValid false until a new load
        // succeeds.
        loadSuccessTime = 0
        isValid = false
    }

    override fun requestAd() {
        // The id is checked on each request rather than at construction, so an empty code id only
        // fails once loading starts.
        if (TextUtils.isEmpty(codeId)) throw NullPointerException("今日头条广告的id是否传空了？")

        // The SDK is initialized here on every request, ahead of the getAdManager call that
        // follows.
        TTAdUtil.initSdk(mContext)

        val ttan = TTAdSdk.getAdManager().createAdNative(mContext)
        val adSize = getAdSize()
        val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(adSize[0].toFloat(), adSize[1].toFloat())
                .setAdCount(1)
                .build()
        ttan.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                // A failed load clears isValid but keeps any previously held ad. adIsValid
                // therefore turns false without destroying that ad.
                isValid = false
                getMCallback()?.let {
                    it.onAdLoadFailed(this@ExpressJrttAd, getCurrentType(), code, message)
                }
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (ads == null || ads.isEmpty()) return

                loadSuccessTime = System.currentTimeMillis()
                // The identity check avoids destroying the ad just received if the SDK returns the
                // same instance again.
                if (mExpressAd !== ads[0]) mExpressAd?.destroy()
                mExpressAd = ads[0]
                isValid = true

                getMCallback()?.onLoadSuccess(this@ExpressJrttAd)
            }

        })
    }

    override fun showAd() {
        if (mExpressAd != null) {
            // mContext must be an Activity here, since any other context makes this cast throw. Of
            // the dislike events, only a cancel is reported, and it is reported as a close.
            mExpressAd!!.setDislikeCallback(mContext as Activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onRefuse() {

                }

                override fun onSelected(position: Int, value: String?) {

                }

                override fun onCancel() {
                    getMCallback()?.onClickClose(this@ExpressJrttAd)
                }

            })

            mExpressAd!!.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View, type: Int) {
                    getMCallback()?.onAdClick(this@ExpressJrttAd)
                }

                override fun onAdShow(view: View, type: Int) {
                    getMCallback()?.onAdShow(this@ExpressJrttAd)
                }

                // A render failure is reported through onAdLoadFailed with the SDK's code and
                // message, so callers see one failure path for both loading and rendering.
                override fun onRenderFail(view: View, msg: String, code: Int) {
                    getMCallback()?.onAdLoadFailed(this@ExpressJrttAd, getCurrentType(), code, msg)
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    getMCallback()?.onLoadAdView(this@ExpressJrttAd, view)
                }

            })

            mExpressAd!!.render()
        }
    }

    override fun cancelAd() {

    }
}
