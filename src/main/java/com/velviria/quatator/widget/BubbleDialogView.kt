/*
 * Draws a rounded speech bubble with a small triangular arrow on its top edge, and wraps a text
 * string inside it. onMeasure builds the StaticLayout from the current text, paint and width and
 * derives the height from it. onDraw then traces the bubble outline and paints that cached layout,
 * inset by the padding. setText and the textSize setter request layout so the text is wrapped
 * again, while setArrowOffset only redraws.
 */
package com.velviria.quatator.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import app.common.ext.dp2pxExt

class BubbleDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    View(context, attrs, defStyle) {
    /**
     * Built in onMeasure and reused by onDraw; while it is null, no text is drawn.
     */
    private var textLayout: StaticLayout? = null
    private var textHeight = 0

    // 气泡颜色
    var bubbleColor = Color.parseColor("#FFF4CF")

    // 圆角半径
    var cornerRadius = 10f.dp2pxExt().toFloat()

    // 三角形箭头宽度
    var arrowWidth = 9f.dp2pxExt().toFloat()

    // 三角形箭头高度
    var arrowHeight = 4f.dp2pxExt().toFloat()

    // 三角形箭头位置 0-1的浮点数，表示气泡宽度
    private var arrowOffset = 0.10f

    // 文字
    private var text = ""
    var textColor = Color.parseColor("#313131")
        set(value) {
            field = value
            textPaint.color = value
        }
    var textSize = 12f.dp2pxExt().toFloat()
        set(value) {
            field = value
            textPaint.textSize = value
            requestLayout()
            invalidate()
        }
    private val textPadding = 12f.dp2pxExt().toFloat()
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Starts from the textColor and textSize declared above, and their setters keep it in sync
     * afterwards.
     */
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@BubbleDialogView.textColor
        textAlign = Paint.Align.LEFT
        textSize = this@BubbleDialogView.textSize
    }

    fun setArrowOffset(percent: Float) {
        // The offset is a fraction of the view width that places the arrow's left base point.
        arrowOffset = percent.coerceIn(0f, 1f)
        invalidate()
    }

    fun setText(str: String) {
        text = str
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bubbleRadius = cornerRadius
        val arrowOffset = arrowOffset
        val arrowWidth = arrowWidth
        val arrowHeight = arrowHeight

        val w = width.toFloat()
        val h = height.toFloat()
        // With the default 0.10 and w = 300, the arrow base starts at x = 30 and its tip is at 30
        // + arrowWidth / 2.
        val xStart = w * arrowOffset

        // The body starts arrowHeight below the top so the arrow tip at y = 0 sits above it. The
        // outline runs clockwise from the arrow's left base and back to it, and each corner is a
        // quadratic curve with the corner point as control.
        val path = Path()
        // 三角形
        path.moveTo(xStart, arrowHeight)
        path.lineTo(xStart + arrowWidth / 2, 0f)
        path.lineTo(xStart + arrowWidth, arrowHeight)

        // 右上角
        path.lineTo(w - bubbleRadius, arrowHeight)
        path.quadTo(w, arrowHeight, w, arrowHeight + bubbleRadius)

        path.lineTo(w, h - bubbleRadius)
        path.quadTo(w, h, w - bubbleRadius, h)
        // 左下角
        path.lineTo(bubbleRadius, h)
        path.quadTo(0f, h, 0f, h - bubbleRadius)
        // 左上角
        path.lineTo(0f, arrowHeight + bubbleRadius)
        path.quadTo(0f, arrowHeight, bubbleRadius, arrowHeight)

        path.lineTo(xStart, arrowHeight)
        path.close()

        bubblePaint.color = bubbleColor
        setLayerType(LAYER_TYPE_SOFTWARE, bubblePaint)
        canvas.drawPath(path, bubblePaint)
        bubblePaint.clearShadowLayer()

        canvas.save()
        // Places the text one padding in from the left and one padding below the arrow, which is
        // the space onMeasure reserves.
        canvas.translate(textPadding, arrowHeight + textPadding)
        textLayout?.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var specWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        val specWidthMode = MeasureSpec.getMode(widthMeasureSpec)

        // With no width limit, a fixed 600 px is used so the text still has a wrap width.
        if (specWidthMode == MeasureSpec.UNSPECIFIED) {
            specWidthSize = 600
        }

        // The wrap width leaves out the padding on both sides.
        val textRealAreaWidth = (specWidthSize - textPadding * 2).toInt()
        textLayout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, textRealAreaWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()

        textHeight = textLayout?.height ?: 40
        // The height is the arrow plus the wrapped text plus top and bottom padding. resolveSize
        // then respects an exact or at-most height from the parent.
        val totalHeight = arrowHeight + textHeight + textPadding * 2
        // The width always takes the full available size, so short text does not shrink the
        // bubble.
        setMeasuredDimension(
            specWidthSize,
            resolveSize(totalHeight.toInt(), heightMeasureSpec)
        )
    }
}
