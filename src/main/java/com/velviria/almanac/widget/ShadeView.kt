/*
 * A frame holding a background image sized bgMaxWidth by bgMaxHeight plus one content child, which
 * fades and shrinks the background as a scroll offset grows. setScrollY maps the offset to a 0..1
 * fraction and shifts the whole frame toward the content margins. It then fades the background out
 * and reports the fade to an optional listener. Last, it resizes the background's width and height
 * separately toward the content child's size, finding that child on first use and caching it.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.velviria.almanac.base.R
import kotlin.math.abs
import kotlin.math.min

/**
 * 简介: 阴影图片，本身是一个容器，有一张背景，一个源图片居中
 */
class ShadeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: FrameLayout(context, attrs, defStyleAttr) {
	/**
	 * Target margins for the fully scrolled state; a value of 0 disables the horizontal shift on
	 * that side.
	 */
	private val contentMarginStart: Int
	private val contentMarginEnd: Int
	private var bgMaxWidth: Int
	private var bgMaxHeight: Int
	private val bgImageView: ImageView
	private var contentView: View? = null
	private var shadeChangeListener: ShadeChangeListener? = null
	
	
	init {
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadeView)
		contentMarginStart = typedArray.getDimensionPixelSize(R.styleable.ShadeView_contentMarginStart, 0)
		contentMarginEnd = typedArray.getDimensionPixelSize(R.styleable.ShadeView_contentMarginEnd, 0)
		bgMaxWidth = typedArray.getDimensionPixelSize(R.styleable.ShadeView_bgMaxWidth, 0)
		bgMaxHeight = typedArray.getDimensionPixelSize(R.styleable.ShadeView_bgMaxHeight, 0)
		val bgSrc = typedArray.getDrawable(R.styleable.ShadeView_backgroundSrc)
		bgImageView = ImageView(context).apply { setImageDrawable(bgSrc) }
		// Added first, so the background is child 0 and is drawn under the content.
		addView(bgImageView, LayoutParams(bgMaxWidth, bgMaxHeight, Gravity.CENTER))
		typedArray.recycle()
		bgImageView.alpha
	}
	
	/**
	 * Returns the first child other than the background and keeps it for later calls. Throws when
	 * there is none, and that exception reaches setScrollY callers.
	 */
	private fun getContentView() : View{
		return if (contentView != null) contentView!!
		else {
			for (i in 0 until childCount) {
				val v = getChildAt(i)
				if (v != bgImageView) {
					contentView = v
					return contentView!!
				}
			}
			throw NullPointerException("至少设置一个内容")
		}
	}
	
	/**
	 *	背景透明度
	 */
	fun bgAlpha(): Int { return bgImageView.imageAlpha }
	
	/**
	 * 根据滚动进度控制背景图片的alpha和大小
	 *  @param maxOffsetY 最大滚动距离，为0时不处理
	 *  @param scrollY 当前的滚动距离
	 */
	fun setScrollY(maxOffsetY: Int, scrollY: Int) {
		if (maxOffsetY == 0) return
		// Example: maxOffsetY 300 and scrollY 75 give 0.25, and offsets beyond 300 give 1.
		val percentage: Float = min(abs(scrollY), maxOffsetY).toFloat() / abs(maxOffsetY)
		// 水平位移
		translationX = when {
			layoutParams is ViewGroup.MarginLayoutParams && (layoutParams as ViewGroup.MarginLayoutParams).marginStart != 0 && contentMarginStart != 0 -> {
				-(((layoutParams as ViewGroup.MarginLayoutParams).marginStart - contentMarginStart)) * percentage
			}
			layoutParams is ViewGroup.MarginLayoutParams && (layoutParams as ViewGroup.MarginLayoutParams).marginEnd != 0 && contentMarginEnd != 0 -> {
				((layoutParams as ViewGroup.MarginLayoutParams).marginEnd - contentMarginEnd) * percentage
			}
			else -> 0f
		}
		// 背景透明度
		bgImageView.imageAlpha = ((1f - percentage) * 255.toFloat()).toInt()
		val whiteAlpha = bgImageView.imageAlpha
		val blackAlpha = (percentage * 255.toFloat()).toInt()
		// Called before the content lookup, so the listener hears about the change even if no
		// content child exists; at 0.25 it receives 191 and 63.
		shadeChangeListener?.onChange(whiteAlpha, blackAlpha)
		// 背景大小随透明度在最大尺寸与内容尺寸之间变化
		var aimSize: Int = getContentView().width
		// A content width of 0 (not yet laid out) keeps the maximum. Otherwise bgMaxWidth 200,
		// content 80 and whiteAlpha 191 give 200 - 120 * 0.251 = 169.
		val radialSizeWidth = if (aimSize > 0)
			(bgMaxWidth - ((bgMaxWidth - aimSize)) * (1f - whiteAlpha/255f)).toInt()
		else bgMaxWidth
		val oldWidth = bgImageView.layoutParams.width
		bgImageView.layoutParams.width = radialSizeWidth
		
		// Applies the same formula to the height, against bgMaxHeight and the content height.
		aimSize = getContentView().height
		val radialSizeHeight = if (aimSize > 0)
			(bgMaxHeight - ((bgMaxHeight - aimSize)) * (1f - whiteAlpha/255f)).toInt()
		else bgMaxHeight
		val oldHeight = bgImageView.layoutParams.height
		bgImageView.layoutParams.height = radialSizeHeight
		
		// Reassigning the same params object makes a new size take effect; an unchanged size asks for no layout
		// (the app bar calls this on each of its layouts).
		if (oldWidth != radialSizeWidth || oldHeight != radialSizeHeight) bgImageView.layoutParams = bgImageView.layoutParams
	}
	
	fun setShadeChangeListener(listener: ShadeChangeListener?) {
		shadeChangeListener = listener
	}
	
	/**
	 * whiteAlpha is the background's image alpha and blackAlpha is its complement, each in 0..255.
	 */
	interface ShadeChangeListener{
		fun onChange(whiteAlpha: Int, blackAlpha: Int)
	}
}
