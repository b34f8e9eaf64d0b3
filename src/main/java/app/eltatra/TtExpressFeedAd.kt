/*
 * Wraps one feed ad from the ad SDK behind the ExpressAd interface and covers both express and
 * self-drawn ads. loadAd builds a one-ad slot, creates a fresh set of listeners and starts the
 * request; the feed listener stores the first returned ad and reports success. renderView must
 * come after that success. For an express ad it asks the SDK to render and waits for the render
 * callback, which stores the view; otherwise it builds a view through FeedAdUtils at once.
 * ttFeedAd and adView are the shared state, and onDestroy clears both.
 */
package app.eltatra

import app.ad.AdListener2
import app.ad.ExpressAd
import android.app.Activity
import android.view.View
import app.obratia.CombineLog
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import feedutil.FeedAdUtils
import app.ad.nativeview.NativeBinderAd
import oms.mmc.adlib.ErrorStatus
import app.util.ScreenUtils2

class TtExpressFeedAd(private val adCodeId: String, private val feedConfig: NativeBinderAd) : ExpressAd {


    /**
     * Set only by a render success, from either branch of renderView; getView returns null until
     * then and after onDestroy.
     */
    private var adView: View? = null
    /**
     * Holds the first ad of the latest successful load. It stays null before the load callback
     * arrives and after onDestroy.
     */
    private var ttFeedAd: TTFeedAd? = null
    private var adNativeLoader: TTAdNative? = null
    private var feedAdListener: TTAdNative.FeedAdListener? = null
    private var renderListener: MediationExpressRenderListener? = null
    private var interactionListener: TTNativeAd.AdInteractionListener? = null

    private class TtExpressFeedListener(
        private val listener: AdListener2?,
        private val expressAd: TtExpressFeedAd
    ) : TTAdNative.FeedAdListener {
        /**
         * The SDK's code and message are dropped; every load error is reported as MMC_NO_AD.
         */
        override fun onError(code: Int, message: String?) {
            listener?.onLoadError(expressAd, ErrorStatus.MMC_NO_AD.code, "广告无填充(Express)")
        }

        override fun onFeedAdLoad(tmpList: MutableList<TTFeedAd>?) {
            CombineLog.e("onFeedAdLoad list.size = ${tmpList?.size}")
            // A null or empty list counts as no fill. Otherwise only the first element is kept,
            // since the slot asks for one ad.
            if (tmpList.isNullOrEmpty()) {
                listener?.onLoadError(expressAd, ErrorStatus.MMC_NO_AD.code, "广告无填充(Express)")
                return
            }
            if (tmpList.size > 0) {
                expressAd.ttFeedAd = tmpList[0]
                listener?.onLoadSuccess(expressAd, "加载成功")
            }
        }
    }

    /**
     * Runs on each loadAd, so every callback reaches the listener passed to the most recent load,
     * not the one passed to renderView. The render listener serves the express branch of
     * renderView; the interaction listener serves the other branch.
     */
    private fun bindListeners(listener: AdListener2?) {
        feedAdListener = TtExpressFeedListener(listener, this)
        renderListener = object : MediationExpressRenderListener {
            override fun onAdClick() {
                listener?.onAdClicked(this@TtExpressFeedAd)
            }

            override fun onAdShow() {
                listener?.onAdShow(this@TtExpressFeedAd)
            }

            override fun onRenderFail(view: View?, message: String?, code: Int) {
                listener?.onRenderFailure(this@TtExpressFeedAd, "$code:", message!!)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                // Takes the view from the stored ad rather than the callback's view argument. The
                // reported size is the view's current width and height, which are 0 if it has not
                // been laid out yet.
                val adView = ttFeedAd?.adView ?: return
                this@TtExpressFeedAd.adView = adView
                listener?.onRenderSuccess(this@TtExpressFeedAd, adView, adView.width.toFloat(), adView.height.toFloat())
            }
        }
        interactionListener = TtExpressInteractionListener(listener, this)
    }

    /**
     * An interactionType of 4 maps to download; any other value, or no loaded ad, maps to unknown.
     */
    override fun getAdType(): String = if (ttFeedAd?.interactionType == 4) "AD_TYPE_DOWNLOAD" else "AD_TYPE_UNKNOWN"

    override val codeId: String = adCodeId

    override val logEventID: Int = 12

    override fun getView(): View? = adView

    override fun loadAd(context: Activity, listener: AdListener2?) {
        listener?.onAdLoading(this)

        // With no configured size, the width is the window width and the height is 0; for example,
        // a 1080 px window gives 1080 x 0.
        val size = feedConfig.size ?: intArrayOf(ScreenUtils2.getWindowWidth(), 0)
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            .setImageAcceptedSize(size[0], size[1]) //信息流的为宽度和高度，单位像素
            .setAdCount(1)
            .build()
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
        // Must run before loadFeedAd so that feedAdListener is not null when it is passed to the
        // SDK.
        bindListeners(listener)
        adNativeLoader?.loadFeedAd(adSlot, feedAdListener)
    }

    override fun onDestroy() {
        adView = null
        // After this, renderView only logs and returns until loadAd succeeds again.
        ttFeedAd?.destroy()
        ttFeedAd = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun renderView(context: Activity, listener: AdListener2?) {
        if (ttFeedAd == null) {
            CombineLog.e("请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }

        ttFeedAd?.let { ad ->
            if (ad.mediationManager.isExpress) {
                ad.setExpressRenderListener(renderListener)
                ad.render()
            } else {
                // Success is reported synchronously here, using the listener given to renderView.
                // If FeedAdUtils returns null, neither success nor failure is reported.
                FeedAdUtils.getFeedAdFromFeedInfo(ttFeedAd, context, null, interactionListener)?.let { feedView ->
                    adView = feedView
                    listener?.onRenderSuccess(this, feedView, feedView.width.toFloat(), feedView.height.toFloat())
                }
            }
        }
    }

    private class TtExpressInteractionListener(
        private val listener: AdListener2?,
        private val expressAd: TtExpressFeedAd
    ) : TTNativeAd.AdInteractionListener {
        /**
         * Creative clicks are not forwarded; only onAdClicked reaches the listener.
         */
        override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
        }

        override fun onAdClicked(view: View?, ad: TTNativeAd?) {
            listener?.onAdClicked(expressAd)
        }

        override fun onAdShow(ad: TTNativeAd?) {
            listener?.onAdShow(expressAd)
        }
    }
}
