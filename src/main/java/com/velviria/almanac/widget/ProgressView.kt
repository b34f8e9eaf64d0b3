/*
 * Draws a horizontal pill-shaped bar: a full-width background track with a progress-colored
 * segment over it, whose length is progress divided by maxProgress. Attributes read in the
 * constructor set the colors, the maximum and a start value. That start value either animates up
 * from 0 or is stored directly. Callers change the value in one of four ways: raw current and max,
 * a fraction, an animation, or the "progress" data binding adapter. Each of these ends in a
 * redraw.
 */
package com.velviria.almanac.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import com.velviria.almanac.base.R

class ProgressView : View {
	
	private val paint = Paint()
	private var progressColor = Color.parseColor("#E55050")
	private var bgColor = Color.parseColor("#F5F5F5")
	
	private var maxProgress = 100f
	
	private var progress = 50f
	
	/**
	 * 是否在初始化时以动画显示进度
	 */
	private var animEnabled = true
	
	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
		initAttributes(attrs, defStyle)
		initPaint()
	}
	
	private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
		val attr = context.obtainStyledAttributes(attrs, R.styleable.ProgressView, defStyleAttr, 0)
		animEnabled = attr.getBoolean(R.styleable.ProgressView_pv_anim, true)
		maxProgress = attr.getInt(R.styleable.ProgressView_pv_maxProgress, 100).toFloat()
		// Shadows the progress field; the else branch writes the field through this.progress.
		var progress = attr.getInt(R.styleable.ProgressView_pv_progress, 0).toFloat()
		progressColor = attr.getColor(R.styleable.ProgressView_pv_progressColor, Color.parseColor("#E55050"))
		bgColor = attr.getColor(R.styleable.ProgressView_pv_bgColor, Color.parseColor("#F5F5F5"))
		attr.recycle()
		if (animEnabled)
			// Only starts the animation here; its frames arrive after construction, running from 0
			// up to the value clamped to maxProgress.
			setProgressWithAnim(progress)
		else
			this.progress = progress
	}
	
	private fun initPaint() {
		paint.color = progressColor
		paint.strokeCap = Paint.Cap.ROUND
		paint.style = Paint.Style.FILL
	}
	
	override fun onDraw(canvas: Canvas) {
		// Uses a stroke as thick as the view with round caps, and each end cap adds height/2, so a
		// line from height/2 to width - height/2 fills the whole width.
		paint.strokeWidth = height.toFloat()
		// Clamps the stored field itself, so a value above max stays at max afterwards.
		if (progress > maxProgress) progress = maxProgress
		// For example, progress 30 of max 120 on a 400 px by 20 px view gives right = 105.
		val right = height / 2f + progress / maxProgress * (width - height)
		paint.color = bgColor
		canvas.drawLine(height / 2f, height / 2 + 0f, width - height / 2f, height / 2f, paint)
		// Skipped at zero, since a zero-length round-capped line would still paint a dot.
		if (progress > 0) {
			paint.color = progressColor
			canvas.drawLine(height / 2f, height / 2 + 0f, right, height / 2f, paint)
		}
	}
	
	/**
	 * Sets the raw value without clamping; onDraw clamps values above max.
	 */
	fun setCurrentAndMax(current: Float, max: Float = 100f) {
		this.progress = current
		this.maxProgress = max
		invalidate()
	}
	
	fun setProgress(progress: Float) {
		// Values above 1 are ignored. Accepted values are taken as a fraction of maxProgress.
		if (progress > 1f) return
		this.progress = progress * maxProgress
		invalidate()
	}
	
	fun setProgressWithAnim(target: Float, duration: Long = 1000L) {
		val tt = target.coerceIn(0f, maxProgress)
		ValueAnimator.ofFloat(0f, tt).apply {
			this.duration = duration
			addUpdateListener { animation ->
				this@ProgressView.progress = animation.animatedValue as Float
				invalidate()
			}
			start()
		}
		
	}
	
	companion object {
		@JvmStatic
		@BindingAdapter(value = ["progress"])
		fun ProgressView.setDataList(progress: Float?) {
			if (progress == null) return
			var realP = progress
			if (realP > 1 && realP < 10) {
				realP /= 10 
			} else if (realP >= 10 && realP < 100) {
				realP /= 100 
			} else if (realP >= 100 && realP < 1000) {
				realP /= 1000 
			}
			this.progress = realP * maxProgress
			invalidate()
		}
	}
}
