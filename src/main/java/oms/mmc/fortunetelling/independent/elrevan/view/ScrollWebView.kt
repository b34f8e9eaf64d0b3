/*
 * Web view that passes its new scroll offsets to an optional scroll listener and reports the start
 * of each touch gesture to an optional touch listener, leaving the base view's own scrolling and
 * touch handling unchanged.
 */
package oms.mmc.fortunetelling.independent.elrevan.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import oms.mmc.widget.BaseLingJiWebView

class ScrollWebView(context: Context) : BaseLingJiWebView(context) {

    fun interface OnScrollChangedListener {
        fun onScroll(x: Int, y: Int)
    }

    fun interface OnTouchListener {
        fun onTouch()
    }

    var onScrollChangedListener: OnScrollChangedListener? = null
    var onTouchListener: OnTouchListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangedListener?.onScroll(l, t)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN fires the touch listener, so it runs once per gesture; a null event or
        // any other action just goes on to the base handler, whose result is returned as is.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> onTouchListener?.onTouch()
        }
        return super.onTouchEvent(event)
    }
}
