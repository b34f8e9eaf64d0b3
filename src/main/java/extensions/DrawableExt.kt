/*
 * Builds a two-state drawable that shows one image when a view is selected and another otherwise,
 * loading both through the context held by ContextHolder.
 */
package extensions

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import app.context.ContextHolder

/**
 * 选中态图: [selectedRes] when the view is selected, [normalRes] otherwise
 */
fun getSelectDrawable(normalRes: Int, selectedRes: Int): Drawable {
    val context = ContextHolder.instance.context
    return StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(context, selectedRes))
        // The empty state set matches any state, so it has to be added after the selected state or
        // it would always win.
        addState(intArrayOf(), ContextCompat.getDrawable(context, normalRes))
    }
}
