/*
 * Draws a seven-node streak bar. setData maps a running day count into the current seven-day
 * cycle. onDraw lights that many circles from the left and lights the segments between lit
 * circles. Without exact measure specs the view takes 280×24 dp.
 */
package mmc.fortunetelling.pray.qifutai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.velviria.almanac.base.ext.dp2pxExt

/**
 * 连续供奉进度：七个节点一轮，第七天可得额外福德值。已供奉到的节点点亮，节点之间连线。
 */
class ProgressGongFengView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    // 一轮的天数
    private val cycleDays = 7

    // 本轮已供奉的天数，0..7
    private var progressDays = 0

    private var defaultWidth = dp2pxExt(280f)
    private var defaultHeight = dp2pxExt(24f)
    private var lineWidth = dp2pxExt(2f).toFloat()
    private var normalColor = Color.parseColor("#E0D6C8")
    private var selectColor = Color.parseColor("#EE1E1E")

    private var paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * days 为连续供奉天数；满一轮（7、14 ...）时七个节点全亮，0 天全暗
     */
    fun setData(days: Int, listener: OnClickListener?) {
        // Positive days map into 1..7: 1→1, 7→7, 8→1, 14→7; zero or negative gives 0.
        progressDays = if (days <= 0) 0 else (days - 1) % cycleDays + 1
        setOnClickListener(listener)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Any mode other than EXACTLY, AT_MOST included, uses the fixed default whatever size is
        // offered.
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec) else defaultWidth
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else defaultHeight
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        // The radius leaves the line width free above and below, so a 24 px view with 2 px lines
        // gives radius 10. With a width of 280 that makes step 260/6 ≈ 43.3. A view too short for
        // any radius draws nothing.
        val radius = height / 2f - lineWidth
        if (radius <= 0) return
        // 节点等距排开，首尾节点贴边
        val step = (width - radius * 2) / (cycleDays - 1)
        val cy = height / 2f
        paint.strokeWidth = lineWidth
        // Segments are drawn first so the circles cover their ends.
        for (index in 0 until cycleDays - 1) {
            // Segment i joins node i and node i+1 and is lit only when both are lit. With 3 days,
            // segments 0–1 and nodes 0–2 are red.
            paint.color = if (index + 1 < progressDays) selectColor else normalColor
            val x = radius + step * index
            canvas.drawLine(x, cy, x + step, cy, paint)
        }
        for (index in 0 until cycleDays) {
            paint.color = if (index < progressDays) selectColor else normalColor
            canvas.drawCircle(radius + step * index, cy, radius, paint)
        }
    }
}
