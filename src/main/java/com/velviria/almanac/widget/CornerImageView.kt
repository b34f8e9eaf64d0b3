/*
 * An image view that clips its content to a rounded rectangle, fills a background under it and
 * draws a stroke on top. Corner radii come from XML: a nonzero siCorner overrides the four
 * per-corner values, and circle mode replaces them on every draw with half the larger side.
 * clipPath and borderPath are built lazily in onDraw from cornerRadii and cleared in
 * onSizeChanged, so they are rebuilt for each new size. setColor updates the stroke and background
 * paints.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.velviria.almanac.base.R
import kotlin.math.max
import oms.mmc.util.AlbumUtils

class CornerImageView : AppCompatImageView {
    private var cornerRadius = 0f
    private var topLeftCorner = 0f
    private var topRightCorner = 0f
    private var bottomLeftCorner = 0f
    private var bottomRightCorner = 0f

    private var circleEnabled = false
    private var strokeColor = 0
    /**
     * No XML attribute sets this, so it stays 0 (transparent) until setColor is called.
     */
    private var bgColor = 0
    /**
     * Eight values, an x/y radius pair per corner in the order top-left, top-right, bottom-right,
     * bottom-left, which is the layout Path.addRoundRect takes.
     */
    private var cornerRadii = arrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    private var strokeWidth = 2f

    private val clipPath = Path()
    private val borderPath = Path()

    private val strokePaint: Paint = Paint()
    private val bgPaint: Paint = Paint()

    private val contentRect: RectF = RectF()
    private val strokeRect: RectF = RectF()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, def: Int) : super(context, attr, def) {
        initAttributes(attr, def)
        applyCornerRadii(cornerRadius, topLeftCorner, topRightCorner, bottomLeftCorner, bottomRightCorner)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CornerImageView, defStyle, 0)
        cornerRadius = a.getDimension(R.styleable.CornerImageView_siCorner, 0f)
        topLeftCorner = a.getDimension(R.styleable.CornerImageView_siTopLeftCorner, 0f)
        topRightCorner = a.getDimension(R.styleable.CornerImageView_siTopRightCorner, 0f)
        bottomLeftCorner = a.getDimension(R.styleable.CornerImageView_siBottomLeftCorner, 0f)
        bottomRightCorner = a.getDimension(R.styleable.CornerImageView_siBottomRightCorner, 0f)

        // The default stroke color is transparent, so no stroke shows unless siStrokeColor or
        // setColor supplies one.
        strokeColor = a.getColor(R.styleable.CornerImageView_siStrokeColor, 0x00000000)
        strokeWidth = a.getDimension(R.styleable.CornerImageView_siStrokeWeight, AlbumUtils.dipTopx(context, 1f).toFloat())
        circleEnabled = a.getBoolean(R.styleable.CornerImageView_siEnableCircle, false)
        a.recycle()

        // 其余设置
        strokePaint.apply {
            color = strokeColor
            strokeWidth = this@CornerImageView.strokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        // fill
        bgPaint.apply {
            color = bgColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    /**
     * A nonzero uniform radius wins over the per-corner values. For example, radius 0 with tlc 8
     * fills indices 0 and 1 with 8.
     */
    private fun applyCornerRadii(radius: Float, tlc: Float, trc: Float, blc: Float, brc: Float) {
        if (radius == 0f) {
            cornerRadii[0] = tlc
            cornerRadii[1] = tlc
            cornerRadii[2] = trc
            cornerRadii[3] = trc
            cornerRadii[4] = brc
            cornerRadii[5] = brc
            cornerRadii[6] = blc
            cornerRadii[7] = blc
        } else {
            cornerRadii[0] = radius
            cornerRadii[1] = radius
            cornerRadii[2] = radius
            cornerRadii[3] = radius
            cornerRadii[4] = radius
            cornerRadii[5] = radius
            cornerRadii[6] = radius
            cornerRadii[7] = radius
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (circleEnabled) {
            // if circle enabled set corners to max(w/2, h/2)
            val radius = max(width, height) / 2f
            // The radii change here, but the paths below are rebuilt only when they are empty. The
            // circle radii therefore take effect only on the first draw after construction or a
            // size change. For a 100x60 view the radius is 50.
            applyCornerRadii(radius, 0f, 0f, 0f, 0f)
        }

        // 填充整个画布
        contentRect.apply {
            left = 0f
            top = 0f
            right = width.toFloat()
            bottom = height.toFloat()
        }
        // The rectangle is inset by half the stroke width so that the stroke's outer edge lands on
        // the view bounds.
        strokeRect.apply {
            left = 0f + strokePaint.strokeWidth / 2f
            top = 0f + strokePaint.strokeWidth / 2f
            right = width - strokePaint.strokeWidth / 2f
            bottom = height - strokePaint.strokeWidth / 2f
        }

        // 剪切画布
        if (clipPath.isEmpty) {
            clipPath.addRoundRect(contentRect, cornerRadii.toFloatArray(), Path.Direction.CW)
        }
        // The clip applies to everything drawn afterwards: background, image and stroke.
        canvas.clipPath(clipPath)
        // 绘制背景
        if (borderPath.isEmpty) {
            borderPath.addRoundRect(strokeRect, cornerRadii.toFloatArray(), Path.Direction.CW)
        }
        // The background is drawn first, then the image via super.onDraw, then the stroke over
        // both, so the stroke sits on top of the image edge.
        canvas.drawPath(borderPath, bgPaint)
        // 绘制内容
        super.onDraw(canvas)
        // 绘制描边
        canvas.drawPath(borderPath, strokePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        borderPath.reset()
    }

    /**
     * This takes color ints, not resource IDs. Only the paints change, and the cached paths are
     * left as they are.
     */
    fun setColor(strokeColor: Int, bgColor: Int) {
        this.strokeColor = strokeColor
        this.bgColor = bgColor
        strokePaint.color = strokeColor
        bgPaint.color = bgColor
        invalidate()
    }
}
