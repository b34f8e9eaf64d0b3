package com.velviria.almanac.torranix.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 撞钟结果文字：显示文字并左右抖动，抖完通知 [ShakeTextListener]
 */
class ShakeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface ShakeTextListener {
        fun onFinish()
    }

    private var animator: ObjectAnimator? = null

    /**
     * A new start cancels the running shake; the cancelled one does not report onFinish.
     */
    fun start(str: String, listener: ShakeTextListener?) {
        animator?.removeAllListeners()
        animator?.cancel()
        text = str
        val amplitude = textSize / 4
        animator = ObjectAnimator.ofFloat(
            this, "translationX",
            0f, -amplitude, amplitude, -amplitude, amplitude, -amplitude / 2, amplitude / 2, 0f
        ).apply {
            duration = 1_000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    listener?.onFinish()
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
