/*
 * Draws outlined text by pairing the view with a second, unattached TextView whose paint strokes
 * the glyphs. The second view is built from the same attributes and then kept in step. Measure and
 * draw copy the current text into it, and layout and layout params are forwarded to it. onDraw
 * paints the stroke first so the normal fill lands on top.
 */
package com.velviria.almanac.util.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.velviria.almanac.base.R

class StrokeTextView : AppCompatTextView {

    val strokeText: TextView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        strokeText = TextView(context, attrs, defStyle)
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        // When the attributes are absent, the stroke color defaults to -0x1, which is 0xFFFFFFFF
        // (opaque white), and the width defaults to 2 pixels.
        val strokeColor = a.getColor(R.styleable.StrokeTextView_mStrokeColor, -0x1)
        val strokeWidth = a.getDimension(R.styleable.StrokeTextView_mStrokeWidth, 2f)
        a.recycle()
        strokeText.apply {
            paint.strokeWidth = strokeWidth
            paint.style = Paint.Style.STROKE
            setTextColor(strokeColor)
            // Gravity is copied once here, so later gravity changes on this view do not reach the
            // outline.
            gravity = this@StrokeTextView.gravity
        }
    }


    override fun onDraw(canvas: Canvas) {
        if (strokeText.text != text) {
            strokeText.text = text
        }
        // The stroke is drawn before super.onDraw so the filled text covers the inner half of the
        // outline.
        strokeText.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        strokeText.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val outlineText = strokeText.text
        // postInvalidate asks for a redraw so the outline shows the newly copied text.
        if (outlineText == null || outlineText != text) {
            strokeText.text = text
            postInvalidate()
        }
        strokeText.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        strokeText.layoutParams = params
    }
}
