/*
 * Draws a bar chart with horizontal grid lines, y labels on the left, wrapped x labels below, and
 * one rounded bar per x item. setData stores a ChartData and invalidates. Each onDraw first calls
 * measureLabels, which uses viewWidth and viewHeight from onMeasure to set label heights,
 * plotWidth, plotHeight and origin. It then draws grid, axes, y labels, x labels and bars in that
 * order. Both configRes overloads change the colors, sizes and widths shared by measuring and
 * drawing, but only the first can request a redraw.
 */
package com.velviria.quatator.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.quatator.R
import com.velviria.almanac.utils.DensityUtils.getDp
import java.util.ArrayList
import kotlin.math.min

/**
 * 直方图
 */
class RHistogramView : View {

    /**
     * 绘制区域宽度
     */
    var viewWidth = 0

    /**
     * 绘制区域高度
     */
    var viewHeight = 0

    /**
     * 文本测量 +y 高度
     */
    var yLabelHeight: Int = 0

    /**
     * 文本测量 +x 宽度
     */
    var xTextWidth: Int = 0

    /**
     * 文本测量 +x 高度
     */
    var xLabelHeight: Int = 0

    /**
     * 绘制区域
     */
    var plotWidth: Float = 0f
    /**
     * plotWidth and plotHeight are recomputed by measureLabels on every draw from the measured
     * view size, padding, label sizes and spacing.
     */
    var plotHeight: Float = 0f

    /**
     * 默认高度
     */
    var defaultHeight: Int = getDp(250)

    /**
     * 默认宽度
     */
    var defaultWidth: Int = getDp(300)

    /**
     * 文字画笔
     */
    var textPaint: TextPaint = TextPaint()

    /**
     * 网格画笔
     */
    var gridPaint: Paint = Paint()

    /**
     * 条形画笔
     */
    var barPaint: Paint = Paint()

    /**
     * 间隔
     */
    private val spacing = getDp(5)

    /**
     * y轴label宽度
     */
    private var yLabelWidth = getDp(30)

    /**
     * 文字最大行数
     */
    private var maxLines = 2

    /**
     * 条形宽度
     */
    private var barWidth = getDp(12f).toFloat()

    /**
     * 圆角半径
     */
    private var barRadius = getDp(10f).toFloat()

    /**
     * 间隙
     */
    private var columnGap = getDp(4f).toFloat()

    /**
     * 文本颜色
     */
    private var xTextColor = "#666666".toColorInt()
    private var xTextSize = getDp(12f).toFloat() // 字体大小
    private var yTextColor = "#999999".toColorInt()
    private var yTextSize = getDp(10f).toFloat() // 字体大小

    /**
     * 背景横线
     */
    private var bgLineColor = "#EEEEEE".toColorInt() // 背景横线颜色

    /**
     * 背景横，纵坐标线
     */
    private var xyLineColor = "#B5B5B5".toColorInt() // 坐标轴线颜色

    /**
     * 原点
     */
    private var origin = PointF()

    /**
     * Stays null until setData is called, and onDraw draws nothing while it is null.
     */
    private var data: ChartData? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // 文字画笔
        textPaint.apply {
            isAntiAlias = true
        }

        // 网格画笔
        gridPaint.apply {
            isAntiAlias = true
            strokeWidth = getDp(1f).toFloat()
        }

