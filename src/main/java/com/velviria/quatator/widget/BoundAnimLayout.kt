/*
 * A layout that, when a listener is registered through setOnClick, plays a bounce-back scale
 * animation on itself on each tap and then hands the tap to that listener. The listener runs right
 * after the animation starts, not after it ends.
 */
package com.velviria.quatator.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.BounceInterpolator
import android.widget.LinearLayout

class BoundAnimLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Registers through setOnClickListener, so it replaces any listener set earlier, and each tap
     * builds and starts a fresh animation set.
     */
    fun setOnClick(onClickListener: OnClickListener) {
        setOnClickListener { playBounceThenClick(this, onClickListener) }
    }

    companion object {
        private fun playBounceThenClick(v: BoundAnimLayout, l: OnClickListener) {
            // 打开回弹动画
            val animatorX = ObjectAnimator.ofFloat(v, "scaleX", 0.7f, 1.0f)
            val animatorY = ObjectAnimator.ofFloat(v, "scaleY", 0.7f, 1.0f)

            animatorX.interpolator = BounceInterpolator()

            animatorY.interpolator = BounceInterpolator()

            val animSet = AnimatorSet()
            // Setting the duration on the set applies it to both child animators.
            animSet.duration = 600
            animSet.playTogether(animatorX, animatorY)
            animSet.start()
            // Called immediately after start, so the click action runs while the view is still
            // scaling from 70% back to full size.
            l.onClick(v)
        }
    }
}
