/*
 * An SVGAImageView that restarts its SVGA animation on attach. When a click listener is set, it
 * can route touches through a GestureDetector that turns a single tap into performClick. The
 * detector path is chosen at ACTION_DOWN whenever the current drawable is not an SVGADrawable, and
 * it is kept until ACTION_UP.
 */
package com.velviria.almanac.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView

/**
 *
 * Des：SVGAImageView，解决点击事件被SVGAImageView拦截的问题
 */
class SvgaFixImageView : SVGAImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Holds the choice made at ACTION_DOWN for the rest of the gesture and is cleared at
     * ACTION_UP.
     */
    var useGestureDetector = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only an SVGADrawable is restarted, so a plain image set on the view is left alone.
        if (this.drawable != null && this.drawable is SVGADrawable) {
            this.startAnimation()
        }
    }

    val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

        // Claiming the down event keeps the detector receiving the gesture, so it can report the
        // tap on release.
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return performClick()
        }
    })

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 处理事件拦截
        return if (hasOnClickListeners()) {
            if (event?.action ==  MotionEvent.ACTION_DOWN && (this.drawable == null || this.drawable !is SVGADrawable)) {
                useGestureDetector = true
            }
            val res = if (useGestureDetector) {
                gestureDetector.onTouchEvent(event!!)
            } else {
                super.onTouchEvent(event)
            }
            if (event?.action == MotionEvent.ACTION_UP) {
                useGestureDetector = false
            }
            res
        } else {
            super.onTouchEvent(event)
        }
    }
}
