/*
 * Shows its text in the system serif face.
 */
package com.velviria.almanac.util.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 用展示字体显示文字的 TextView（日期、时间等大字）。工程里没有字体文件，用系统的衬线字体
 */
class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        // The superclass has already applied the XML attributes, so their bold or italic style is
        // kept; a null typeface counts as normal.
        typeface = Typeface.create(Typeface.SERIF, typeface?.style ?: Typeface.NORMAL)
    }
}
