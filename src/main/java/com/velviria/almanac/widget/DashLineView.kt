/*
 * Draws one horizontal dashed line across the full width at the view's vertical centre. Color,
 * dash length and gap come from XML attributes, defaulting to white, 15dp and 10dp. The stroke is
 * fixed at 2dp with round caps. setColor changes only the color and redraws.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.velviria.almanac.base.R
import app.common.ext.dp2pxExt

class DashLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val linePaint: Paint = Paint()
    private val dashWidth: Int
    private val dashGap: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashLineView)
        val lineColor = typedArray.getColor(R.styleable.DashLineView_line_color, Color.WHITE)
        // The fallback dimensions are converted from dp to pixels before being passed as defaults.
        dashWidth = typedArray.getDimensionPixelSize(R.styleable.DashLineView_dash_width, 15f.dp2pxExt())
        dashGap = typedArray.getDimensionPixelSize(R.styleable.DashLineView_dash_gap, 10f.dp2pxExt())
        typedArray.recycle()
        
        linePaint.color = lineColor
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 2f.dp2pxExt().toFloat()
        linePaint.strokeCap = Paint.Cap.ROUND
        // The intervals are dash then gap, with phase 0, so the line starts with a dash. Round
        // caps extend each dash by half the stroke width at both ends. With the 2dp stroke, a 15dp
        // dash appears about 17dp long and a 10dp gap about 8dp.
        linePaint.pathEffect = DashPathEffect(floatArrayOf(dashWidth.toFloat(), dashGap.toFloat()), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startX = 0f
        // startY and stopY are both half the height, so the line is always horizontal and
        // vertically centred whatever the view's height.
        val startY = height / 2f
        val stopX = width.toFloat()
        val stopY = height / 2f
        canvas.drawLine(startX, startY, stopX, stopY, linePaint)
    }

    fun setColor(color: Int) {
        linePaint.color = color
        invalidate()
    }
}
