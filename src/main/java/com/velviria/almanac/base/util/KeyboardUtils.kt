/*
 * Hides the soft keyboard through InputMethodManager, using the window token of the given view or
 * else of the activity's focused view. When neither view exists, or the service is unavailable, it
 * returns quietly.
 */
package com.velviria.almanac.base.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘
 */
object KeyboardUtils {

    /**
     * 收起 view 所弹出的软键盘；view 为 null 时收起页面当前焦点的
     */
    @JvmStatic
    fun closeKeybord(activity: Activity?, view: View?) {
        val target = view ?: activity?.currentFocus ?: return
        val manager = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.hideSoftInputFromWindow(target.windowToken, 0)
    }
}
