/*
 * Loads one TT express banner and forwards its events to mCallback. The constructor builds an
 * AdSlot for a single ad at screen width, initialises the SDK through TTAdUtil and creates the
 * TTAdNative used for requests. On load, the first ad replaces and destroys any previous one, gets
 * its listeners and is rendered. The view reaches mCallback only in onRenderSuccess. The
 * dislike-driven close works only when the context is an Activity.
 */
package oms.mmc.adlib.banner

import android.app.Activity
import android.content.Context
import android.view.View

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

import oms.mmc.adlib.type.PlatformType
import oms.mmc.adlib.util.TTAdUtil

class BannerTtAd(
    private val context: Context,
    private val codeId: String,
    private val layoutType: Int) : BaseBannerAd() {

    private var mTTAdNative: TTAdNative? = null
    private lateinit var mTTAd: TTNativeExpressAd
    private var adSlot: AdSlot? = null

    init {
        // The accepted width is in dp, widthPixels / density; for example, 1080 px at density 3.0
        // gives 360 dp. A height of 0f leaves the height to the template.
        adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density, 0f) //期望模板广告view的size,单位dp
            .build()
        //创建TTAdNative对象,用于调用广告请求接口
        TTAdUtil.initSdk(context)

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
    }

    override fun requestAd() {
        mTTAdNative?.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                val errorText = "错误:$message"
                mCallback?.onAdLoadFailed(this@BannerTtAd, currentType, code, "加载失败：$message")
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty list returns without any callback, so the caller hears neither success
                // nor failure.
                if (ads.size == 0) return
                mCallback?.onLoadSuccess(this@BannerTtAd)
                // On the first load mTTAd is not yet set, so there is nothing to destroy. Later
                // loads destroy the previous ad before keeping the new one.
                if (::mTTAd.isInitialized) {
                    mTTAd.destroy()
                }
                mTTAd = ads[0]
                bindAdListener(mTTAd)
                // onLoadSuccess has already fired by this point. The view or a render failure
                // arrives later through the listener bound above.
                mTTAd.render()
            }
        })
    }

    override fun cancelAd() {

    }

    override fun getAdCodeId(): String? = codeId

    override fun getCurrentType(): Int = 26

    override fun getCurrentPlatform(): PlatformType = PlatformType.TouTiao

    override fun onDestroy() {
        super.onDestroy()
        // 广告可能还未加载
        if (::mTTAd.isInitialized) {
            mTTAd.destroy()
        }
    }

    private fun bindAdListener(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {

            override fun onAdClicked(view: View?, type: Int) {
                mCallback?.onAdClick(this@BannerTtAd)
            }

            override fun onAdShow(view: View?, type: Int) {
                mCallback?.onAdShow(this@BannerTtAd)
            }

            override fun onRenderFail(view: View?, msg: String, code: Int) {
                mCallback?.onAdLoadFailed(this@BannerTtAd, currentType, code, "渲染失败:$msg")
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) { //返回view的宽高 单位 dp
                // A null rendered view is dropped without any callback.
                if (view == null) {
                    return
                }
                mCallback?.onLoadAdView(this@BannerTtAd, view)
            }

            override fun onAdDismiss() {}
        })
        //dislike设置
        if (context !is Activity) {
            return
        }
        ad.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String) {
                // Choosing a dislike option reports a close and then destroys whichever ad mTTAd
                // currently holds.
                mCallback?.onClickClose(this@BannerTtAd)
                mTTAd.destroy()
            }

            override fun onCancel() {}
            override fun onRefuse() {}
        })
    }
}
