/*
 * Draws several stretched copies of an incense bitmap spread evenly across the view, each with a
 * random alpha, and makes them flicker by redrawing them over and over. startAnim runs an endless
 * 100 ms animator whose repeat callback calls invalidate, so each cycle onDraw picks new alpha
 * values. stopAnim cancels it, and so does detaching from the window. configData changes the count
 * and stick width and redraws without measuring again.
 */
package mmc.fortunetelling.pray.qifutai.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.util.AnimatorCallbacks

/**
 * 超能烧香效果图片
 */
class SuperIncenseView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    private var defaultWidth = dp2pxExt(50f)

    /**
     * 宽度,默认50dp
     */
    private var defaultHeight = dp2pxExt(50f)

    /**
     * This is the size picked in onMeasure; onDraw uses it for spacing and for the vertical
     * stretch.
     */
    private var measuredWidth = 0

    private var measuredHeight = 0

    private val paint = Paint()

    /**
     * 香的图片
     */
    private val incenseBitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.lj_service_incense)

    /**
     * 绘制香图片用的变换矩阵
     */
    private val matrix = Matrix()

    /**
     * 香的数量,默认为3根
     */
    private var incenseCount = 3

    /**
     * 香的宽度
     */
    private var incenseSize = dp2pxExt(8f)

    /**
     * 动画实例
     * @see startAnim
     * @see stopAnim
     * @see ValueAnimator
     */
    private var animator: ValueAnimator? = null

    /**
     * @param incenseSize 香的数量
     * @param incenseWidth 香的宽度
     */
    fun configData(incenseSize: Int? = null, incenseWidth: Int? = null) {
        this.incenseCount = incenseSize ?: this.incenseCount
        this.incenseSize = incenseWidth ?: this.incenseSize

        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnim()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        when (MeasureSpec.getMode(widthMeasureSpec)) {
            // Both defaults are 50dp, so wrap_content and unconstrained layouts give a 50dp
            // square, even though the width reads defaultHeight and the height reads defaultWidth.
            MeasureSpec.AT_MOST     -> this.measuredWidth = defaultHeight
            MeasureSpec.EXACTLY     -> this.measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.UNSPECIFIED -> this.measuredWidth = defaultHeight

        }

        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST     -> this.measuredHeight = defaultWidth
            MeasureSpec.EXACTLY     -> this.measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.UNSPECIFIED -> this.measuredHeight = defaultWidth
        }

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Sticks sit at multiples of gap from the left. Example: width 150px, stick 8px and 3
        // sticks give a gap of 142 / 4 = 35.5, with left edges at 35.5, 71 and 106.5.
        val gap = (measuredWidth - incenseSize) / (incenseCount + 1F)
        (0 until incenseCount).forEach { index ->
            matrix.reset()
            matrix.preTranslate(gap * (index + 1), 0F)
            // Because both steps are pre-concatenated, the scale applies first and stretches the
            // bitmap to incenseSize wide and the full view height. The translation then moves it
            // into place.
            matrix.preScale(incenseSize / incenseBitmap.width.toFloat(), measuredHeight / incenseBitmap.height.toFloat())
            // Alpha falls between 150 and 209 and changes on every redraw, which is what makes the
            // flicker visible.
            paint.alpha = 150 + (Math.random() * 60).toInt()
            canvas.drawBitmap(incenseBitmap, matrix, paint)
        }

    }

    /**
     * 开启香的抖动
     */
    fun startAnim() {

        // A cancelled animator reports that it has not started, so a call after stopAnim builds a
        // new one. While an animator runs, this call does nothing.
        if (animator == null || !animator!!.isStarted) {
            // The animated values are never read; only the repeat events every 100 ms matter.
            animator = ValueAnimator.ofInt(0, 1)
            val duration = 100L
            animator?.duration = duration
            animator?.repeatCount = ValueAnimator.INFINITE
            animator?.repeatMode = ValueAnimator.RESTART
            animator?.addListener(object : AnimatorCallbacks {
                override fun onAnimationRepeat(@Suppress("UNUSED_PARAMETER") animation: Animator) {
                    invalidate()
                }
            })

            animator?.start()
        }
    }

    /**
     * 关闭抖动
     */
    fun stopAnim() {
        animator?.cancel()
    }
}
