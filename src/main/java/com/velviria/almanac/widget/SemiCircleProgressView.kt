/*
 * Draws a half-ring gauge: a gray track over the top half of a circle, a sweep-gradient arc
 * covering progress/max of it, and the progress number centered inside. onMeasure makes the height
 * half the width plus the stroke width, so the arc and its round caps fit. onDraw derives the
 * radius and center from the measured size on every draw. Setting progress or max clamps the value
 * and redraws, and setProgressWithAnim feeds animated values through the progress setter.
 */
package com.velviria.almanac.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.velviria.almanac.base.R

/**
 * 简介: 半圆进度条
 */
class SemiCircleProgressView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyle : Int = 0)
	: View(context, attrs, defStyle) {
	// 当前进度
	var progress = 0
		set(value) {
			// Clamped to 0..max.
			field = value.coerceIn(0, max)
			invalidate()
		}
	
	var startColor : Int = Color.parseColor("#FF9D96")
	
	var endColor : Int = Color.parseColor("#DF0F00")
	
	var bgColor : Int = Color.parseColor("#EDEDED")
	
	var max = 100
		set(value){
			field = value.coerceAtLeast(0)
			invalidate()
		}
	
	// 进度条宽度
	var strokeWidth : Float
	
	private val bgPaint : Paint
	
	private val progressPaint : Paint
	
	private val textPaint : Paint
	
	/**
	 * Stays 180 (a half circle), since init is its only assignment.
	 */
	private var sweepAngle : Float
	
	init{
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SemiCircleProgressView)
		startColor = typedArray.getColor(R.styleable.SemiCircleProgressView_pbStartColor, Color.parseColor("#FF9D96"))
		endColor = typedArray.getColor(R.styleable.SemiCircleProgressView_pbEndColor, Color.parseColor("#DF0F00"))
		bgColor = typedArray.getColor(R.styleable.SemiCircleProgressView_pbBgColor, Color.parseColor("#EDEDED"))
		// Goes through the max setter, which clamps to 0 or more and invalidates.
		max = typedArray.getInt(R.styleable.SemiCircleProgressView_pbMax, 100)
		typedArray.recycle()
		
		// 画笔宽度
		strokeWidth = 24f
		
		// 设置画笔风格
		val style = Paint.Style.STROKE
		
		// 设置画笔笔触样式
		val cap = Paint.Cap.ROUND
		
		// 创建背景画笔
		bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
			this.style = style
			strokeCap = cap
		}
		
		// 创建进度条画笔
		progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
			this.style = style
			strokeCap = cap
		}
		
		// 创建文字画笔
		textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
			color = Color.BLACK
			textAlign = Paint.Align.CENTER
			typeface = Typeface.DEFAULT_BOLD
		}
		
		sweepAngle = 180f
	}
	
	/**
	 * Takes the width from the spec (180 px when unspecified); the height spec is ignored.
	 */
	override fun onMeasure(widthMeasureSpec : Int, heightMeasureSpec : Int) {
		val widthSize = measureSize(widthMeasureSpec)
		
		// 高度为宽度的一半加上画笔宽度
		setMeasuredDimension(widthSize, widthSize / 2 + strokeWidth.toInt())
	}
	
	/**
	 * 测量view大小
	 */
	private fun measureSize(measureSpec : Int) : Int {
		val specMode = MeasureSpec.getMode(measureSpec)
		val specSize = MeasureSpec.getSize(measureSpec)
		
		// 没指定宽高，则取180
		return if (specMode == MeasureSpec.UNSPECIFIED) 180 else specSize
	}
	
	override fun onDraw(canvas : Canvas) {
		super.onDraw(canvas)
		
		// 控件宽度
		val width = width.toFloat()
		
		// 控件高度
		val height = height.toFloat()
		
		// 半圆半径
		val radius = (width - strokeWidth) / 2.toFloat()
		
		// 圆心横坐标
		val centerX = width / 2.toFloat()
		
		// 圆心纵坐标
		val centerY = height / 2.toFloat() + (radius) / 2.toFloat()
		
		// 圆弧所在矩形
		val rectF = RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
		
		// 绘制背景
		bgPaint.color = bgColor
		bgPaint.strokeWidth = strokeWidth
		// Starts at 180 degrees (the left end) and sweeps clockwise over the top to the right end.
		canvas.drawArc(rectF, 180f, sweepAngle, false, bgPaint)
		
		// 创建渐变
		val shader = SweepGradient(centerX, centerY, intArrayOf(startColor, endColor), floatArrayOf(0f, 1f))
		val matrix = Matrix().apply {
			// SweepGradient starts its color ramp at 3 o'clock; turning it 170 degrees puts
			// startColor just before the arc's left end, so colors shift from startColor toward
			// endColor along the arc.
			postRotate(170f, centerX, centerY)
		}
		shader.setLocalMatrix(matrix)
		
		// 设置进度条画笔
		progressPaint.shader = shader
		progressPaint.strokeWidth = strokeWidth
		
		// 绘制进度条
		canvas.drawArc(rectF, 180f, sweepAngle * (progress.toFloat() / max), false, progressPaint)
		
		// 绘制文字
		textPaint.textSize = 0.8f * radius
		// Places the baseline at radius * 1.1 from the top, with a text size of 0.8 * radius; with
		// radius 200 that gives a 160 px label on baseline 220.
		canvas.drawText(progress.toString(), centerX, radius * 1.1f, textPaint)
	}
	
	fun setProgressWithAnim(target : Int, duration : Long = 1000L) {
		// Clamped to 0..max. The animation always starts from 0.
		val tt = target.coerceIn(0, max)
		val ani = ValueAnimator.ofInt(0, tt)
		ani.duration = duration
		// Sends each frame through the progress setter, which clamps and invalidates.
		ani.addUpdateListener { progress = it.animatedValue as Int }
		ani.start()
	}
}
