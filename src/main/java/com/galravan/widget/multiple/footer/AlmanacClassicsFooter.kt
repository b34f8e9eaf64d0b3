/*
 * A load-more footer for SmartRefreshLayout that shows a loading indicator while the user pulls up
 * and a text message once there is no more data. Its first measure pass replaces any zero top or
 * bottom padding with 20dp and records the tallest child as footerHeight. Later passes set the
 * vertical padding according to whether the parent imposes an exact height. setNoMoreData swaps
 * the indicator and the message, and onStateChanged restores the indicator only while that flag is
 * off. The footer moves with the content and takes no horizontal drag.
 */
package com.galravan.widget.multiple.footer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import extensions.getLayoutInflater
import com.velviria.almanac.base.databinding.BaseSmartrefreshFooterLoadMoreBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil

/**
 * 经典上拉加载底部刷新
 */
class AlmanacClassicsFooter(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0), RefreshFooter {

    /**
     * The two-argument binding inflate attaches the inflated views to this FrameLayout, so they
     * become the children that onMeasure scans.
     */
    private val binding = BaseSmartrefreshFooterLoadMoreBinding.inflate(getLayoutInflater(), this)

    private var footerHeight = 0
    private var noMoreData = false

    /**
     * Defaults until the first measure, which replaces them with the view's own padding, or 20dp
     * where that padding is zero; they are reapplied whenever the height spec is not exact.
     */
    private var paddingTop = 20
    private var paddingBottom = 20

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // footerHeight stays 0 until the children have been measured, so this block runs on the
        // first pass and again on any pass where every child measured 0 tall.
        if (footerHeight == 0) {
            paddingTop = getPaddingTop()
            paddingBottom = getPaddingBottom()
            if (paddingTop == 0 || paddingBottom == 0) {
                val left = getPaddingLeft()
                val right = getPaddingRight()
                paddingTop = if (paddingTop == 0) SmartUtil.dp2px(20f) else paddingTop
                paddingBottom = if (paddingBottom == 0) SmartUtil.dp2px(20f) else paddingBottom
                setPadding(left, paddingTop, right, paddingBottom)
            }
            setClipToPadding(false)
        }

        // With an exact height the stored vertical padding is not used; otherwise the padding
        // chosen on the first pass is put back.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            if (View.MeasureSpec.getSize(heightMeasureSpec) < footerHeight) {
                val p = (View.MeasureSpec.getSize(heightMeasureSpec) - footerHeight) / 2
                setPadding(
                    getPaddingLeft(),
                    p,
                    getPaddingRight(),
                    p
                )
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0)
            }

        } else {
            setPadding(
                getPaddingLeft(),
                paddingTop,
                getPaddingRight(),
                paddingBottom
            )
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the tallest child once; for example, children 24 and 40 px tall give a
        // footerHeight of 40.
        if (footerHeight == 0) {
            val count = getChildCount()
            for (i in 0 until count) {
                val height = getChildAt(i).measuredHeight
                if (footerHeight < height)
                    footerHeight = height
            }
        }
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState,
    ) {
        // While no more data is flagged, state changes leave the message showing.
        if (!noMoreData) {
            when (newState) {
                RefreshState.PullUpToLoad -> {
                    binding.ivLoading.visibility = VISIBLE
                    binding.tvMessage.visibility = GONE
                }
                else -> {
                }
            }
        }
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the footer move along with the content rather than stay fixed behind it.
        return SpinnerStyle.Translate
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {}

    override fun onMoving(
        isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int,
    ) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, extendHeight: Int, dragHeight: Int) {}

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    /**
     * Changes the views only when the flag actually flips, and returns true for either value.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData
            if (noMoreData) {
                binding.ivLoading.visibility = View.GONE
                binding.tvMessage.visibility = View.VISIBLE
                binding.tvMessage.text = "我是有底线的"
            } else {
                binding.tvMessage.visibility = View.GONE
                binding.ivLoading.visibility = View.VISIBLE
                binding.tvMessage.text = "正在加载"
            }
        }
        return true
    }

}
