/*
 * Draws a horizontal bar as two rounded rectangles: a light background filling the canvas clip
 * bounds, and over it a progress rectangle whose width is the progress share of that span. Setting
 * progress or the progress color redraws the bar, and the color comes from the progressColor XML
 * attribute when one is given, else blue.
 */
package com.talvavan.elrevan.lib.system.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.almanac.util2.dp
import oms.mmc.fortunetelling.fate.elrevan2014.library.R

class CustomColorProgressBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val progressPaint = Paint()
    private val backgroundPaint = Paint()
    private val cornerRadius = 7.dp

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var max: Int = 100

    init {
        progressPaint.color = Color.BLUE
        backgroundPaint.color = Color.parseColor("#F7F7F7")

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomColorProgressBar)
            // Blue is the fallback when the attribute is absent, matching the default set just
            // above.
            val color = typedArray.getColor(R.styleable.CustomColorProgressBar_progressColor, Color.BLUE)
            progressPaint.color = color
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val clipBounds = canvas.clipBounds
        val rect = RectF(clipBounds)
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), backgroundPaint)

        val progressRect = RectF(
                clipBounds.left.toFloat(),
                clipBounds.top.toFloat(),
                (clipBounds.left + (clipBounds.right - clipBounds.left) * progress / max).toFloat(),
                clipBounds.bottom.toFloat()
        )
        canvas.drawRoundRect(progressRect, cornerRadius.toFloat(), cornerRadius.toFloat(), progressPaint)
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }
}
