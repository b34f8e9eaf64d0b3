/*
 * Positions the compass once the measuring helper view has a non-zero width. It passes the
 * helper's size and its top and bottom edges to compassView, loads the direction data for the
 * current time from the fragment's view model, and selects a starting direction. It then
 * unregisters itself, so this runs once.
 */
package com.velviria.almanac.almanac.luopan.fragment

import android.view.View
import android.view.ViewTreeObserver
import com.velviria.almanac.almanac.databinding.AlcFmLuopanBinding
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min

class CompassSetupListener(
    private val view: View,
    private val binding: AlcFmLuopanBinding,
    private val fragment: NewLuoPanFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.width > 0) {
            // 获取位置
            binding.compassView.setupCompass(
                binding.vCompassMeasureHelper.width,
                binding.vCompassMeasureHelper.height,
                binding.vCompassMeasureHelper.top,
                binding.vCompassMeasureHelper.bottom
            )
            binding.compassView.updateFangWei(
                fragment.viewModel.getFangWeiArray(
                    fragment.requireContext(), Calendar.getInstance()
                )
            )
            // Clamps the fragment's index into 0..5, so the default -1 selects 0 and 9 selects 5.
            binding.compassView.showFangWeiPosition(max(0, min(fragment.index, 5)))
            // 移除监听
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
