/*
 * View helpers for guarding clicks and clipping a view to a circle.
 */
package com.velviria.almanac.expansion

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import app.almanac.util3.ViewUtils

/**
 * 防重复点击，见 [ViewUtils.setMultipleClick]
 */
fun View.setMultipleClick(onClick: (View) -> Unit) = ViewUtils.setMultipleClick(this, onClick)

/**
 * 把视图裁成圆形（宽高相等时为正圆）
 */
fun View.circle() {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Uses the view's size at the moment the outline is requested.
            outline.setOval(0, 0, view.width, view.height)
        }
    }
    // Without this the outline only shapes the shadow and nothing is clipped.
    clipToOutline = true
}
