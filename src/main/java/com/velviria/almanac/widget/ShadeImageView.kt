/*
 * A frame that stacks three centered images (a background, a normal image and a selected image,
 * drawn in that order) and blends between them as a scroll offset grows. setScrollY turns the
 * offset into a 0..1 fraction. It uses that fraction to shift the whole frame horizontally toward
 * the selected margins, cross-fade normal into selected, fade the background out, and shrink the
 * background from bgMaxSize toward the normal image's larger side. The normal image's size is read
 * at call time, so the resize applies only once that image has been laid out.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.velviria.almanac.base.R
import kotlin.math.abs
import kotlin.math.min

/**
 * 简介: 阴影图片，本身是一个容器，有一张背景（size不定），一个源图居中
 */
class ShadeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: FrameLayout(context, attrs, defStyleAttr) {
	/**
	 * Target margins for the fully scrolled state; a value of 0 disables the horizontal shift on
	 * that side.
	 */
	private val selectedMarginStart: Int
	private val selectedMarginEnd: Int
	var bgMaxSize: Int
	private val bgImageView: ImageView
	private val normalImageView: ImageView
	private val selectedImageView: ImageView
	
	init {
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadeImageView)
		selectedMarginStart = typedArray.getDimensionPixelSize(R.styleable.ShadeImageView_selectedMarginStart, 0)
		selectedMarginEnd = typedArray.getDimensionPixelSize(R.styleable.ShadeImageView_selectedMarginEnd, 0)
		bgMaxSize = typedArray.getDimensionPixelSize(R.styleable.ShadeImageView_maxSize, 0)
		val bgSrc = typedArray.getDrawable(R.styleable.ShadeImageView_backgroundSrc)
		bgImageView = ImageView(context).apply { maxWidth = bgMaxSize;setImageDrawable(bgSrc) } // 背景图片，居中
		addView(bgImageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
		
		val normalSrc = typedArray.getDrawable(R.styleable.ShadeImageView_normalSrc)
		normalImageView = ImageView(context).apply { normalSrc?.setTintList(null) ;setImageDrawable(normalSrc) } // 普通状态图片，去除着色，居中
		addView(normalImageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
		
		// Without a selectedSrc, uses a mutated copy of the normal drawable so that the tint set
		// below does not also tint the normal image.
		val selectedSrc = typedArray.getDrawable(R.styleable.ShadeImageView_selectedSrc) ?: normalSrc?.constantState?.newDrawable()?.mutate()
		// Gives the selected image the frame's own foregroundTintList, while the normal image has
		// its tint cleared.
		selectedImageView = ImageView(context).apply { selectedSrc?.setTintList(this@ShadeImageView.foregroundTintList);setImageDrawable(selectedSrc) } // 选中状态图片，使用前景着色，居中
		addView(selectedImageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
		typedArray.recycle()
		bgImageView.alpha
	}
	
	/**
	 *	背景透明度
	 */
	fun bgAlpha(): Int { return bgImageView.imageAlpha }
	
	/**
	 * 根据滚动进度分别控制背景、正常和选中图片的alpha和大小
	 *  @param maxOffsetY 最大滚动距离，为0时不处理
	 *  @param scrollY 当前的滚动距离
	 */
	fun setScrollY(maxOffsetY: Int, scrollY: Int) {
		if (maxOffsetY == 0) return
		// Example: maxOffsetY 200 and scrollY -50 give 0.25, and any offset past 200 gives 1.
		val percentage: Float = min(abs(scrollY), maxOffsetY).toFloat() / abs(maxOffsetY)
		// 水平位移
		translationX = when {
			// The start margin wins when both sides qualify; with a layout margin of 48 and
			// selectedMarginStart 16 at 0.25, translationX becomes -8.
			layoutParams is ViewGroup.MarginLayoutParams && (layoutParams as ViewGroup.MarginLayoutParams).marginStart != 0 && selectedMarginStart != 0 -> {
				-(((layoutParams as ViewGroup.MarginLayoutParams).marginStart - selectedMarginStart)) * percentage
			}
			layoutParams is ViewGroup.MarginLayoutParams && (layoutParams as ViewGroup.MarginLayoutParams).marginEnd != 0 && selectedMarginEnd != 0 -> {
				((layoutParams as ViewGroup.MarginLayoutParams).marginEnd - selectedMarginEnd) * percentage
			}
			else -> 0f
		}
		// 3张图片,bgImageView,normalImageView,selectedImageView根据进度逐渐变化
		bgImageView.imageAlpha = ((1f - percentage) * 255.toFloat()).toInt()
		normalImageView.imageAlpha = bgImageView.imageAlpha
		selectedImageView.imageAlpha = (percentage * 255.toFloat()).toInt()
		
		// 背景大小随透明度在最大尺寸与正常图片尺寸之间变化
		val aimSize: Int = Math.max(normalImageView.width, normalImageView.height)
		// Interpolates by the normal image's fade: bgMaxSize 120, aimSize 40 and alpha 191 give
		// 120 - 80 * 0.251 = 99 px. Before the normal image has a size, bgMaxSize is kept.
		val radialSize = if (aimSize > 0)
			(bgMaxSize - ((bgMaxSize - aimSize)) * (1f - normalImageView.imageAlpha/255f)).toInt()
		else bgMaxSize
		val sizeChanged = bgImageView.layoutParams.width != radialSize || bgImageView.layoutParams.height != radialSize
		bgImageView.layoutParams.width = radialSize
		bgImageView.layoutParams.height = radialSize
		// Reassigning the same params object makes a changed size take effect; an unchanged size asks for no layout
		// (the app bar calls this on each of its layouts).
		if (sizeChanged) bgImageView.layoutParams = bgImageView.layoutParams
	}
}
