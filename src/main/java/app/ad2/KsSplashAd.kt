/*
 * Requests a Kuaishou splash ad and inserts its view into the given container, reporting to a
 * SplashListener. loadAd turns off the shake status in the extra data and passes a
 * KsSplashLoadListener to the load manager. On load, that listener builds the ad view with a
 * KsSplashInteractionListener, reports success, stores the ad in splashAd and adds the view. Show
 * errors arrive through onLoadError just like load errors, while download-tip dialog events and
 * the request count are ignored.
 */
package app.ad2

import android.view.ViewGroup
import app.splash.SplashAdConfig
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.model.SplashAdExtraData
import oms.mmc.cn_ad.splash.SplashAd2
import oms.mmc.cn_ad.splash.SplashListener

/**
 * Kuaishou splash ad that loads into the given container and forwards events to the listener.
 */
class KsSplashAd(
    override val codeId: String,
    val splashConfig: SplashAdConfig,
    var splashAd: KsSplashScreenAd? = null
) : SplashAd2 {

    override val logEventID: Int get() {
        return 5
    }

    override fun loadAd(splashContainer: ViewGroup, listener: SplashListener?) {
        val data = SplashAdExtraData()
        data.disableShakeStatus = true
        listener?.onAdLoading(this)
        val build = KsScene.Builder(codeId.toLong()).setSplashExtraData(data).build()
        // If getLoadManager returns null, the safe call skips the request, so the listener gets
        // onAdLoading and then no further callback.
        KsAdSDK.getLoadManager()?.loadSplashScreenAd(
            build, KsSplashLoadListener(listener, this, splashContainer)
        )
    }

    class KsSplashLoadListener(
        val listener: SplashListener?, val owner: KsSplashAd, val container: ViewGroup
    ) : KsLoadManager.SplashScreenAdListener {
        override fun onError(code: Int, msg: String) = listener?.onLoadError(owner, code, msg) ?: Unit

        override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
            val view = ad!!.getView(
                container.context, KsSplashInteractionListener(listener, owner)
            )
            // Success is reported before the view is added, so the listener runs while the
            // container is still empty.
            listener?.onLoadSuccess(owner, "加载成功")
            owner.splashAd = ad
            container.addView(view)
        }

        override fun onRequestResult(adNumber: Int) = Unit

        class KsSplashInteractionListener(
            val listener: SplashListener?, val owner: KsSplashAd
        ) : KsSplashScreenAd.SplashScreenAdInteractionListener {

            override fun onAdClicked() = listener?.onAdClicked(owner) ?: Unit

            override fun onAdShowStart() = listener?.onAdShow(owner) ?: Unit

            override fun onAdShowError(code: Int, extra: String) = listener?.onLoadError(owner, code, extra) ?: Unit

            override fun onAdShowEnd() = listener?.onAdDismiss(owner) ?: Unit

            override fun onSkippedAd() = listener?.onAdSkip(owner, true) ?: Unit

            override fun onDownloadTipsDialogShow() = Unit

            override fun onDownloadTipsDialogDismiss() = Unit

            override fun onDownloadTipsDialogCancel() = Unit
        }
    }
}
