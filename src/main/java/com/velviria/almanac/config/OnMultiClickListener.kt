/*
 * Wraps a click action and runs it only if more than 300 ms have passed since the last accepted
 * click; the timestamp lives in the companion, so every instance shares it across all views.
 */
package com.velviria.almanac.config

import android.view.View
import java.util.Calendar

/**
 * **功能：**此监听器能防止某个点击事件被连续触发多次。<br></br><br></br>
 * **使用：**用法和 [View.OnClickListener] 一样。
 */
class OnMultiClickListener(private val clickAction: (v: View) -> Unit) : View.OnClickListener {

    constructor(clickListener: View.OnClickListener) : this(clickListener::onClick)

    companion object {
        private var lastClickTime: Long = 0
        private const val clickInterval = 300
    }

    override fun onClick(v: View) {
        val currentTime: Long = Calendar.getInstance().timeInMillis
        // True means accepted: with the last accepted click at 1000 ms, a click at 1250 is dropped
        // and does not move the timestamp, while one at 1301 runs.
        val isMultiClick: Boolean = (currentTime - lastClickTime > clickInterval)
        if (isMultiClick) {
            lastClickTime = currentTime
            clickAction(v)
        }
    }
}
