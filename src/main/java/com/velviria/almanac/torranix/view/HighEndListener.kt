/*
 * Completion listener for highAnim, attached to its scaleY animator. It makes the view VISIBLE
 * when that animator starts, removes it from animalView when it ends, and calls onFinish only if
 * index equals the current count - 1.
 */
package com.velviria.almanac.torranix.view

import android.animation.Animator
import android.view.View
import android.widget.ImageView

class HighEndListener(
    private val view: ImageView,
    private val animalView: AnimalView,
    private val index: Int,
    private val listener: AnimalView.FinishListener
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        animalView.removeView(view)
        if (index == animalView.count - 1) {
            listener.onFinish()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
