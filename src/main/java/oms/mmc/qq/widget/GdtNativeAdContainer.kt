/*
 * Each attach to a window, including re-attaches, hands the container itself to the one listener
 * last set; setting a new listener replaces the old.
 */
package oms.mmc.qq.widget

import android.content.Context
import android.view.View
import com.qq.e.ads.nativ.widget.NativeAdContainer

/**
 * 广点通自渲染广告的容器，加到窗口上时通知监听器（此时再绑定广告）
 */
class GdtNativeAdContainer(context: Context) : NativeAdContainer(context) {

    private var windowStatusChangeListener: ((View?) -> Unit)? = null

    fun setWindowStatusChangeListener(listener: (View?) -> Unit) {
        windowStatusChangeListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // super runs first; with no listener set nothing is called.
        windowStatusChangeListener?.invoke(this)
    }
}
