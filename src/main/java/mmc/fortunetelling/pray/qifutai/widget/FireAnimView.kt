/*
 * An image view showing the candle-light drawable; after startAnim it loops, shrinking its height
 * and fading, then back. The single ValueAnimator lives in a field, so a second start is ignored
 * while one runs. Detaching from the window cancels it and resets scale and alpha.
 */
package mmc.fortunetelling.pray.qifutai.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.velviria.almanac.qifu.R

/**
 * 蜡烛火焰：startAnim 后火苗不停地轻轻跳动，离开窗口时停止
 */
class FireAnimView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    private var animator: ValueAnimator? = null

    init {
        setImageResource(R.drawable.lingji_qifutai_lazhulight)
    }

    fun startAnim() {
        if (animator?.isRunning == true) {
            return
        }
        // The flame is drawn from its bottom edge, so it flickers upward.
        pivotY = height.toFloat()
        // Scale and alpha share one value running from 1 to 0.85 and back every 300 ms, so the
        // flame is shortest and dimmest at the same moment.
        animator = ValueAnimator.ofFloat(1f, 0.85f).apply {
            duration = 300
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                val value = it.animatedValue as Float
                scaleY = value
                alpha = value
            }
            start()
        }
    }

    /**
     * Restores full size and opacity so the view doesn't stay mid-flicker; after reattaching,
     * startAnim has to be called again.
     */
    private fun stopAnim() {
        animator?.cancel()
        animator = null
        scaleY = 1f
        alpha = 1f
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnim()
    }
}
