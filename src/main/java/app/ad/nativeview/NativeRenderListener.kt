/*
 * Adds a render-success callback to ForwardingAdListener and passes every event to an optional
 * parent, so listeners can be chained and subclasses can override each step.
 */
package app.ad.nativeview

import android.view.View
import app.ad5.ForwardingAdListener

open class NativeRenderListener(private val parentListener: NativeRenderListener? = null) : ForwardingAdListener(parentListener) {

    /**
     * 渲染成功时回调，并转发给外层监听
     */
    open fun onRenderSuccess(view: View, width: Float, height: Float) {
        parentListener?.onRenderSuccess(view, width, height)
    }
}
