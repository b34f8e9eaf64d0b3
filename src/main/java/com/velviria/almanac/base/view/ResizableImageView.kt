/*
 * Fills the offered width and derives the height from the drawable's aspect ratio, ignoring the
 * height spec.
 */
package com.velviria.almanac.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 按图片宽高比缩放的ImageView：宽度取测量宽度，高度按图片比例计算
 */
class ResizableImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        // Without a drawable of known size the normal measuring applies.
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Multiplying before dividing keeps precision that dividing first would lose, and the
        // integer result truncates: 1080 wide with a 400×300 drawable gives 1080 * 300 / 400 =
        // 810.
        val height = width * d.intrinsicHeight / d.intrinsicWidth
        setMeasuredDimension(width, height)
    }
}
