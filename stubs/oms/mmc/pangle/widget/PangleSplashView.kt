// Stand-in for the MMC Pangle ad library's splash view (oms.mmc.pangle.widget.PangleSplashView, not served). No ad
// platform is reachable: every load reports "no ad" and the splash ends at once; nothing is shown.
package oms.mmc.pangle.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.splash.ChainedAdListener
import app.splash.SplashAdConfig

class PangleSplashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun loadAdWithLayout(config: SplashAdConfig, listener: ChainedAdListener) {
        listener.onLoading()
        listener.onLoadError("-1", "no ad")
        listener.onFinish()
    }
}
