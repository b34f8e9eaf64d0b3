/*
 * Draws a color swatch in one of three shapes, chosen by viewType: a rounded rectangle with a 1px
 * outline, a ring with a white centre and optional border circles, or a filled circle with an
 * optional border. Colors, padding, corner radius, border flag and type come from XML attributes.
 * onSizeChanged caches the centre and radius that the ring and circle shapes draw from. setColor
 * parses a color string and switches the border on only for white, while setCurrentType and
 * setRingWidth change the shape settings and redraw.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.velviria.almanac.base.R
import kotlin.math.min
import app.almanac.util2.ScreenUtils2
import app.almanac.util2.dp

class ColorView : View {

    /**
     * Set in onSizeChanged, and zero until the first layout.
     */
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private var borderRadius = 0f

    private var fillPaint = Paint()
    private var borderPaint = Paint()

    /**
     * 环形宽
     */
    private var ringWidth = ScreenUtils2.dp2px(8f).toFloat()

    /**
     * 环形颜色
     */
    private var ringColor = Color.WHITE

    /**
     * 边框颜色
     */
    private var borderColor = Color.parseColor("#c7c7c7")

    /**
     * 内边距
     */
    private var viewPadding = ScreenUtils2.dp2px(4f).toFloat()

    /**
     * 是否展示边框  默认false 如果传#ffffff的颜色 则展示
     */
    private var showBorder = false

    /**
     * 当前view是哪一种样式   ringView环形，rectView 圆角矩形   cycleView 圆形
     */
    private var viewType = 0

    /**
     * borderPaint keeps a fixed 1px stroke. fillPaint's style, color and width are reassigned on
     * every draw.
     */
    private fun init() {
        fillPaint.isAntiAlias = true
        borderPaint.isAntiAlias = true
        borderPaint.strokeWidth = 1f
        borderPaint.style = Paint.Style.STROKE
    }

    /**
     * Only this two-argument constructor exists, so the view is built from XML attributes.
     * ringWidth is not read from attributes and stays at 8dp until setRingWidth is called.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorView)
        ringColor = typedArray.getColor(R.styleable.ColorView_ringColor, Color.WHITE)
        borderColor = typedArray.getColor(R.styleable.ColorView_borderColor, Color.parseColor("#c7c7c7"))
        showBorder = typedArray.getBoolean(R.styleable.ColorView_showBorder, false)
        borderRadius = typedArray.getDimension(R.styleable.ColorView_borderRadius, ScreenUtils2.dp2px(4f).toFloat())
        viewType = typedArray.getInt(R.styleable.ColorView_viewType, TYPE_RING)
        viewPadding = typedArray.getDimension(R.styleable.ColorView_viewPadding, ScreenUtils2.dp2px(4f).toFloat())
        typedArray.recycle()
        init()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Any type other than TYPE_RECT and TYPE_RING, including TYPE_CIRCLE, falls through to the
        // filled-circle branch.
        if (viewType == TYPE_RECT) {  //圆角矩形
            fillPaint.color = ringColor
            fillPaint.style = Paint.Style.FILL
            canvas.drawRoundRect(viewPadding, viewPadding, width - viewPadding, height - viewPadding, borderRadius, borderRadius, fillPaint)

            // The rectangle's outline is drawn whatever showBorder says.
            fillPaint.color = borderColor
            fillPaint.strokeWidth = 1f
            fillPaint.style = Paint.Style.STROKE
            canvas.drawRoundRect(viewPadding, viewPadding, width - viewPadding, height - viewPadding, borderRadius, borderRadius, fillPaint)
        } else if (viewType == TYPE_RING) {
            val newCenterX = centerX
            val newCenterY = centerY
            val newRadius = radius
            val newWidth = ringWidth

            fillPaint.color = ringColor
            fillPaint.strokeWidth = newWidth
            fillPaint.style = Paint.Style.STROKE
            // The stroke is centred on radius - width. Example: radius 50 and width 8 give a ring
            // centred at 42 that covers 38 to 46.
            canvas.drawCircle(newCenterX, newCenterY, newRadius - newWidth, fillPaint)

            fillPaint.color = Color.WHITE
            fillPaint.style = Paint.Style.FILL
            // The white disc has radius radius - 2 * width. With the same numbers that is 34,
            // which leaves an unpainted band from 34 to 38 inside the ring.
            canvas.drawCircle(newCenterX, newCenterY, newRadius - newWidth - newWidth, fillPaint)  //内圆

            if (showBorder) {
                borderPaint.color = borderColor
                // These two circles sit at radius - width / 2 and radius - 1.5 * width, i.e. 46
                // and 38 in the example, which are the ring's outer and inner edges.
                canvas.drawCircle(newCenterX, newCenterY, newRadius - newWidth / 2, borderPaint)
                canvas.drawCircle(newCenterX, newCenterY, newRadius - newWidth - newWidth / 2, borderPaint)
            }
        } else {
            val newCenterX = centerX
            val newCenterY = centerY
            // The fill is shrunk by 1dp, and the border circle is drawn at radius - 0.5dp.
            val newRadius = radius - 1.dp

            fillPaint.color = ringColor
            fillPaint.style = Paint.Style.FILL
            canvas.drawCircle(newCenterX, newCenterY, newRadius, fillPaint)  //内圆

            if (showBorder) {
                borderPaint.color = borderColor
                canvas.drawCircle(newCenterX, newCenterY, radius - 1.dp / 2f, borderPaint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.centerX = w / 2f
        this.centerY = h / 2f
        // The radius is half the shorter side, so the circle shapes fit a non-square view.
        radius = min(w, h) / 2f
    }

    /**
     * 设置颜色
     */
    fun setColor(color: String?) {
        // Null or blank input is ignored. A string that Color.parseColor rejects is logged, and
        // the previous color stays.
        if (color.isNullOrBlank()) return
        try {
            ringColor = Color.parseColor(color)
            // Only exact opaque white turns the border on. Any other color turns it off,
            // overriding the XML showBorder value.
            showBorder = ringColor == Color.WHITE
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 切换view类型
     */
    fun setCurrentType(type: Int) {
        // The value is not validated, and unknown values draw as the filled circle.
        this.viewType = type
        invalidate()
    }

    fun setRingWidth(width: Float) {
        ringWidth = width
        invalidate()
    }

    companion object {
        /**
         * 环形
         */
        const val TYPE_RING = 0

        /**
         * 圆角矩形
         */
        const val TYPE_RECT = 1

        /**
         * 圆形
         */
        const val TYPE_CIRCLE = 2
    }
}
