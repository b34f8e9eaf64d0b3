/*
 * Draws a circular progress ring: a full background circle, with an arc over it whose sweep is
 * progress percent of 360 degrees, starting at 275 degrees. The constructor reads stroke widths,
 * colors, an optional two-color gradient and the initial progress from XML attributes. onMeasure
 * works out a square arc rectangle centred in the padded area and builds the gradient shader, and
 * onDraw uses both. Assigning progress notifies the listener and redraws, and setProgress with a
 * time animates up to the target. The color setters either apply a solid color and drop the
 * gradient, or replace the shader.
 */
package com.velviria.almanac.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.velviria.almanac.base.R
import kotlin.math.min

class CircularProgressView : View {

    private val backgroundPaint: Paint
    private val progressPaint: Paint
    private var arcRect = RectF()
    /**
     * Null means the progress arc uses its solid color. It is set when both gradient attributes
     * are present or by the gradient setters, and onMeasure rebuilds the shader from it.
     */
    private var gradientColors: IntArray? = null

    /**
     * Treated as a percentage: onDraw sweeps progress * 360 / 100 degrees, so 25 gives 90 degrees.
     * The value is not clamped. Every assignment, including the constructor's and each animation
     * frame, notifies the listener before invalidating.
     */
    var progress: Int = 0
        set(value) {
            field = value
            if (null != progressChangeListener) {
                progressChangeListener!!.onProgressChange(field)
            }
            invalidate()
        }

    private var progressChangeListener: ProgressChangeListener? = null

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val setting = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView)

        backgroundPaint = Paint()
        backgroundPaint.style = Paint.Style.STROKE //空心
        backgroundPaint.strokeCap = Paint.Cap.ROUND //圆头
        backgroundPaint.isAntiAlias = true //抗锯齿
        backgroundPaint.isDither = true //防抖动
        backgroundPaint.strokeWidth = setting.getDimension(R.styleable.CircularProgressView_circleBackgroundWidth, 5f)//宽度
        backgroundPaint.color = setting.getColor(R.styleable.CircularProgressView_circleBackgroundColor, Color.LTGRAY)//颜色

        progressPaint = Paint()
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.isAntiAlias = true
        progressPaint.isDither = true
        progressPaint.strokeWidth = setting.getDimension(R.styleable.CircularProgressView_progressWidth, 10f)
        progressPaint.color = setting.getColor(R.styleable.CircularProgressView_progressColor, Color.BLUE)

        // 渐变
        val gradientColor: Int = setting.getColor(R.styleable.CircularProgressView_progressStartColor, -0x1)
        // The progressFirstColor attribute supplies the gradient's end color.
        val endColor: Int = setting.getColor(R.styleable.CircularProgressView_progressFirstColor, -0x1)
        // -0x1 is the Int 0xFFFFFFFF, which is opaque white, used here as the "not set" default. A
        // gradient that uses opaque white for either color is therefore ignored.
        if (gradientColor != -0x1 && endColor != -0x1) {
            gradientColors = intArrayOf(gradientColor, endColor)
        }


        // This goes through the progress setter, but no listener can be registered yet, so only
        // invalidate takes effect.
        progress = setting.getInteger(R.styleable.CircularProgressView_progress, 0)

        setting.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        //绘制背景
        canvas.drawArc(arcRect, 0f, 360f, false, backgroundPaint)

        // 绘制进度部分
        canvas.drawArc(arcRect, 275f, progress * 360f / 100, false, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val paddingHorizontal = paddingLeft + paddingRight
        val paddingVertical = paddingTop + paddingBottom
        // The side length is the smaller padded dimension minus the wider of the two strokes, so a
        // stroke centred on the arc stays inside the view. Example: 200x200 with 10 padding on
        // each side and strokes of 5 and 10 gives size 180 - 10 = 170, left = 10 + (180 - 170) / 2
        // = 15, and a rectangle from 15 to 185.
        val size = min(measuredWidth - paddingHorizontal, measuredHeight - paddingVertical) - backgroundPaint.strokeWidth.coerceAtLeast(progressPaint.strokeWidth)
        val left = paddingLeft + (measuredWidth - paddingHorizontal - size) / 2f
        val top = paddingTop + (measuredHeight - paddingVertical - size) / 2f
        // The indexed assignment calls RectF.set(left, top, right, bottom).
        arcRect[left, top, left + size] = top + size

        gradientColors?.let { colors ->
            if (colors.size > 1) {
                // The gradient runs vertically from y = 0 to y = measuredWidth. Rebuilding it here
                // keeps the shader matched to the latest measured size.
                progressPaint.setShader(LinearGradient(0f, 0f, 0f, measuredWidth.toFloat(), colors, null, Shader.TileMode.MIRROR))
            }
        }
    }

    fun setCircularBackgroundColor(@ColorRes color: Int) {
        backgroundPaint.color = ContextCompat.getColor(context, color)
        invalidate()
    }

    fun setCircularBackgroundWidth(width: Float) {
        backgroundPaint.strokeWidth = width
        invalidate()
    }

    fun setProgressChangeListener(listener: ProgressChangeListener?) {
        progressChangeListener = listener
    }

    /**
     * With animTime > 0 the value animates from 0, not from the current progress, using an
     * overshoot curve. The arc therefore briefly passes the target, and the listener receives
     * every intermediate value. With zero or a negative time, the value is assigned at once.
     */
    fun setProgress(progress: Int, animTime: Long) {
        if (animTime > 0) {
            val animator = ValueAnimator.ofInt(0, progress)
            animator.addUpdateListener { valueAnimator -> this@CircularProgressView.progress = valueAnimator.animatedValue as Int }
            animator.interpolator = OvershootInterpolator()
            animator.duration = animTime
            animator.start()
        } else {
            this.progress = progress
        }
    }

    fun setProgressColor(@ColorRes color: Int) {
        progressPaint.color = ContextCompat.getColor(context, color)
        // Clearing the colors stops the next onMeasure from putting the gradient back.
        gradientColors = null
        progressPaint.setShader(null)
        invalidate()
    }

    fun setProgressWidth(width: Float) {
        progressPaint.strokeWidth = width
        invalidate()
    }


    fun setProgressColor(@ColorRes startColor: Int, @ColorRes firstColor: Int) {
        gradientColors = intArrayOf(ContextCompat.getColor(context, startColor), ContextCompat.getColor(context, firstColor))
        // Arguments are color resource IDs. measuredWidth is whatever the last measure produced,
        // and onMeasure rebuilds the shader from gradientColors each time.
        progressPaint.setShader(LinearGradient(0f, 0f, 0f, measuredWidth.toFloat(), gradientColors!!, null, Shader.TileMode.MIRROR))
        invalidate()
    }

    fun setProgressColor(@ColorRes colorArray: IntArray?) {
        // A null array or one with fewer than two entries leaves the paint unchanged. Each entry
        // is a color resource ID that is resolved to a color before use.
        if (colorArray != null && colorArray.size >= 2) {
            val transColors = IntArray(colorArray.size)
            gradientColors = transColors
            for (i in colorArray.indices) {
                transColors[i] = ContextCompat.getColor(context, colorArray[i])
            }
            progressPaint.setShader(LinearGradient(0f, 0f, 0f, measuredWidth.toFloat(), gradientColors!!, null, Shader.TileMode.MIRROR))
            invalidate()
        }
    }

    fun interface ProgressChangeListener {
        fun onProgressChange(progress: Int)
    }
}
