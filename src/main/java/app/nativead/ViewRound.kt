/*
 * Rounds a view's corners by giving it an outline sized to its bounds and clipping drawing to that
 * outline.
 */
package app.nativead

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * View 圆角
 */
fun View.round(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}
