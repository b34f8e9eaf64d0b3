/*
 * Splits its whole width between two filled rectangles in proportion to two stored values, which
 * are clamped to be non-negative. Setting them triggers a redraw.
 */
package com.velviria.quatator.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.quatator.R

/**
 * 同党、异党的比例条：左段为同党，右段为异党，长度按两者所占的比例
 */
class PercentageProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var first = 0f
    private var second = 0f

    /**
     * 两段的数值（如百分数）；两者都为 0 时不画
     */
    fun setPercentages(first: Float, second: Float) {
        this.first = first.coerceAtLeast(0f)
        this.second = second.coerceAtLeast(0f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = first + second
        if (total <= 0f) return
        // The split is the width times first's share of the total. With first 30 and second 70 on
        // a 200 px bar, the first colour covers 0 to 60 and the second 60 to 200.
        val split = width * first / total
        // Both colours are read from resources on every draw.
        paint.color = ResourceUtils.getColor(R.color.quatator_color_huo)
        canvas.drawRect(0f, 0f, split, height.toFloat(), paint)
        paint.color = ResourceUtils.getColor(R.color.quatator_color_shui)
        canvas.drawRect(split, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
