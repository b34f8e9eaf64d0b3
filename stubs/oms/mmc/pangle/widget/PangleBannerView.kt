// Stand-in for the MMC Pangle ad library's banner view (oms.mmc.pangle.widget.PangleBannerView, not served). No ad
// platform is reachable: every load reports "no ad" and the view stays empty; nothing is shown.
package oms.mmc.pangle.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ad.nativeview.NativeRenderListener
import slide.SlideConfig

class PangleBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun loadAd(config: SlideConfig, listener: NativeRenderListener) {
        listener.onLoading()
        listener.onLoadError("-1", "no ad")
    }
}
