/*
 * Gives outside callers access to ViewGroup's protected addViewInLayout, which inserts a child at
 * an index without the layout request that addView makes.
 */
package com.velviria.almanac.weather.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class SelfLinearLayout : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context?, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context?, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    )

    /**
     * Discards the boolean that addViewInLayout returns.
     */
    fun addSelfView(view: View, index: Int, params: ViewGroup.LayoutParams) {
        addViewInLayout(view, index, params)
    }
}
