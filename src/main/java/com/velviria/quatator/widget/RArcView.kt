/*
 * Draws a pie of coloured wedges, one per item, inside the largest centred circle, then covers the
 * middle with a centerColor disc so the wedges appear as a ring. setData replaces the items and
 * options and requests a redraw. onDraw walks the items clockwise from the top, and each wedge's
 * angle is its score taken as a percentage of a full turn.
 */
package com.velviria.quatator.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.velviria.almanac.utils.DensityUtils.getDp

class RArcView : View {

    private var viewWidth = 0
    private var viewHeight = 0

    private val defaultSize = getDp(250)

    private val centerPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
    }

    private val arcPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
    }

    private val arcRect = RectF()

    private var centerColor = "#ffffff"

    /**
     * Ring thickness in dp. The centre disc's radius is the outer radius minus getDp of this
     * value, so 0 makes the disc cover every wedge.
     */
    private var strokeWidth = 15f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST -> defaultSize
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.UNSPECIFIED -> defaultSize
            else -> viewWidth
        }

        viewHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> defaultSize
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.UNSPECIFIED -> defaultSize
            else -> viewHeight
        }

        setMeasuredDimension(viewWidth, viewHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division: a 250 by 201 view gives a radius of 100.
        val radius = viewHeight.coerceAtMost(viewWidth) / 2
        //画出角度
        var start = -90f

        arcRect.setEmpty()
        arcRect.set(
            viewWidth / 2f - radius.toFloat(),
            viewHeight / 2f - radius.toFloat(),
            viewWidth / 2f + radius.toFloat(),
            viewHeight / 2f + radius.toFloat()
        )

        items.forEachIndexed { _, item ->
            try {
                // A null colour falls back to grey. An unparseable one is only logged, so the
                // wedge keeps the previous wedge's colour.
                arcPaint.color = Color.parseColor(item.colorStr ?: "#999999")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Score is a percentage: 25 gives 90 degrees and a null score gives an empty wedge.
            // Scores summing past 100 wrap around and overlap earlier wedges.
            val sweepAngle = (item.score ?: 0.0) / 100f * 360f
            canvas?.drawArc(
                arcRect,
                start, sweepAngle.toFloat(), true, arcPaint
            )
            start += sweepAngle.toFloat()
        }
        //画出中心
        try {
            // If centerColor fails to parse, the disc keeps the colour from the last successful
            // parse.
            centerPaint.color = Color.parseColor(centerColor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        canvas?.drawCircle(
            viewWidth / 2f,
            viewHeight / 2f,
            radius - getDp(strokeWidth).toFloat(),
            centerPaint
        )
    }

    /**
     * Equality and hash use both fields; a null field hashes to 0 through Kotlin's nullable
     * hashCode.
     */
    data class Item(var score: Double?, var colorStr: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RArcView.Item) return false

            if (score != other.score) return false
            if (colorStr != other.colorStr) return false

            return true
        }

        override fun hashCode(): Int {
            var result = score.hashCode()
            result = 31 * result + colorStr.hashCode()
            return result
        }
    }

    private val items = ArrayList<Item>()

    fun setData(
        list: List<Item>,
        centerColorStr: String? = null,
        stokeWidth: Float? = null
    ) {
        // Copies the list's elements into items, so adding to or removing from the caller's list
        // later doesn't change the chart.
        items.clear()
        items.addAll(list)
        // A null or empty string keeps the previous centre colour, and a null or negative width
        // keeps the previous width.
        if (centerColorStr != null && centerColorStr.isNotEmpty()) {
            centerColor = centerColorStr
        }
        if (stokeWidth != null && stokeWidth >= 0f) {
            strokeWidth = stokeWidth
        }
        invalidate()
    }


}
