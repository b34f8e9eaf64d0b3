package com.velviria.almanac.torranix.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * 卷轴图片：从上往下展开显示图片。[setProgress] 设定展开的目标（0-100），[startAnim] 用
 * [setDuration] 的时长从收起展开到目标，展开中回调 onScroll，展开完回调 onOpen，收起时回调 onClose。
 */
class PictureScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface PictureScrollListener {
        fun onScroll(progress: Float)

        fun onOpen()

        fun onClose()
    }

    private var showReel = true
    private var duration = 3_000L
    private var targetProgress = 100f

    /**
     * The part shown, 0 (rolled up) to 100 (fully open).
     */
    private var currentProgress = 0f
    private var observer: PictureScrollListener? = null
    private var animator: ValueAnimator? = null

    private val reelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#8B4513") }

    fun setShowReel(show: Boolean) {
        showReel = show
        invalidate()
    }

    fun setDuration(duration: Int) {
        this.duration = duration.toLong()
    }

    fun setProgress(progress: Float) {
        targetProgress = progress.coerceIn(0f, 100f)
    }

    fun setObserver(observer: PictureScrollListener?) {
        this.observer = observer
    }

    /**
     * Unrolls from closed to the set progress; a running unroll starts over.
     */
    fun startAnim() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, targetProgress).apply {
            duration = this@PictureScrollView.duration
            interpolator = LinearInterpolator()
            addUpdateListener {
                currentProgress = it.animatedValue as Float
                invalidate()
                observer?.onScroll(currentProgress)
                if (it.animatedFraction >= 1f) {
                    if (currentProgress <= 0f) observer?.onClose() else observer?.onOpen()
                }
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val shown = height * currentProgress / 100f
        canvas.save()
        canvas.clipRect(0f, 0f, width.toFloat(), shown)
        super.onDraw(canvas)
        canvas.restore()
        if (showReel) {
            val reel = width / 20f
            canvas.drawRect(0f, (shown - reel).coerceAtLeast(0f), width.toFloat(), shown.coerceAtLeast(reel), reelPaint)
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
