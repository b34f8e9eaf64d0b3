/*
 * Spins a view endlessly through one lazily built ObjectAnimator on rotation, one turn per
 * duration. pause freezes the animator, and destroy ends and drops it so that the next startAnim
 * rebuilds it.
 */
package app.ui.common

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 旋转
 *
 */
class RotationAnimator {

    private var animator: ObjectAnimator? = null

    /**
     * 销毁
     */
    fun destroy() {
        animator?.end()
        animator = null
    }

    /**
     * 暂停
     */
    fun pause() {
        animator?.pause()
    }

    /**
     * 启动
     */
    fun startAnim(targetView: View, duration: Long = 15000) {
        // On resume, targetView and duration are ignored, since they only apply when the animator
        // is built.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(targetView, "rotation", 0f, 360f)?.apply {
                this.duration = duration
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                start()
            }
        } else {
            animator?.resume()
        }
    }
}
