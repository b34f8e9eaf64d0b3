/*
 * Scrolls horizontally like HorizontalScrollView, but every fling starts at half the requested
 * velocity, so flings travel less far.
 */
package com.velviria.almanac.torranix.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class HorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    override fun fling(velocityX: Int) {
        super.fling(velocityX / 2)
    }
}
