/*
 * A load-more footer for SmartRefreshLayout, inflated from a layout that holds a frame-animated
 * loading image and a message text. The layout drives it: onStartAnimator starts the animation,
 * onFinish stops it, and onStateChanged shows the image once the user pulls up to load. The
 * noMoreData flag is shared state; once setNoMoreData turns it on, these callbacks leave the views
 * and animation alone. onMeasure settles the padding on its first pass and records the tallest
 * child's height for centring later.
 */
package com.galravan.smartrefresh.footer

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.velviria.almanac.base.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil

class AlmanacClassicsFooter constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0), RefreshFooter {

    /**
     * Taken from the inflated ivLoading image, so that image's drawable must be an
     * AnimationDrawable or the cast in init throws.
     */
    private val loadingAnimation: AnimationDrawable
    private var noMoreData: Boolean = false
    private var maxChildHeight = 0
    /**
     * Starting values only; the first onMeasure replaces both with the view's own padding, or 20dp
     * where that side is zero.
     */
    private var footerPaddingTop = 0x14
    private var footerPaddingBottom = 0x14


    init {
        View.inflate(context, R.layout.base_smartrefresh_footer_load_more, this)
        val ivLoading = findViewById<ImageView>(R.id.ivLoading)
        loadingAnimation = ivLoading.drawable as AnimationDrawable
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    /**
     * Stops the loading animation unless the no-more-data state is on, and returns 0 so the footer
     * asks for no extra finish delay.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        if (!noMoreData) {
            loadingAnimation.stop()
        }
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A zero maxChildHeight marks the first measure, so padding defaults and the clipping
        // setting are applied once. If every child measures 0 tall, this branch runs again on each
        // measure.
        if (maxChildHeight == 0) {
            footerPaddingTop = paddingTop
            footerPaddingBottom = paddingBottom
            if (footerPaddingTop == 0 || footerPaddingBottom == 0) {
                val pleft = paddingLeft
                val pright = paddingRight
                footerPaddingTop = if (footerPaddingTop == 0) SmartUtil.dp2px(20f) else footerPaddingTop
                footerPaddingBottom = if (footerPaddingBottom == 0) SmartUtil.dp2px(20f) else footerPaddingBottom
                setPadding(pleft, footerPaddingTop, pright, footerPaddingBottom)
            }
            clipToPadding = false
        }
        // With an exact height, content taller than that height gets equal negative padding. For
        // example, size 80 with a 100px tallest child gives (80 - 100) / 2 = -10 on top and
        // bottom; otherwise the padding is zero.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            val size = View.MeasureSpec.getSize(heightMeasureSpec)
            if (size < maxChildHeight) {
                // content is taller than the given height: negative padding keeps it centred
                val paddingVertical = (size - maxChildHeight) / 2
                setPadding(paddingLeft, paddingVertical, paddingRight, paddingVertical)
            } else {
                setPadding(paddingLeft, 0, paddingRight, 0)
            }
        } else {
            // Any other height mode restores the padding saved on the first pass, so the footer
            // wraps its content plus that padding.
            setPadding(paddingLeft, footerPaddingTop, paddingRight, footerPaddingBottom)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Children only have measured heights after super.onMeasure, so the tallest one is
        // recorded here and reused on later passes.
        if (maxChildHeight == 0) {
            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                val measuredHeight = childView.measuredHeight
                if (maxChildHeight < measuredHeight) {
                    maxChildHeight = measuredHeight
                }
            }
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    /**
     * Starts the loading animation only while more data may still come.
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        if (!noMoreData) {
            loadingAnimation.start()
        }
    }

    /**
     * Only PullUpToLoad changes views: it shows the loading image and hides the message. Other
     * states change nothing, and no state changes anything once noMoreData is set.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (!noMoreData) {
            when (newState) {
                RefreshState.PullUpToLoad -> {
                    findViewById<ImageView>(R.id.ivLoading).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvMessage).visibility = View.GONE
                }

                else -> {
                }
            }
        }
    }

    /**
     * Swaps the image visibility and message text only when the flag actually changes, so repeated
     * calls with the same value do nothing. It always returns true.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData
            if (noMoreData) {
                findViewById<ImageView>(R.id.ivLoading).visibility = View.GONE
                findViewById<TextView>(R.id.tvMessage).visibility = View.GONE
                findViewById<TextView>(R.id.tvMessage).text = "我是有底线的"
            } else {
                findViewById<TextView>(R.id.tvMessage).visibility = View.GONE
                findViewById<ImageView>(R.id.ivLoading).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvMessage).text = "正在加载"
            }
        }
        return true
    }

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun setPrimaryColors(vararg colors: Int) {
    }
}
