/*
 * Ends the draw animation by hiding the tube and stick, showing the button again and saving the
 * drawn number through the view model. The number and entry are fixed when the listener is built.
 */
package com.velviria.almanac.feature.garratix.vm

import android.animation.Animator
import android.view.View
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX

internal class SignAnimListener(
    private val viewBtn: View,
    private val viewQt: View,
    private val viewQ: View,
    vm: GarraTixGodDetailsVm,
    signCount: Int,
    bean: GarraTixDetailX
) :
    Animator.AnimatorListener {
    private val vm: GarraTixGodDetailsVm
    private val signCount: Int
    private val bean: GarraTixDetailX

    init {
        this.vm = vm
        this.signCount = signCount
        this.bean = bean
    }

    override fun onAnimationStart(animation: Animator) {}
    /**
     * Android also calls onAnimationEnd after a cancel, so the save runs in that case too.
     */
    override fun onAnimationEnd(animation: Animator) {
        viewBtn.visibility = View.VISIBLE
        viewQt.visibility = View.GONE
        viewQ.visibility = View.GONE
        //保存抽签结果并进入解签页
        vm.saveSign(viewBtn.context, signCount, bean.product_id)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

}
