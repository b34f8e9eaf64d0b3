/*
 * A ViewPager whose swiping can be switched off. With enableSlide false, the default, it neither
 * intercepts nor consumes touches, so pages change only from code.
 */
package com.velviria.almanac.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class MyViewPager : ViewPager {

    /**
     * Read on every touch event, so toggling it applies from the next event.
     */
    var enableSlide = false

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (enableSlide)
            return super.onInterceptTouchEvent(ev)
        else
            return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (enableSlide)
            return super.onTouchEvent(ev)
        else
            return false
    }
}