        // 条形画笔
        barPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    /**
     * 文字测量
     */
    private fun measureLabels() {
        data?.let { data ->
            for ((_, item) in data.yList.withIndex()) {
                textPaint.color = yTextColor
                textPaint.textSize = yTextSize

                // Each y label wraps to yLabelWidth and is centered, with at most maxLines lines.
                // The laid-out height feeds yLabelHeight.
                val yTextSl = StaticLayout.Builder.obtain(item, 0, item.length, textPaint, yLabelWidth)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setMaxLines(maxLines)
                    .build()
                // yLabelHeight is never reset, so it keeps the tallest y label height seen since
                // the view was created and can only grow across draws.
                yLabelHeight = yLabelHeight.coerceAtLeast(yTextSl.height)
            }

            plotWidth = (viewWidth - paddingStart - paddingEnd - yLabelWidth - spacing).toFloat()

            // Each x label gets one column minus the gap. For example, plotWidth 300, five items
            // and columnGap 4 give 300/5 - 4 = 56. This overwrites on every draw any xTextWidth
            // set through configRes.
            xTextWidth = ((plotWidth / data.xList.size) - columnGap).toInt()

            // 底部文字宽度计算
            // 设置文本格式
            for ((_, item) in data.xList.withIndex()) {
                textPaint.color = xTextColor
                textPaint.textSize = xTextSize

                val xTextSl = StaticLayout.Builder.obtain(
                    item.xText,
                    0,
                    item.xText.length,
                    textPaint,
                    xTextWidth
                )
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setMaxLines(maxLines)
                    .build()
                xLabelHeight = xLabelHeight.coerceAtLeast(xTextSl.height)
            }

            // Leaves half the tallest y label above the top grid line so the top label is not
            // clipped. With viewHeight 500, no padding, xLabelHeight 40, spacing 10 and
            // yLabelHeight 30, this gives 500 - 40 - 10 - 15 = 435.
            plotHeight = (viewHeight - paddingTop - paddingBottom - xLabelHeight - spacing - yLabelHeight/2f)
            // origin is the plot's bottom-left corner, right of the y label column and above the x
            // labels. With the numbers above, its y is 500 - 40 - 10 = 450, so the top grid line
            // sits at 15.
            origin.set((paddingStart + yLabelWidth + spacing).toFloat(), (viewHeight - paddingBottom - xLabelHeight - spacing).toFloat())
        }

    }

    /**
     * 配置绘制相关内容
     * @param isInvalidate 是否重绘
     */
    fun configRes(
        xTextColor: Int? = null,
        yTextColor: Int? = null,
        bgLineColor: Int? = null,
        xyLineColor: Int? = null,
        xTextWidth: Int? = null,
        histogramWidth: Float? = null,
        xTextSize: Float? = null,
        yTextSize: Float? = null,
        maxLines:Int? = null,
        isInvalidate: Boolean = false,
    ) {

        // This value only lasts until the next draw, because measureLabels recomputes xTextWidth
        // from plotWidth.
        this.xTextWidth = xTextWidth ?: this.xTextWidth

        this.barWidth = histogramWidth ?: this.barWidth

        this.xTextColor = xTextColor ?: this.xTextColor
        this.yTextColor = yTextColor ?: this.yTextColor

        this.bgLineColor = bgLineColor ?: this.bgLineColor
        this.xyLineColor = xyLineColor ?: this.xyLineColor

        this.xTextSize = xTextSize ?: this.xTextSize
        this.yTextSize = yTextSize ?: this.yTextSize
        this.maxLines = maxLines ?: this.maxLines

        // Without this flag, the new settings only appear at the next redraw triggered elsewhere,
        // such as setData.
        if(isInvalidate) {
            invalidate()
        }
    }

    /**
     * 配置背景横线颜色与线宽、柱宽和柱间距，null 的项不变
     */
    fun configRes(
        gridColor: Int? = null,
        barWidth: Float? = null,
        barSpacing: Float? = null,
        gridLineWidth: Int? = null
    ) {
        // This overload never invalidates, so the caller must trigger a redraw. It is the only way
        // to change columnGap.
        this.bgLineColor = gridColor ?: this.bgLineColor
        this.barWidth = barWidth ?: this.barWidth
        this.columnGap = barSpacing ?: this.columnGap
        // The stroke width is taken as raw pixels, unlike the dp-converted default set in init.
        gridLineWidth?.let { gridPaint.strokeWidth = it.toFloat() }
    }

