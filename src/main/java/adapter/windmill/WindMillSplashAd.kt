/*
 * Wraps a third-party splash ad in the app's SplashAd2 contract. loadAd reports loading, builds a
 * request sized to the window, creates the SDK ad bound to the container's Activity, and loads and
 * shows it in one call. The nested listener forwards each SDK callback to the app's
 * SplashListener, always passing this wrapper as the ad source. The SDK ad object is kept in a
 * field until onDestroy clears it.
 */
package adapter.windmill

import android.app.Activity
import android.view.ViewGroup
import app.splash.SplashAdConfig
import app.util.ScreenUtils2
import com.velrilio.sdk.WindMillError
import com.velrilio.sdk.models.AdInfo
import com.velrilio.sdk.splash.IWMSplashEyeAd
import com.velrilio.sdk.splash.WMSplashAd
import com.velrilio.sdk.splash.WMSplashAdListener
import com.velrilio.sdk.splash.WMSplashAdRequest
import oms.mmc.cn_ad.splash.SplashAd2
import oms.mmc.cn_ad.splash.SplashListener
import java.util.HashMap

class WindMillSplashAd(override val codeId: String
	, private val splashConfig: SplashAdConfig
) : SplashAd2 {
	override val logEventID: Int get() {
		return 5
	}

	/**
	 * Both a finished load and a finished render map to onLoadSuccess, told apart only by the
	 * message text, so one ad can report success twice.
	 */
	class SplashAdListener(private val listener: SplashListener?, private val windMillSplashAd: WindMillSplashAd) : WMSplashAdListener {
		override fun onSplashAdSuccessLoad(placementId: String?) {
			listener?.onLoadSuccess(windMillSplashAd, "加载成功")
		}

		override fun onSplashAdFailToLoad(err: WindMillError?, placementId: String?) {
			listener?.onLoadError(windMillSplashAd, err!!.errorCode, err.message ?: "")
		}

		override fun onSplashAdSuccessPresent(info: AdInfo?) {
			listener?.onLoadSuccess(windMillSplashAd, "渲染成功")
		}

		override fun onSplashAdClicked(info: AdInfo?) {
			listener?.onAdClicked(windMillSplashAd)
		}

		override fun onSplashClosed(info: AdInfo?, splashEyeAd: IWMSplashEyeAd?) {
			listener?.onAdDismiss(windMillSplashAd)
		}
	}

	private var splashAd: WMSplashAd? = null

	override fun loadAd(splashContainer: ViewGroup, listener: SplashListener?) {
		listener?.onAdLoading(this)
		val settings: MutableMap<String, Any?> = HashMap()
		//宽、高
		settings["ad_key_width"] = ScreenUtils2.getWindowWidth()
		settings["ad_key_height"] = ScreenUtils2.getWindowHeight()

		val request = WMSplashAdRequest(codeId,"", settings)
		// The container's context must be an Activity, or this cast throws; a null listener is
		// allowed because every callback uses safe calls.
		splashAd = WMSplashAd(splashContainer.context as Activity, request, SplashAdListener(listener, this))
		splashAd?.loadAdAndShow(splashContainer)
	}

	override fun onDestroy() {
		// Dropping the reference lets the SDK ad be collected once nothing else holds it.
		splashAd = null
		super.onDestroy()
	}

	override fun onPause() {
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
	}
}
