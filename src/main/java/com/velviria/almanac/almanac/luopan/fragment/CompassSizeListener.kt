/*
 * Sizes compassView to the root's width and height on the first global layout pass, then
 * unregisters, so this happens once whatever size the root has at that moment.
 */
package com.velviria.almanac.almanac.luopan.fragment

import android.view.View
import android.view.ViewTreeObserver
import com.velviria.almanac.almanac.databinding.AlcFmLuopanBinding

class CompassSizeListener(private val view: View, private val binding: AlcFmLuopanBinding) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val params = binding.compassView.layoutParams
        params.width = binding.root.width
        params.height = binding.root.height
        binding.compassView.layoutParams = params
        // 移除监听
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
