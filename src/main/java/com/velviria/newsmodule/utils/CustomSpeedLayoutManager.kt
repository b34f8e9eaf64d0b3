/*
 * Changes the vertical scroll speed of a linear list by scaling each scroll step by speedRatio
 * before the standard layout manager moves the views.
 */
package com.velviria.newsmodule.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet

/**
 * 自定义滑动速度
 */
class CustomSpeedLayoutManager : LinearLayoutManager{
    //控制速度,越小越慢
    var speedRatio = .0

    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)


    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrollVerticallyBy = super.scrollVerticallyBy((dy * speedRatio).toInt(), recycler, state)
        // Reports the original dy when the scaled step scrolled in full; e.g. dy 100 with ratio
        // 0.5 scrolls 50 but reports 100. A shorter result, as at the end of a list, is passed
        // through. While speedRatio is 0, every step is scaled to 0.
        return if (scrollVerticallyBy != (dy * speedRatio).toInt()) scrollVerticallyBy else dy
    }
}