    override fun onDraw(canvas: Canvas) {
        data?.let { data ->
            measureLabels()

            // x 轴间隔
            val xInterval = plotWidth / data.xList.size
            // Dividing by size - 1 puts the first label on the x axis and the last on the top of
            // the plot. For example, five labels over 435 give 108.75 per step.
            val yInterval = plotHeight / (data.yList.size - 1)

            // 1.画背景（横）线
            gridPaint.color = bgLineColor
            for ((i, item) in data.yList.withIndex()) {
                canvas.drawLine(origin.x, origin.y - i * yInterval, (viewWidth - paddingEnd).toFloat(), origin.y - i * yInterval, gridPaint)
            }

            // 2.画 x、y 轴
            // 2.1 画横线
            gridPaint.color = xyLineColor

            canvas.drawLine(origin.x, origin.y, (viewWidth - paddingEnd).toFloat(), origin.y, gridPaint)

            // 2.2 画纵线
            canvas.drawLine(origin.x, origin.y, origin.x, paddingTop.toFloat(), gridPaint)

            // 3.画 y 轴文本
            // 居中垂直Y对齐
            var yStaticLayout: StaticLayout
            canvas.save()
            // Shifting up by half the tallest label height centers a label of that height on the
            // axis line. save/restore keeps these translations from affecting later steps.
            canvas.translate(paddingStart.toFloat(), origin.y - yLabelHeight / 2f)
            for ((i, item) in data.yList.withIndex()) {
                textPaint.color = yTextColor
                textPaint.textSize = yTextSize
                yStaticLayout = StaticLayout.Builder.obtain(
                    item,
                    0,
                    item.length,
                    textPaint,
                    yLabelWidth
                )
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setMaxLines(maxLines)
                    .build()
                yStaticLayout.draw(canvas)
                // 轴 Y 按单元格向上平移
                canvas.translate(0f, -yInterval)
            }
            canvas.restore()


            // 4.画 x 轴文本
            canvas.save()
            // Starting half a gap in, with labels xTextWidth = xInterval - columnGap wide, centers
            // each label in its column. For example, with interval 60 and gap 4, a label spans
            // 2..58 within its column.
            canvas.translate(origin.x + columnGap/2f, origin.y + spacing)
            var xStaticLayout: StaticLayout
            for ((_, item) in data.xList.withIndex()) {
                textPaint.color = xTextColor
                textPaint.textSize = xTextSize
                xStaticLayout = StaticLayout.Builder.obtain(
                    item.xText,
                    0,
                    item.xText.length,
                    textPaint,
                    xTextWidth
                )
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setMaxLines(maxLines)
                    .build()
                xStaticLayout.draw(canvas)
                // 轴 X 按单元格向右平移
                canvas.translate(xInterval.toFloat(), 0f)
            }
            canvas.restore()

            // 5.画条形图
            for ((i, item) in data.xList.withIndex()) {
                barPaint.color = item.color
                // The bar is centered in column i, with left at origin.x + i*xInterval +
                // (xInterval - barWidth)/2 and width barWidth. Its height is levelProgress percent
                // of plotHeight. For example, i=1, interval 60 and barWidth 24 give left 78 and
                // right 102 from origin.x. A level of 50 with plotHeight 435 gives a height of
                // 217.5.
                canvas.drawRoundRect(
                    origin.x + (xInterval - barWidth) / 2  + i * xInterval,
                    origin.y - plotHeight * item.levelProgress / 100,
                    origin.x + xInterval/2 + barWidth / 2  + i * xInterval,
                    origin.y.toFloat(),
                    barRadius,
                    barRadius,
                    barPaint
                )

                // 底部设置为直角边
                canvas.drawRect(
                    origin.x + (xInterval - barWidth) / 2 + i * xInterval,
                    origin.y - min(barRadius, plotHeight * item.levelProgress / 100),
                    origin.x + xInterval/2 + barWidth / 2  + i * xInterval,
                    origin.y.toFloat(),
                    barPaint
                )
            }
        }
    }

    /**
     * 测绘宽度高度
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only EXACTLY honors the given size. AT_MOST and UNSPECIFIED both fall back to
        // defaultWidth regardless of the available space.
        viewWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(widthMeasureSpec)
            }
            MeasureSpec.AT_MOST -> {
                defaultWidth
            }
            else -> {
                defaultWidth
            }
        }

        viewHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(heightMeasureSpec)
            }
            MeasureSpec.AT_MOST -> {
                defaultHeight
            }
            else -> {
                defaultHeight
            }
        }

        // viewWidth and viewHeight, not getWidth/getHeight, drive measureLabels and onDraw.
        setMeasuredDimension(viewWidth, viewHeight)
    }

    /**
     * 设定数据
     */
    fun setData(data: ChartData) {
        // Only the reference is stored. Layout values are recomputed from it in the next onDraw.
        this.data = data
        invalidate()
    }

    /**
     * 数据结构
     */
    data class BarItem(
        var xText: String, // x 轴 标签
        var levelProgress: Int, // 到达水平 0-100%
        var color: Int = ResourceUtils.getColor(R.color.quatator_color_e6b476),
    ) {
        /**
         * levelProgress is treated as a percentage of plotHeight when drawing, so 100 reaches the
         * top grid line.
         */
        override fun toString(): String {
            return "XItem(xText=$xText, levelProgress=$levelProgress, color=$color)"
        }
    }

    /**
     * xList yields one column and bar per item in order. yList labels run bottom to top, with
     * index 0 at the x axis.
     */
    data class ChartData(
        var xList: ArrayList<BarItem>,
        var yList: ArrayList<String>,
    ) {
        override fun toString(): String {
            return "Item(xList=$xList, yList=$yList)"
        }
    }
}
