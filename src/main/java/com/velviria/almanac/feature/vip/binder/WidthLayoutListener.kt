package com.velviria.almanac.feature.vip.binder

import android.view.View
import android.view.ViewTreeObserver

import com.velviria.almanac.feature.databinding.VipBinderSaleWealBinding

// After the first layout, shrinks the item to a fifth of its measured width, then unregisters itself.
class WidthLayoutListener(val root: View, val binding: VipBinderSaleWealBinding) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Width is 0 before the first layout; the width is then left unchanged, but the listener
        // is still removed.
        if (binding.root.width > 0) {
            // Example: 1080 px becomes 216.
            binding.root.layoutParams.width = binding.root.width / 5
        }
        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
