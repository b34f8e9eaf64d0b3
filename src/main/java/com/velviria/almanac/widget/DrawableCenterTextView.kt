/*
 * Centres the text and its left and right compound drawables as one block. It does this by
 * shifting the canvas right by half the unused width before the normal text drawing, then
 * restoring the canvas.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DrawableCenterTextView : AppCompatTextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Compound drawables are ordered left, top, right, bottom, so index 0 is the left drawable
        // and index 2 is the right one.
        val drawableLeft = compoundDrawables[0]
        var textWidth = paint.measureText(text.toString())
        if (drawableLeft != null) {
            textWidth += drawableLeft.intrinsicWidth + compoundDrawablePadding
        }
        val drawableRight = compoundDrawables[2]
        if (drawableRight != null) {
            textWidth += drawableRight.intrinsicWidth + compoundDrawablePadding
        }
        // For example, width 400, text 100, one 24 px drawable and padding 8 give a block of 132,
        // so the shift is 134.
        val translateX: Float = (width - textWidth) / 2

        canvas.translate(translateX, 0f)
        super.onDraw(canvas)
        // Restoring stops the translation from affecting later drawing on the same canvas.
        canvas.restore()
    }
}
