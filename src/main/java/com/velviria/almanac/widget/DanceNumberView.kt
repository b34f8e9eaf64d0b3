/*
 * A text view that counts an integer up from 0 to a target over a given duration, writing each
 * animated value as its text, optionally followed by a unit string.
 */
package com.velviria.almanac.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DanceNumberView : AppCompatTextView {
    private var currentValue = 0 //当前数字值

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 设置数字文本
     */
    fun setNumberText(target: Int, duration: Long = 1000L) {
        // The target is clamped to 0..100, so 250 counts up to 100 and a negative target shows 0.
        // Each call starts a new animator without cancelling one that is still running.
        val animator = ValueAnimator.ofInt(0, target.coerceIn(0, 100))
        animator.duration = duration
        animator.addUpdateListener { animation: ValueAnimator ->
            currentValue = animation.animatedValue as Int
            text = currentValue.toString()
        }
        animator.start()
    }

    /**
     * 设置数字文本 带单位
     */
    fun setNumberText(target: Int, unit: String, duration: Long = 1000L) {
        // Same clamp, with the unit appended on every frame. For example, target 75 with unit "%"
        // ends showing "75%".
        val animator = ValueAnimator.ofInt(0, target.coerceIn(0, 100))
        animator.duration = duration
        animator.addUpdateListener { animation: ValueAnimator ->
            currentValue = animation.animatedValue as Int
            text = currentValue.toString() + unit
        }
        animator.start()
    }
}
