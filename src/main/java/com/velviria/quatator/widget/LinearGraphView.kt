/*
 * Draws a line chart from a ChartData. The y labels go in a left column, with optional horizontal
 * grid lines, and the x labels go in a strip at the bottom. A path runs through one point per x
 * item, with a filled circle on each point. The plot area is what remains after the padding, the
 * label column, the label strip and a textSize gap at the top. pointX and pointY map an item index
 * into that area, and onDraw uses the same mapping for labels and points so they line up.
 * configRes and setData only store values and invalidate.
 */
package com.velviria.quatator.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.DensityUtils.getDp
import com.velviria.quatator.R

/**
 * 折线图：x 轴每项一个点，点的高度为该项的百分比（0-100）；y 轴标签自上而下排列，最后一个落在 x 轴上
 */
class LinearGraphView : View {

    /**
     * 默认大小（wrap_content 时）
     */
    private val defaultWidth = getDp(300)
    private val defaultHeight = getDp(180)

    /**
     * y 轴标签宽度、x 轴标签高度
     */
    private val yLabelWidth = getDp(40)
    private val xLabelHeight = getDp(24)

    private var xTextColor = "#666666".toColorInt()
    private var yTextColor = "#999999".toColorInt()
    /**
     * Line and points share one resource colour by default; configRes can set them apart.
     */
    private var lineColor = ResourceUtils.getColor(R.color.quatator_color_e6b476)
    private var pointColor = ResourceUtils.getColor(R.color.quatator_color_e6b476)
    private var gridColor = "#EEEEEE".toColorInt()
    private var gridLineWidth = getDp(1)
    private var textSize = getDp(11)

    /**
     * 折点的直径
     */
    private var itemWidth = getDp(6)

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var data: ChartData? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 配置颜色与尺寸，null 的项不变；gridLineWidth 为 0 时不画背景横线
     */
    fun configRes(
        xTextColor: Int? = null,
        yTextColor: Int? = null,
        lineColor: Int? = null,
        pointColor: Int? = null,
        gridColor: Int? = null,
        gridLineWidth: Int? = null,
        textSize: Int? = null,
        itemWidth: Number? = null,
    ) {
        this.xTextColor = xTextColor ?: this.xTextColor
        this.yTextColor = yTextColor ?: this.yTextColor
        this.lineColor = lineColor ?: this.lineColor
        this.pointColor = pointColor ?: this.pointColor
        this.gridColor = gridColor ?: this.gridColor
        this.gridLineWidth = gridLineWidth ?: this.gridLineWidth
        this.textSize = textSize ?: this.textSize
        // Accepts any Number and truncates it, so 6.8 becomes 6, which draws a circle of radius 3.
        this.itemWidth = itemWidth?.toInt() ?: this.itemWidth
        invalidate()
    }

    fun setData(data: ChartData) {
        this.data = data
        invalidate()
    }

    /**
     * Any mode other than EXACTLY, including AT_MOST, takes defaultWidth and defaultHeight as they
     * are.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec) else defaultWidth,
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else defaultHeight
        )
    }

    /**
     * 第 index 个点的位置：列的中心，高度按百分比（超出 0-100 的按边界算）
     */
    private fun pointX(index: Int): Float {
        val items = data?.xItems ?: return 0f
        // Each x item gets an equal column of the plot width, and its point sits at the column's
        // centre. With a 300 px plot and 3 items, the columns are 100 wide and the points fall 50,
        // 150 and 250 past plotLeft. The floor of 1 only prevents dividing by zero.
        val columnWidth = (width - paddingEnd - plotLeft()) / items.size.coerceAtLeast(1)
        return plotLeft() + columnWidth * (index + 0.5f)
    }

    private fun pointY(index: Int): Float {
        val percent = data?.xItems?.getOrNull(index)?.percent ?: 0
        // The percent is clamped to 0..100 and scaled upward from plotBottom. For example, 50 on a
        // 200 px plot lands 100 px above the x axis, and 130 is treated as 100. An index with no
        // item counts as 0.
        return plotBottom() - plotHeight() * percent.coerceIn(0, 100) / 100f
    }

    private fun plotLeft() = (paddingStart + yLabelWidth).toFloat()

    private fun plotBottom() = (height - paddingBottom - xLabelHeight).toFloat()

    /**
     * Subtracting textSize leaves room above the top grid line for the label drawn on it.
     */
    private fun plotHeight() = plotBottom() - paddingTop - textSize

    override fun onDraw(canvas: Canvas) {
        val data = data ?: return
        textPaint.textSize = textSize.toFloat()

        // y 轴标签与背景横线：自上而下，最后一个在 x 轴上
        val yCount = data.yItems.size
        for ((i, label) in data.yItems.withIndex()) {
            // Spaces the labels evenly from the top of the plot down to the x axis. With 3 labels
            // on a 200 px plot, i = 0, 1, 2 sit 200, 100 and 0 px above plotBottom. A single label
            // goes on the x axis, and the yCount check avoids dividing by zero.
            val y = if (yCount > 1) plotBottom() - plotHeight() * (yCount - 1 - i) / (yCount - 1) else plotBottom()
            if (gridLineWidth > 0) {
                linePaint.color = gridColor
                linePaint.strokeWidth = gridLineWidth.toFloat()
                canvas.drawLine(plotLeft(), y, (width - paddingEnd).toFloat(), y, linePaint)
            }
            textPaint.color = yTextColor
            // drawText places text by its baseline, so adding textSize/3 roughly centres the
            // glyphs on y.
            canvas.drawText(label, paddingStart + yLabelWidth / 2f, y + textSize / 3f, textPaint)
        }

        // x 轴标签
        textPaint.color = xTextColor
        for ((i, item) in data.xItems.withIndex()) {
            canvas.drawText(item.text, pointX(i), plotBottom() + xLabelHeight / 2f + textSize / 3f, textPaint)
        }

        // 折线与折点
        if (data.xItems.isEmpty()) return
        val path = Path()
        for (i in data.xItems.indices) {
            if (i == 0) path.moveTo(pointX(i), pointY(i)) else path.lineTo(pointX(i), pointY(i))
        }
        // linePaint was last set up for the grid, so its colour and stroke width are reset here.
        // The line width stays at getDp(2) whatever configRes sets.
        linePaint.color = lineColor
        linePaint.strokeWidth = getDp(2).toFloat()
        canvas.drawPath(path, linePaint)
        pointPaint.color = pointColor
        for (i in data.xItems.indices) {
            canvas.drawCircle(pointX(i), pointY(i), itemWidth / 2f, pointPaint)
        }
    }

    /**
     * x 轴的一项：标签与百分比（0-100）
     */
    data class XAxisItem(
        var text: String,
        var percent: Int,
    )

    /**
     * 图表数据：x 轴各项与 y 轴标签（自上而下）
     */
    data class ChartData(
        var xItems: List<XAxisItem>,
        var yItems: List<String>,
    )
}
