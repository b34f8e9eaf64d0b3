/*
 * Draws outlined text by running the normal text draw twice: first stroked with width outlineWidth
 * in outlineColor, then filled in the view's own color on top, so only the outer half of the
 * stroke stays visible around the glyphs.
 */
package com.velviria.almanac.torranix.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.almanac.util2.ScreenUtils2

class OutlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var outlineWidth = 10f
    private var outlineColor = Color.parseColor("#B0230F")

    init {
        outlineWidth = ScreenUtils2.dp2px(10f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        // The color is saved first because the outline pass replaces it through setTextColor; it
        // is restored before the fill pass.
        val textColor = currentTextColor //文本的颜色
        // 设置画笔为描边
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outlineWidth //描边宽度
        // 设置颜色
        setTextColor(outlineColor)
        // 绘制文字
        super.onDraw(canvas)
        // 设置画笔填充
        paint.style = Paint.Style.FILL
        // 设置颜色
        setTextColor(textColor)
        // 绘制文字
        super.onDraw(canvas)
    }

}
