/*
 * Adapts a plain OnClickListener to ViewUtils.setMultipleClick so taps inside its interval are
 * dropped; the View extension takes the same path.
 */
package text.extensions

import android.view.View
import app.almanac.util3.ViewUtils

/**
 * 防重复点击：与 [ViewUtils.setMultipleClick] 同一规则，间隔内的再次点击被忽略
 */
object ViewClickUtils {

    @JvmStatic
    fun setOnClickDebouncing(view: View, listener: View.OnClickListener) {
        ViewUtils.setMultipleClick(view) { listener.onClick(it) }
    }
}

fun View.setOnClickDebouncing(listener: View.OnClickListener) = ViewClickUtils.setOnClickDebouncing(this, listener)
