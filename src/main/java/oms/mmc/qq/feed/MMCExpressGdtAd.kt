/*
 * Loads one GDT native express ad and exposes its finished view through the ExpressAd interface.
 * loadAd starts the SDK request with an ExpressAdLoadListener, which stores the first returned
 * view and forwards load, click, close, exposure and render events to the AdListener2. renderView
 * only works after a successful load: it arms a bind listener, so the view renders once it is
 * attached to a window. The render outcome comes back through the same load listener. onDestroy
 * releases the view.
 */
package oms.mmc.qq.feed

import app.ad.AdListener2
import app.ad.ExpressAd
import app.ad.nativeview.NativeBinderAd
import android.app.Activity
import android.view.View
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import oms.mmc.adlib.ErrorStatus

internal class MMCExpressGdtAd(
  override val codeId: String,
  private val feedConfig: NativeBinderAd,
) : ExpressAd {
  override fun getAdType(): String = "AD_TYPE_UNKNOWN"
  override val logEventID: Int
    get() = 11
  /**
   * After a successful load this and adView point to the same view; this one is used for binding
   * and destroy, adView is what getView returns.
   */
  private var expressAd: NativeExpressADView? = null
  private var adView: View? = null
  override fun getView(): View? = adView

  override fun loadAd(context: Activity, listener: AdListener2?) {
    listener?.onAdLoading(this)
    // Full width, automatic height
    val size = ADSize(-1, -2)
    val ad = NativeExpressAD(context, size, codeId, ExpressAdLoadListener(listener, this))
    // Video autoplay starts muted only when the configured volume is exactly 0F; for example, 0.5F
    // plays with sound.
    ad.setVideoOption(
      VideoOption.Builder()
        .setAutoPlayMuted(feedConfig.volume == 0F)
        .setAutoPlayPolicy(0)
        .setEnableDetailPage(true)
        .setEnableUserControl(true).build()
    )
    // Requests a single ad; onADLoaded keeps only index 0 of the returned list.
    ad.loadAD(1)
  }

  override fun renderView(context: Activity, listener: AdListener2?) {
    // Before a successful load expressAd is null, so the failure callback fires and nothing is
    // rendered.
    expressAd?.also { expressView ->
      expressView.setViewBindStatusListener(ExpressViewBindListener(expressView))
    } ?: listener?.onRenderFailure(
      this,
      ErrorStatus.MMC_FEED_RENDER.code,
      "mExpressAd为null，请在加载广告成功后在调用renderView()方法"
    )
  }

  override fun onDestroy() {
    adView = null
    expressAd?.destroy()
    expressAd = null
  }

  // Renders the express view as soon as it is attached to a window
  private class ExpressViewBindListener(
    private val expressView: NativeExpressADView
  ) : NativeExpressADView.ViewBindStatusListener {
    override fun onAttachedToWindow() {
      // The render result does not come back here; it arrives through
      // ExpressAdLoadListener.onRenderSuccess or onRenderFail.
      expressView.render()
    }

    override fun onDetachedFromWindow() {}

    override fun onFinishTemporaryDetach() {}

    override fun onStartTemporaryDetach() {}
  }

  private class ExpressAdLoadListener(
    private val listener: AdListener2?,
    private val ad: MMCExpressGdtAd
  ) : NativeExpressAD.NativeExpressADListener {
    override fun onADClicked(view: NativeExpressADView?) {
      listener?.onAdClicked(ad)
    }

    override fun onADClosed(view: NativeExpressADView?) {
      listener?.onAdDismiss(ad)
    }

    override fun onADExposure(view: NativeExpressADView?) {
      listener?.onAdShow(ad)
    }

    override fun onADLeftApplication(view: NativeExpressADView?) {}

    override fun onADLoaded(expressViewList: List<NativeExpressADView>?) {
      // A null list and an empty list are both reported as no fill.
      if (expressViewList.isNullOrEmpty()) {
        listener?.onLoadError(ad, ErrorStatus.MMC_NO_AD.code, "广告无填充(Express)")
        return
      }
      ad.expressAd = expressViewList[0]
      ad.adView = expressViewList[0]
      listener?.onLoadSuccess(ad, "加载成功")
    }

    override fun onNoAD(error: AdError?) {
      // With a null error, the code becomes the string "null" and the message is empty.
      listener?.onLoadError(ad, error?.errorCode.toString(), error?.errorMsg ?: "")
    }

    override fun onRenderFail(view: NativeExpressADView?) {
      // Render failures go to onLoadError, not to onRenderFailure.
      listener?.onLoadError(ad, ErrorStatus.MMC_FEED_RENDER.code, "渲染失败")
    }

    override fun onRenderSuccess(view: NativeExpressADView) {
      // Reports the view's pixel size as measured when the SDK signals success.
      listener?.onRenderSuccess(ad, view, view.width.toFloat(), view.height.toFloat())
    }
  }
}
