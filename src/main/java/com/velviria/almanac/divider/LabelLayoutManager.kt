/*
 * A flexbox layout manager that wraps items onto new lines and caps them at the given number of
 * lines.
 */
package com.velviria.almanac.divider

import android.content.Context
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 标签布局：标签从左到右排列，排满换行，最多 maxLine 行
 */
class LabelLayoutManager(context: Context, maxLine: Int) : FlexboxLayoutManager(context) {
    init {
        flexWrap = FlexWrap.WRAP
        this.maxLine = maxLine
    }
}
