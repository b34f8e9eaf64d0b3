// Stand-in for ColorPicker (com.ricky.color_picker.ui.ColorWheelPickerView): a hue and saturation wheel. A touch picks
// the colour under the finger (angle gives the hue, distance from the centre the saturation) and reports it to the
// listener; the mirror is a circle of the picked colour drawn above the finger.
package com.ricky.color_picker.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import colorpicker.ColorSelectListener
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

class ColorWheelPickerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fadePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mirrorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: ColorSelectListener? = null
    private var hasScaleMirror = false
    private var mirrorRadius = 0
    private var touchX = -1f
    private var touchY = -1f

    fun setHasScaleMirror(hasScaleMirror: Boolean) {
        this.hasScaleMirror = hasScaleMirror
    }

    fun setMirrorRadius(radius: Int) {
        mirrorRadius = radius
    }

    fun setOnColorSelectedListener(listener: ColorSelectListener?) {
        this.listener = listener
    }

    private fun radius() = min(width, height) / 2f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val cx = w / 2f
        val cy = h / 2f
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f % 360f, 1f, 1f)) }
        wheelPaint.shader = SweepGradient(cx, cy, hues, null)
        if (radius() > 0) {
            fadePaint.shader = RadialGradient(cx, cy, radius(), Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val r = radius()
        canvas.drawCircle(width / 2f, height / 2f, r, wheelPaint)
        canvas.drawCircle(width / 2f, height / 2f, r, fadePaint)
        if (hasScaleMirror && touchX >= 0) {
            canvas.drawCircle(touchX, touchY - mirrorRadius * 2, mirrorRadius.toFloat(), mirrorPaint)
        }
    }

    /**
     * The colour at (x, y); points outside the wheel take the colour on its edge.
     */
    private fun colorAt(x: Float, y: Float): Int {
        val dx = x - width / 2f
        val dy = y - height / 2f
        val r = radius()
        val saturation = if (r > 0) min(1f, hypot(dx, dy) / r) else 0f
        var hue = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
        if (hue < 0) hue += 360f
        return Color.HSVToColor(floatArrayOf(hue, saturation, 1f))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val color = colorAt(event.x, event.y)
        mirrorPaint.color = color
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                touchX = event.x
                touchY = event.y
                listener?.onColorSelecting(color)
            }
            MotionEvent.ACTION_UP -> {
                touchX = -1f
                listener?.onColorSelected(color)
            }
            MotionEvent.ACTION_CANCEL -> touchX = -1f
        }
        invalidate()
        return true
    }
}
