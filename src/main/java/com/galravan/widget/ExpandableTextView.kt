/*
 * A TextView that collapses to the line limit it was built with, or expands to show all its text,
 * and animates its layout height between two measured heights. setText marks the text as changed.
 * The next onMeasure then measures twice with an unspecified height, once with no line limit and
 * once with the collapsed limit. It records both heights and the line count, then notifies the
 * listener. setCollapsed and expand reuse those recorded heights, so they size the view from them
 * only after a measure pass that follows a text change.
 */
package com.galravan.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class ExpandableTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var expandedHeight: Int = 0
    private var collapsedHeight: Int = 0
    /**
     * Read once at construction, after the superclass has applied the XML attributes, so it holds
     * the layout's maxLines; later changes to maxLines do not update it.
     */
    private val collapsedLines: Int = maxLines
    /**
     * Set by setText and cleared at the end of a full measure; while it is false, onMeasure skips
     * the double measurement and keeps the recorded heights.
     */
    private var textChanged: Boolean = false
    private var isCollapsed: Boolean = true
    /**
     * When false, onMeasure lifts the line limit and records nothing, and neither onMeasure nor
     * setCollapsed calls the listener.
     */
    private var changeEnable: Boolean = true
    private var lineCount: Int = 0

    private var expandableListener: LinesCountListener? = null

    fun setCollapsed(enable: Boolean) {
        this.isCollapsed = enable
        if (changeEnable) expandableListener?.onLinesCountChange(lineCount, collapsedLines, enable)

        val targetHeight: Int
        if (enable) {
            maxLines = collapsedLines
            targetHeight = collapsedHeight
        } else {
            maxLines = Int.MAX_VALUE
            targetHeight = expandedHeight
        }

        // A zero target means the text has not been measured yet, so only maxLines changes and the
        // next layout pass resizes the view without animation.
        if (targetHeight == 0) return

        // Animates from the current height; each frame writes into layoutParams.height, so the
        // view keeps a fixed pixel height afterwards.
        val animator = ValueAnimator.ofInt(measuredHeight, targetHeight)
        animator.duration = 300
        animator.addUpdateListener { animation -> updateHeight(this@ExpandableTextView, animation) }
        animator.start()
    }


    constructor(context: Context) : this(context, null)


    fun interface LinesCountListener {
        fun onLinesCountChange(linesCount: Int, collapsedLines: Int, collapsed: Boolean)
    }

    fun setExpandableListener(listener: LinesCountListener?) {
        this.expandableListener = listener
    }

    fun getCollapsedEnable(): Boolean {
        return isCollapsed
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isInEditMode) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        if (visibility == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        if (!textChanged) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        if (!changeEnable) {
            maxLines = Int.MAX_VALUE
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Measure once without a line limit and once with the collapsed limit to know both heights
        val unboundedHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        maxLines = Int.MAX_VALUE
        super.onMeasure(widthMeasureSpec, unboundedHeightSpec)
        lineCount = getLineCount()
        expandedHeight = measuredHeight

        maxLines = collapsedLines
        super.onMeasure(widthMeasureSpec, unboundedHeightSpec)
        collapsedHeight = measuredHeight

        // Restores the limit for the current state and measures with the parent's real spec, so
        // the final size matches what is shown.
        maxLines = if (isCollapsed) collapsedLines else Int.MAX_VALUE
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (changeEnable) expandableListener?.onLinesCountChange(lineCount, collapsedLines, isCollapsed)

        textChanged = false
    }

    public override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        textChanged = true
        super.setText(text, type)
    }

    fun setChangeEnable(changeEnable: Boolean) {
        this.changeEnable = changeEnable
    }

    /**
     * Expands at once with no animation. Until the current text has been measured, the height
     * wraps the content instead of taking the recorded expandedHeight.
     */
    fun expand() {
        isCollapsed = false
        maxLines = Int.MAX_VALUE
        val params = layoutParams
        params.height = if (textChanged || expandedHeight == 0) ViewGroup.LayoutParams.WRAP_CONTENT else expandedHeight
        layoutParams = params
    }

    companion object {
        private fun updateHeight(tv: ExpandableTextView, animation: ValueAnimator) {
            val params = tv.layoutParams
            params.height = animation.animatedValue as Int
            tv.layoutParams = params
        }
    }
}
