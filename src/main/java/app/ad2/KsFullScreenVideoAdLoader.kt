/*
 * Requests a Kuaishou full-screen video ad for the code ID, shows it as soon as it arrives, and
 * reports progress to a SplashListener. loadAd builds a scene and hands a KsFullScreenLoadListener
 * to the SDK load manager. That listener takes the first returned ad, attaches a
 * KsFullScreenInteractionListener, shows the ad from the container's Activity and stores it in
 * fullScreenAd. Playback events are then mapped to listener callbacks, and onDestroy drops the
 * stored ad reference.
 */
package app.ad2

import android.app.Activity
import android.view.ViewGroup
import app.splash.SplashAdConfig
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import oms.mmc.cn_ad.splash.SplashAd2
import oms.mmc.cn_ad.splash.SplashListener

/**
 * Kuaishou full-screen video ad shown in portrait from the container's activity.
 */
class KsFullScreenVideoAdLoader(
    override val codeId: String,
    val videoConfig: SplashAdConfig
) : SplashAd2 {

    var fullScreenAd: KsFullScreenVideoAd? = null

    override val logEventID: Int get() {
        return 27
    }

    override fun loadAd(splashContainer: ViewGroup, listener: SplashListener?) {
        listener?.onAdLoading(this)
        // codeId must hold a number, because toLong throws NumberFormatException on any other text
        // before a request is made.
        val builder = KsScene.Builder(codeId.toLong())
        builder.setBackUrl("ksad://returnback")
        builder.screenOrientation(1)
        val scene = builder.build()
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(
            scene, KsFullScreenLoadListener(listener, this, splashContainer)
        )
    }

    class KsFullScreenLoadListener(
        val listener: SplashListener?,
        val owner: KsFullScreenVideoAdLoader,
        val container: ViewGroup
    ) : KsLoadManager.FullScreenVideoAdListener {
        override fun onError(code: Int, msg: String) = listener?.onLoadError(owner, code, msg) ?: Unit

        override fun onFullScreenVideoAdLoad(list: List<KsFullScreenVideoAd>?) {

        }

        override fun onFullScreenVideoResult(list: List<KsFullScreenVideoAd>?) {
            // A null or empty result is reported to the listener as a load error.
            if (list.isNullOrEmpty()) {
                listener?.onLoadError(owner, -1, "无广告返回")
                return
            }
            // Only the first ad is used, and any further ads in the list are ignored.
            val ad = list[0]
            ad.setFullScreenVideoAdInteractionListener(KsFullScreenInteractionListener(listener, owner))
            val config = KsVideoPlayConfig.Builder().showLandscape(false).build()
            // The container's context is cast to Activity, so the container must belong to an
            // Activity. The ad is shown before it is stored and before success is reported.
            ad.showFullScreenVideoAd(container.context as Activity, config)
            owner.fullScreenAd = ad
            listener?.onLoadSuccess(owner, "加载成功")
        }

        class KsFullScreenInteractionListener(val listener: SplashListener?, val owner: KsFullScreenVideoAdLoader) :
            KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdClicked() = listener?.onAdClicked(owner) ?: Unit

            override fun onPageDismiss() = listener?.onAdDismiss(owner) ?: Unit

            /**
             * Play errors are not forwarded, so the listener hears nothing for them.
             */
            override fun onVideoPlayError(errorCode: Int, extra: Int) = Unit

            /**
             * A natural end and a user skip both reach onAdSkip: the end passes false and
             * onSkippedVideo passes true.
             */
            override fun onVideoPlayEnd() = listener?.onAdSkip(owner, false) ?: Unit

            override fun onVideoPlayStart() = listener?.onAdShow(owner) ?: Unit

            override fun onSkippedVideo() = listener?.onAdSkip(owner, true) ?: Unit
        }
    }

    override fun onDestroy() {
        fullScreenAd = null
        super.onDestroy()
    }
}
