/*
 * Ends the medium-level exit. FrogJumpListener attaches it to the exit AnimatorSet, where it shows
 * the frog at start, removes the view at the end, and calls onFinish only when index equals
 * animalView.count - 1.
 */
package com.velviria.almanac.torranix.view

import android.animation.Animator
import android.view.View
import android.widget.ImageView

class FadeOutListener (
    private val view: ImageView,
    private val animalView: AnimalView,
    private val index :Int ,
    private val listener: AnimalView.FinishListener
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        animalView.removeView(view)
        if (this.index == animalView.count - 1) {
            listener.onFinish()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
