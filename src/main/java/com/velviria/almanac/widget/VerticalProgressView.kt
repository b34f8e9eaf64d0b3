/*
 * Draws a vertical progress bar as a round-capped line over a background track, filling upward
 * from the bottom. Colors come from styled attributes, with built-in defaults. Progress is set at
 * once through setProgress or animated from zero through setProgressWithAnim, and onDraw clamps it
 * to maxProgress.
 */
package com.velviria.almanac.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.velviria.almanac.base.R

class VerticalProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val barPaint: Paint = Paint()
    private var barColor: Int = Color.parseColor("#E55050")
    private var bgColor: Int = Color.parseColor("#EDEDED")
    var currentProgress: Int = 0
    var maxProgress: Int = 100
    /**
     * Kept so that a new animation cancels the one still running.
     */
    private var progressAnimator: ValueAnimator? = null

    
    init {
        readStyledAttributes(attrs, defStyleAttr)
        initPaint()
    }

    /**
     * Attributes absent from the layout keep the current colors as fallbacks. The typed array is
     * recycled once it has been read.
     */
    private fun readStyledAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.VerticalProgressView, defStyleAttr, 0
        )
        barColor = typedArray.getColor(R.styleable.VerticalProgressView_barColor, barColor)
        bgColor = typedArray.getColor(R.styleable.VerticalProgressView_bgColor, bgColor)
        typedArray.recycle()
    }
    private fun initPaint() {
        barPaint.color = barColor
        barPaint.strokeCap = Paint.Cap.ROUND
        barPaint.style = Paint.Style.FILL
    }


    /**
     * The stroke width equals the view width, and both ends sit width/2 inside the top and bottom,
     * so the round caps of radius width/2 stay within the view.
     */
    protected override fun onDraw(canvas: Canvas) {
        barPaint.strokeWidth = width.toFloat()
        barPaint.setStrokeCap(Paint.Cap.ROUND)
        // Values above maxProgress are lowered here, at draw time, because the property and
        // setProgress accept larger ones.
        if (currentProgress > maxProgress) {
            currentProgress = maxProgress
        }
        // 进度条比例
        val proportion = currentProgress.toFloat() / maxProgress
        // 进度条高度
        val rateY: Float = proportion * (height - width.toFloat())
        //绘制背景线
        barPaint.color = bgColor
        canvas.drawLine(width / 2f, height - width / 2f, width / 2f, width / 2f, barPaint)

        //绘制进度线
        barPaint.color = barColor
        // For example, width 20, height 200 and progress 50 of 100 give rateY = 0.5 * 180 = 90, so
        // the bar ends at y 100. At full progress it ends at y 10, the top of the background.
        // Zero progress draws nothing, as a round-capped line of length 0 would still draw a dot.
        if (rateY > 0) {
            canvas.drawLine(width / 2f, height - width / 2f, width / 2f, height - width / 2f - rateY, barPaint)
        }
    }
    
    /**
     * Negative values become 0. No upper limit is applied until drawing.
     */
    fun setProgress(progress: Int) {
        if (progress < 0) {
            currentProgress = 0
        } else {
            currentProgress = progress
        }
        invalidate()
    }

    /**
     * Clamps the target to 0..100 whatever maxProgress is, so 150 animates to 100. Each run starts
     * from 0, not from the current value.
     */
    fun setProgressWithAnim(target: Int, duration:Long = 1000L){
        val process = target.coerceIn(0, 100)
        progressAnimator?.cancel()
        val valueAnimator = ValueAnimator.ofInt(0, process)
        progressAnimator = valueAnimator
        valueAnimator.setDuration(duration)
        valueAnimator.addUpdateListener {
            // Each frame stores the animated value and redraws.
            animator -> currentProgress = animator.getAnimatedValue() as Int
            invalidate()
        }
        valueAnimator.start()
    }
}
