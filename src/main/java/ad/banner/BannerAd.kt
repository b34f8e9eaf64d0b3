/*
 * Wraps a UnifiedBannerView from the com.qq.e SDK as an AdController. loadAndShowAd reports
 * loading, then builds the view with a listener that forwards exposure, receipt, no-fill, close
 * and click events to the optional AdListener2. It may turn on refresh, then starts the load and
 * keeps the view. onDestroy destroys the view and drops it.
 */
package ad.banner

import android.app.Activity
import app.ads2.AdController
import app.ads2.AdListener2
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import slide.SlideConfig

class BannerAd(override val codeId: String, private val bannerConfig: SlideConfig) :
    AdController {
    var bannerView: UnifiedBannerView? = null

    override val logEventID: Int
        get() = 25

    override fun loadAndShowAd(context: Activity, listener: AdListener2?) {
        listener?.onAdLoading(this)
        val view = UnifiedBannerView(
            context, codeId,
            object : UnifiedBannerADListener {
                override fun onADExposure() {
                    listener?.onAdShow(this@BannerAd)
                }

                override fun onADReceive() {
                    listener?.onRenderSuccess(
                        this@BannerAd, bannerView!!, bannerView!!.width.toFloat(), bannerView!!.height.toFloat()
                    )
                }

                override fun onNoAD(e: AdError?) {
                    // A null error is reported as code 0 with an empty message.
                    listener?.onLoadError(this@BannerAd, e?.errorCode ?: 0, e?.errorMsg ?: "")
                }

                override fun onADClosed() {
                    listener?.onAdDismiss(this@BannerAd)
                }

                override fun onADClicked() {
                    listener?.onAdClicked(this@BannerAd)
                }

                override fun onADLeftApplication() {
                }

            }
        )

        // Refresh is set only for intervals of at least 30000 ms. The interval is cut to whole
        // seconds, so 45500 becomes setRefresh(45).
        if (bannerConfig.slideIntervalTime >= 30 * 1000) { //30 seconds
            view.setRefresh(bannerConfig.slideIntervalTime / 1000) //reload
        }

        view.loadAD()
        bannerView = view
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        bannerView?.destroy()
        // Clearing the field makes a second onDestroy call do nothing.
        bannerView = null
    }

}
