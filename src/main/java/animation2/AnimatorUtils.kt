/*
 * Builds ObjectAnimators for a float View property with timing and repetition already set, but
 * does not start them. The two-value form forwards to the multi-value one.
 */
package animation2

import android.animation.ObjectAnimator
import android.util.Property
import android.view.View

/**
 * 属性动画的创建：时长、延迟、重复次数与重复方式一次给齐
 */
object AnimatorUtils {

    /**
     * [target] 的 [property] 依次经过 [values] 各值
     */
    @JvmStatic
    fun doObjectAnimatorOfMultiFloat(
        target: View,
        property: Property<View, Float>,
        duration: Long,
        startDelay: Long,
        repeatCount: Int,
        repeatMode: Int,
        vararg values: Float
    ): ObjectAnimator {
        // A single value animates from the property's current value to that value.
        val animator = ObjectAnimator.ofFloat(target, property, *values)
        animator.duration = duration
        animator.startDelay = startDelay
        // repeatCount counts extra runs: 0 plays once, and ValueAnimator.INFINITE loops.
        animator.repeatCount = repeatCount
        animator.repeatMode = repeatMode
        return animator
    }

    /**
     * [target] 的 [property] 从 [from] 到 [to]
     */
    @JvmStatic
    fun doObjectAnimatorOfFloat(
        target: View,
        property: Property<View, Float>,
        duration: Long,
        from: Float,
        to: Float,
        startDelay: Long,
        repeatCount: Int,
        repeatMode: Int
    ): ObjectAnimator {
        // from and to move to the trailing varargs, after repeatMode.
        return doObjectAnimatorOfMultiFloat(target, property, duration, startDelay, repeatCount, repeatMode, from, to)
    }
}
