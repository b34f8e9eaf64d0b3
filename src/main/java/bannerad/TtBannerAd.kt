/*
 * Loads one banner express ad from the ad SDK and reports each stage to an AdListener2. The ad is
 * sized from the slide config or from the screen width. loadAndShowAd creates the native loader
 * and requests a single ad. It then destroys any previously cached ad, stores the new one, and
 * binds the dislike and interaction callbacks before calling render(). nativeAd holds that cached
 * ad and is shared by loading and onDestroy, which destroys and clears it.
 */
package bannerad

import android.app.Activity
import android.view.View
import app.ads2.AdController
import app.ads2.AdListener2
import app.util.ScreenUtils2
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import slide.SlideConfig

class TtBannerAd constructor(
    adCodeId: String,
    bannerConfig: SlideConfig,
    mTTAdNative: TTAdNative? = null
) : AdController {

    override val codeId: String = adCodeId
    private val config:SlideConfig = bannerConfig
    /**
     * Overwritten at the start of each loadAndShowAd call, so a loader passed to the constructor
     * is not the one used for the request.
     */
    private var adNative: TTAdNative? = mTTAdNative
    private var nativeAd: TTNativeExpressAd? = null //广告缓存

    override val logEventID: Int get() = 26
    override fun loadAndShowAd(context: Activity, listener: AdListener2?) {

        // 初始化获取广告的信息
        adNative = TTAdSdk.getAdManager().createAdNative(context)
        listener?.onAdLoading(this)

        // 初始化自适应的位置尺寸
        val windowWidth = ScreenUtils2.getWindowWidth() //屏幕宽
        // config.size is read as pixel width and height at indices 0 and 1, then converted to dp
        // below.
        var adSize: IntArray? = config.size
        //如果为空，默认自适应
        if (adSize == null) adSize = intArrayOf(windowWidth, (windowWidth / (320.0 / 50.0)).toInt())


        // When size is null the default keeps a 320:50 ratio. A 1080 px wide window gives 1080 /
        // 6.4 = 168.75, truncated to 168 px tall.
        val widthDp = ScreenUtils2.px2dp(adSize[0])
        val heightDp = ScreenUtils2.px2dp(adSize[1])


        //请求广告需要的ID
        val slotBuilder = AdSlot.Builder()
                .setCodeId(codeId) //广告位ID
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(widthDp, heightDp)//期望模板广告view的size,单位dp

        // adNative was assigned just above, so the !! holds here. Results arrive through the
        // anonymous listener.
        adNative!!.loadBannerExpressAd(slotBuilder.build(), object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                listener?.onLoadError(this@TtBannerAd, code, message)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // A null or empty list is routed through onError with code -2, so the listener
                // receives it as an ordinary load error.
                if (ads == null || ads.isEmpty()) {
                    onError(-2, "No AD")
                    return
                }
                // Success is reported before rendering, and rendering can still fail later through
                // onRenderFail.
                listener?.onLoadSuccess(this@TtBannerAd, "加载成功")

                // 避免重复加载.避免浪费
                if (nativeAd != null) nativeAd!!.destroy()
                // 初始化
                nativeAd = ads[0]
                // Sets a 30 s default. bindExpressAd runs after this and overrides it with
                // config.slideIntervalTime when that is at least 30000 ms.
                nativeAd!!.setSlideIntervalTime(30 * 1000)
                bindExpressAd(context, nativeAd!!, listener)
                // render() is what produces the onRenderSuccess or onRenderFail callbacks bound
                // above.
                nativeAd!!.render()
            }

        })
    }

    /**
     * Listeners are attached before render() is called. The size sent to onRenderSuccess is the
     * rendered size reported by the SDK.
     */
    private fun bindExpressAd(activity: Activity, ad: TTNativeExpressAd, listener: AdListener2?) {
        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            // Any dislike choice is reported as a dismissal; position, value and enforce are not
            // read.
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // 消失
                listener?.onAdDismiss(this@TtBannerAd)
            }

            override fun onShow() {}
            override fun onCancel() {}

        })
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdShow(view: View, type: Int) {
               listener?.onAdShow(this@TtBannerAd)
            }

            override fun onAdClicked(view: View, type: Int) {
                listener?.onAdClicked(this@TtBannerAd)
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                // 成功的时候,把广告的高度反馈
                listener?.onRenderSuccess(this@TtBannerAd, view, width, height)
            }
            override fun onRenderFail(view: View, msg: String, code: Int) {
                // Render failures reuse onLoadError. The "onRenderFail()" prefix on the message is
                // the only thing that separates them from load errors.
                listener?.onLoadError(this@TtBannerAd, code, "onRenderFail() $msg")
            }
        })
        // Values below 30000, including 0, leave the 30 s default in place.
        if(config.slideIntervalTime>=30000) ad.setSlideIntervalTime(config.slideIntervalTime)
    }

    /**
     * With no ad cached this does nothing. Nulling the field means a later load will not destroy
     * the same ad again.
     */
    override fun onDestroy() {
        nativeAd?.destroy()
        nativeAd = null
    }

    /**
     * Both lifecycle hooks defer to AdController's defaults.
     */
    override fun onResume() = super.onResume()
    override fun onPause() = super.onPause()
}
