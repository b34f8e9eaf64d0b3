/*
 * Draws a 3x3 grid of numbered, colored cells from a list of ints. Setters store style values and
 * request a redraw. onDraw paints up to nine cells in row-major order, then, when the border width
 * is positive, an outer border and four grid lines over them. Each item value picks its background
 * and text color by index from two parallel tables.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import app.almanac.util2.dp
import kotlin.math.max

/**
 * <pre>
 *     desc  : 九宫格
 * </pre>
 */
class JiuGongView : View {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Property initializers run before this body, so the paints already exist when styled here.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        borderPaint.isAntiAlias = true
        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = Color.BLACK
        textPaint.textSize = 15f.dp.toFloat()
        textPaint.isAntiAlias = true
    }

    /**
     * Each list position is one cell, read left to right then top to bottom; each value indexes
     * the color tables.
     */
    private var data: List<Int>? = null
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint()
    private val borderRect: RectF = RectF(0f, 0f, 0f, 0f)
    private val cellRect: RectF = RectF(0f, 0f, 0f, 0f)
    private var roundSize = 0f
    private var borderSize = 0f
    private val cellHeight: Float get() = (measuredHeight - borderSize * 4) / 3
    /**
     * Four border widths per axis, two outer edges and two inner lines; e.g. width 306 and border
     * 3 give (306 - 12) / 3 = 98.
     */
    private val cellWidth: Float get() = (measuredWidth - borderSize * 4) / 3

    /**
     * Parallel to cellTextColors: entry n is the background for item value n.
     */
    private val cellBackgroundColors = intArrayOf(Color.TRANSPARENT,
            Color.WHITE,
            Color.BLACK,
            Color.parseColor("#65E04C"),
            Color.parseColor("#01832B"),
            Color.parseColor("#E0C04C"),
            Color.WHITE,
            Color.parseColor("#E04F4C"),
            Color.WHITE,
            Color.parseColor("#984CE0")
    )

    private val cellTextColors = intArrayOf(Color.TRANSPARENT,
            Color.BLACK,
            Color.WHITE,
            Color.WHITE,
            Color.WHITE,
            Color.WHITE,
            Color.BLACK,
            Color.WHITE,
            Color.BLACK,
            Color.WHITE
    )

    fun setData(d: List<Int>?) {
        data = d
        postInvalidate()
    }

    fun setRoundSize(round: Float) {
        roundSize = round
        postInvalidate()
    }

    fun setBorderColor(@ColorInt color: Int) {
        borderPaint.color = color
        postInvalidate()
    }

    /**
     * The same width is both the stroke and the gap the cell geometry reserves, so lines land in
     * those gaps.
     */
    fun setBorderSize(size: Float) {
        borderSize = size
        borderPaint.strokeWidth = size
        postInvalidate()
    }

    fun setTextSize(size: Int) {
        textPaint.textSize = max(1f, size.toFloat())
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        data?.let {
            for ((index, item) in it.withIndex()) {
                // Items past the ninth are ignored; a shorter list leaves the remaining cells
                // undrawn.
                if (index >= 9) break
                drawCell(canvas, index, item)
            }
        }

        // Drawn after the cells so lines overlap cell edges; with zero border no lines appear.
        if (borderSize > 0) {
            val halfBorderSize = borderSize / 2f
            borderRect.left = halfBorderSize
            borderRect.top = halfBorderSize
            borderRect.right = measuredWidth - halfBorderSize
            borderRect.bottom = measuredHeight - halfBorderSize
            if (roundSize <= 0) {
                canvas.drawRect(borderRect, borderPaint)
            } else {
                canvas.drawRoundRect(borderRect, roundSize, roundSize, borderPaint)
            }

            drawGridLine(canvas, true, 1)
            drawGridLine(canvas, true, 2)

            drawGridLine(canvas, false, 1)
            drawGridLine(canvas, false, 2)
        }
    }

    private fun drawGridLine(canvas: Canvas, rowOrCol: Boolean, index: Int) {
        val cellWidth = cellWidth
        val cellHeight = cellHeight
        if (rowOrCol) {
            // Centers the line in the gap after the given row or column; e.g. cell 98, border 3,
            // index 1 gives 98 + 6 - 1.5 = 102.5, midway between 101 and 104.
            val y = cellHeight * index + borderSize * (index + 1) - borderSize / 2f
            canvas.drawLine(0f, y, width.toFloat(), y, borderPaint)
        } else {
            val x = cellWidth * index + borderSize * (index + 1) - borderSize / 2f
            canvas.drawLine(x, 0f, x, height.toFloat(), borderPaint)
        }
    }

    private fun drawCell(canvas: Canvas, index: Int, item: Int) {
        canvas.save()
        val cellWidth = cellWidth
        val cellHeight = cellHeight
        val x = index % 3
        val y = index / 3
        // A cell starts after one border plus the preceding cells and gaps; e.g. column 1 with
        // cell 98 and border 3 starts at 3 + 101 = 104.
        val left = max(0f, borderSize + (cellWidth + borderSize) * x)
        val top = max(0f, borderSize + (cellHeight + borderSize) * y)
        cellRect.left = left
        cellRect.top = top
        cellRect.right = left + cellWidth
        cellRect.bottom = top + cellHeight

        // Only the four grid corners get the outer radius less the stroke width, so corner cells
        // follow the rounded border; radii are x/y pairs in top-left, top-right, bottom-right,
        // bottom-left order.
        val rs = max(0f, roundSize - borderPaint.strokeWidth)
        val radius = FloatArray(8)
        radius[0] = if (x == 0 && y == 0) rs else 0f
        radius[1] = radius[0]
        radius[2] = if (x == 2 && y == 0) rs else 0f
        radius[3] = radius[2]
        radius[4] = if (x == 2 && y == 2) rs else 0f
        radius[5] = radius[4]
        radius[6] = if (x == 0 && y == 2) rs else 0f
        radius[7] = radius[6]

        val clipPath = Path()
        clipPath.addRoundRect(cellRect, radius, Path.Direction.CW)
        canvas.clipPath(clipPath)

        // A value outside 0-9 makes the lookup throw; it is logged and the cell falls back to
        // transparent.
        val backgroundColor = try {
            cellBackgroundColors[item]
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } ?: Color.TRANSPARENT
        canvas.drawColor(backgroundColor)

        val textColor = try {
            cellTextColors[item]
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } ?: Color.TRANSPARENT
        textPaint.color = textColor

        val text = "$item"
        val textWidthForHalf = textPaint.measureText(text) / 2f
        // Centered horizontally using the measured text width.
        val textX = cellRect.centerX() - textWidthForHalf
        val textY = cellRect.centerY() + textWidthForHalf
        canvas.drawText(text, textX, textY, textPaint)

        // Restores the state saved above, dropping this cell's clip before the next cell.
        canvas.restore()
    }
}
