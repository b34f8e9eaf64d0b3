/*
 * TextView that keeps its compound drawables and adds a setter replacing only the end one.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * 带四周图标（compound drawables）的文字控件，图标由布局的 drawableStart/End/Top/Bottom 给出
 */
open class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 把右侧图标换成 resId 的图, 其余三边不变
     */
    fun setRightDrawableWithRes(context: Context, resId: Int) {
        val drawables = compoundDrawablesRelative
        // The array is ordered start, top, end, bottom, so index 2 is the end slot, which sits on
        // the left in right-to-left layouts. The new image takes its intrinsic size as bounds.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], ContextCompat.getDrawable(context, resId), drawables[3])
    }
}
