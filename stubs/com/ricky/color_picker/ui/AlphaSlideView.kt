// Stand-in for ColorPicker (com.ricky.color_picker.ui.AlphaSlideView): a bar from transparent to the base colour with
// a thumb. A touch moves the thumb and reports the fraction (0 at the left end, 1 at the right) to the listener.
package com.ricky.color_picker.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import colorpicker.AlphaSelectListener

class AlphaSlideView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }
    private var baseColor = Color.WHITE
    private var position = 1f
    private var listener: AlphaSelectListener? = null

    fun setBaseColor(color: Int) {
        baseColor = color
        updateShader()
        invalidate()
    }

    fun setOnAlphaSelectedListener(listener: AlphaSelectListener?) {
        this.listener = listener
    }

    /**
     * Moves the thumb to the fraction, kept within 0 to 1, without telling the listener.
     */
    fun setPosition(position: Float) {
        this.position = position.coerceIn(0f, 1f)
        invalidate()
    }

    private fun updateShader() {
        if (width > 0) {
            barPaint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f,
                baseColor and 0x00FFFFFF, baseColor or -0x1000000, Shader.TileMode.CLAMP)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updateShader()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), barPaint)
        val x = position * width
        canvas.drawLine(x, 0f, x, height.toFloat(), thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width <= 0) return false
        setPosition(event.x / width)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> listener?.onAlphaSelecting(position)
            MotionEvent.ACTION_UP -> listener?.onAlphaSelected(position)
        }
        return true
    }
}
