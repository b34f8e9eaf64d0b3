/*
 * Redeclares all four Animator.AnimatorListener callbacks as abstract, so every implementer must
 * override each one.
 */
package animation2

import android.animation.Animator

interface AnimationListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator)

    override fun onAnimationEnd(animation: Animator)

    override fun onAnimationCancel(animation: Animator)

    override fun onAnimationStart(animation: Animator)
}
