/*
 * LinearLayout that lets callers add a child through addViewInLayout, which skips the usual
 * requestLayout pass.
 */
package com.velviria.newsmodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class SelfLinearLayout : LinearLayout {
    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context?, attr: AttributeSet?, def: Int = 0) : super(context, attr, def)

    /**
     * Public wrapper, because ViewGroup.addViewInLayout is protected.
     */
    fun addSelfView(view: View, index: Int, params: ViewGroup.LayoutParams) {
        addViewInLayout(view, index, params)
    }
}
