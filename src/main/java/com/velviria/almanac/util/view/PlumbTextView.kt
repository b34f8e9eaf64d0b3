/*
 * Lays its text out vertically, one character per row. It measures and draws each character itself
 * instead of using the TextView layout.
 */
package com.velviria.almanac.util.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 竖排文字：每个字占一行，从上往下排，水平居中
 */
class PlumbTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Descent minus ascent (ascent is negative) gives the glyph box height with no extra line
     * spacing; for example, ascent -30 and descent 8 give 38.
     */
    private val lineHeightPx: Float
        get() = paint.fontMetrics.let { it.descent - it.ascent }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val chars = text.toString()
        var width = 0f
        for (c in chars) {
            width = maxOf(width, paint.measureText(c.toString()))
        }
        val w = (width + paddingLeft + paddingRight).toInt()
        // Three characters at a line height of 38 give 114 plus the vertical padding; resolveSize
        // then fits this to the parent's limits.
        val h = (lineHeightPx * chars.length + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // super.onDraw is skipped, so the text colour for the current state has to be set on the
        // paint by hand.
        paint.color = currentTextColor
        val centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        // Subtracting the negative ascent puts the top of the first glyph box at the top padding.
        var baseline = paddingTop - paint.fontMetrics.ascent
        for (c in text.toString()) {
            val s = c.toString()
            canvas.drawText(s, centerX - paint.measureText(s) / 2f, baseline, paint)
            baseline += lineHeightPx
        }
    }
}
