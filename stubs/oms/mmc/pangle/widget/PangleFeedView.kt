// Stand-in for the MMC Pangle ad library's feed view (oms.mmc.pangle.widget.PangleFeedView, not served). No ad
// platform is reachable: every load reports "no ad" and the view stays empty; nothing is shown.
package oms.mmc.pangle.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ad.nativeview.NativeBinderAd
import app.ad.nativeview.NativeRenderListener

class PangleFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun loadAdWithLayout(config: NativeBinderAd, listener: NativeRenderListener) {
        listener.onLoading()
        listener.onLoadError("-1", "no ad")
    }
}
