/*
 * Overlays a centred spinner and a centred failure text in a FrameLayout and uses one integer
 * status to pick which of them shows. init starts it at status 0.
 */
package com.velviria.quatator.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.velviria.quatator.R

/**
 * 页面的等待/失败状态：0 等待（转圈），2 正常（隐藏），-1 失败（提示下拉重试）
 */
class EmptyAndLoadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progress = ProgressBar(context)

    private val failText = TextView(context).apply {
        setText(R.string.fate_load_failed)
    }

    init {
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(failText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setStatus(0)
    }

    fun setStatus(status: Int) {
        // A status other than 0, 2 or -1, for example 1, leaves the view visible with both
        // children gone, which shows as an empty area.
        visibility = if (status == 2) View.GONE else View.VISIBLE
        progress.visibility = if (status == 0) View.VISIBLE else View.GONE
        failText.visibility = if (status == -1) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Gives Java callers a static changeStatus(view, status) that only forwards to setStatus.
         */
        @JvmStatic
        fun changeStatus(view: EmptyAndLoadView, status: Int) {
            view.setStatus(status)
        }
    }
}
