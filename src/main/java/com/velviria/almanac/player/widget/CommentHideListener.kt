/*
 * Runs once, on the first layout pass: it pushes the comment block down by its own height, hides
 * the layout, then unregisters itself.
 */
package com.velviria.almanac.player.widget

import android.view.View
import android.view.ViewTreeObserver

class CommentHideListener(private val blockComment: View, private val layout: CommentLayout) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        layout.binding.blockComment.translationY = layout.binding.blockComment.height.toFloat()
        layout.visibility = View.GONE

        blockComment.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
