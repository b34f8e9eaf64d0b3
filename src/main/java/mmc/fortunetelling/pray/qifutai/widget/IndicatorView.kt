/*
 * Draws a row of filled dots, up to as many as fit, with the selected dot in its own colour.
 * onMeasure sizes the view, takes the radius from the shorter side and counts how many dots fit
 * along the longer one. onDraw centres the dots along that side. setTotalCount and
 * setSelectPosition redraw at once, but setColor shows only on the next draw.
 */
package mmc.fortunetelling.pray.qifutai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.velviria.almanac.base.ext.dp2pxExt
import kotlin.math.max
import kotlin.math.min

class IndicatorView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    private var maxVisibleCount = 0
    private var defaultSize = dp2pxExt(100f)
    private var minSize = dp2pxExt(5f)
    private var spacing = dp2pxExt(5f)
    private var width = 0
    private var height = 0
    private var normalColor = Color.parseColor("#801D561C")
    private var selectColor = Color.parseColor("#ffffff")

    // 当前总数
    private var totalCount = 0

    // 选中的
    private var selectIndex = 0
    private var radius = 0f

    private var paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST     -> width = defaultSize
            MeasureSpec.EXACTLY     -> width = MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.UNSPECIFIED -> width = minSize
            else                    -> {
            }
        }

        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST     -> height = defaultSize
            MeasureSpec.EXACTLY     -> height = MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.UNSPECIFIED -> height = minSize
        }

        radius = min(width, height) / 2F
        val max = max(width, height)

        // The dot diameter equals the shorter side. Example: 100px by 10px with 5px spacing gives
        // radius 5 and (100 - 10) / 15 = 6, plus the first dot, for 7 visible dots.
        maxVisibleCount = ((max - radius * 2) / (2 * radius + spacing)).toInt() + 1
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {

        if (totalCount <= 0) return

        // This clamping writes back into totalCount, so later setSelectPosition calls compare
        // against the clamped value.
        if (totalCount > maxVisibleCount) {
            totalCount = maxVisibleCount
        }

        (0 until totalCount).forEach { index ->
            paint.color = if (index == selectIndex) selectColor else normalColor
            // The cross-axis centre equals the radius, so the dots touch the top (or left) edge.
            val center = (max(width, height) - (totalCount * radius * 2 + (totalCount - 1) * spacing)) / 2 + radius + radius * 2 * index + spacing * index
            // Free space along the long side is split evenly around the row, and each dot then
            // moves on by 2r + spacing. Example: length 100, 3 dots, r 5, spacing 5 gives a row of
            // 40, an offset of 30 and centres at 35, 50 and 65. A wide or square view lays the row
            // out horizontally, a tall one vertically.
            if (width >= height) canvas?.drawCircle(center, radius, radius, paint) else canvas?.drawCircle(radius, center, radius, paint)
        }
    }

    fun setColor(@ColorInt normalColor: Int, @ColorInt selectColor: Int) {
        this.normalColor = normalColor
        this.selectColor = selectColor
    }

    fun setSelectPosition(position: Int) {
        // A position at or past the count snaps to the last drawn dot, so count 4 and position 9
        // give index 3. A negative position is kept as it is, so no dot is highlighted.
        this.selectIndex = if (position >= totalCount) {
            if (totalCount > maxVisibleCount) maxVisibleCount - 1 else totalCount - 1
        } else {
            position
        }

        this.invalidate()
    }

    fun setTotalCount(count: Int) {
        // A count of zero or less makes onDraw draw nothing.
        totalCount = count
        invalidate()
    }
}
