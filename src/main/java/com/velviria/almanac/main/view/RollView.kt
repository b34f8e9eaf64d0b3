package com.velviria.almanac.main.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 卷轴展开: its content is revealed from the top down, like a hanging scroll being unrolled, over
 * [setDuration] milliseconds once [startAnim] is called. Until then the content is hidden.
 */
class RollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var duration = 1000L

    /**
     * 已展开的比例，0 为收起，1 为全部展开
     */
    private var progress = 0f

    private var animator: ValueAnimator? = null

    init {
        setWillNotDraw(false)
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    /**
     * 延迟 [delay] 毫秒后开始展开
     */
    fun startAnim(delay: Long) {
        animator?.cancel()
        progress = 0f
        invalidate()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@RollView.duration
            startDelay = delay
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.clipRect(0f, 0f, width.toFloat(), height * progress)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
