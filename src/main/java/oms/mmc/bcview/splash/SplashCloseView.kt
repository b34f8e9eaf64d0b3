/*
 * Draws a circular countdown ring over a text view: a full background circle plus a coloured arc
 * whose sweep follows the percentage given to updateProgress. updateProgress calls invalidate to
 * trigger the redraw. initByConfig replaces the default colours and stroke width.
 */
package oms.mmc.bcview.splash

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import du.BCConfig
import com.velviria.almanac.utils.DensityUtils

class SplashCloseView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    /**
     * Property initializers, including mPaint, run before this body, so the paint already exists
     * here.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = pbWidth
        mPaint.isAntiAlias = true
    }

    private var progress: Float = 0F
    var pbBgColor: Int = Color.parseColor("#cccccc")
    var pbProgressColor: Int = Color.parseColor("#3A61CD")
    var pbWidth: Float = DensityUtils.getDp(3f).toFloat() // 环形进度条的宽度

    /**
     * 绘制环形进度条
     */
    private fun drawProgressRing(canvas: Canvas) {
        // The rectangle is inset by half the stroke so the ring stays inside the view; both sides
        // use width, so the ring assumes a square view.
        val mRect = RectF(
            pbWidth / 2, pbWidth / 2,
            width.toFloat() - pbWidth / 2,
            width.toFloat() - pbWidth / 2
        )
        // 底色
        mPaint.color = pbBgColor
        canvas.drawArc(mRect, 0F, 360F, false, mPaint)

        // 绘制进度
        val progressAngle = progress / 100 * 360
        // Progress 25 sweeps 90 degrees, drawn clockwise from the three o'clock position at start
        // angle 0.
        mPaint.color = pbProgressColor
        // 绘制环形进度条
        canvas.drawArc(mRect, 0F, progressAngle, false, mPaint)
    }

    /**
     * 通过[BCConfig]初始化样式
     */
    fun initByConfig(config: BCConfig) {
        // 颜色
        this.pbBgColor = config.timerPbBgColor
        this.pbProgressColor = config.timerPbProgressColor
        this.pbWidth = config.timerPbRingWidth
        // The paint took the old width in the constructor, so it must be updated here as well.
        mPaint.strokeWidth = pbWidth
    }

    val mPaint = Paint() // 环形进度条绘制时的画笔对象

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制环形进度条
        drawProgressRing(canvas)
    }

    /**
     * 动态更新进度条
     */
    fun updateProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }
}
