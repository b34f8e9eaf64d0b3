/*
 * A TextView that always reports itself focused, so marquee scrolling, which TextView runs only
 * while focused, keeps going without real focus.
 */
package mmc.qifumainview.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

//跑马灯效果
class MarqueeTextView : TextView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {}
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {}

    override fun isFocused(): Boolean {
        return true
    }
}
