/*
 * Adds spacing and painted separators between the items of a RecyclerView driven by a
 * LinearLayoutManager. The chained setters store sizes, border and colors. getItemOffsets turns
 * them into per-item gaps through applyItemOffsets, and onDraw calls the same helper again so each
 * painted band matches the reserved gap. Within each gap a padding band fills the child's full
 * cross-axis extent, and the divider is painted over it, inset by paddingStart and paddingEnd.
 * Other layout managers get no offsets and no drawing.
 */
package com.velviria.almanac.divider

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util2.ScreenUtils2

open class LinearDecoration : RecyclerView.ItemDecoration() {
    private var dividerSize = 0
    private var paddingStart = 0
    private var paddingEnd = 0
    private var headerEnabled = false
    private var footerEnabled = false
    internal val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Outer margins in pixels: the cross-axis edges apply to every item, the scroll-axis edges
     * only at the list ends.
     */
    internal val borderRect = Rect()
    private val paddingPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Both paints start transparent, so gaps are reserved but stay invisible until setColor or
     * setDivider gives them a color.
     */
    init {
        dividerPaint.color = Color.TRANSPARENT
        dividerPaint.style = Paint.Style.FILL
        paddingPaint.color = Color.TRANSPARENT
        paddingPaint.style = Paint.Style.FILL
    }

    // Starts from the border and replaces the edges along the scroll axis with border or divider space.
    private fun applyItemOffsets(outRect: Rect, view: View, parent: RecyclerView) {
        val layoutManager = parent.layoutManager ?: return
        if (layoutManager is LinearLayoutManager) {
            outRect.set(borderRect)
            if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                // Horizontal example with dividerSize 4 and borderRect.left 12: the first item
                // gets left 12 and each later item gets left 4, so the gap sits before each item.
                outRect.left = if (isFirstItem(parent, view)) borderRect.left else dividerSize
                outRect.right = if (isLastItem(parent, view)) borderRect.right else 0
            } else {
                // Vertical example with dividerSize 2 and borderRect.top 8: the first item gets
                // top 10 when the header is on and 0 when it is off.
                outRect.top = if (isFirstItem(parent, view) && headerEnabled) {
                    borderRect.top + dividerSize
                } else {
                    0
                }
                // The last item gets borderRect.bottom plus dividerSize only with the footer on;
                // every other item gets dividerSize below it.
                outRect.bottom = if (isLastItem(parent, view)) {
                    if (footerEnabled) {
                        borderRect.bottom + dividerSize
                    } else {
                        0
                    }
                } else {
                    dividerSize
                }
            }
        }
    }

    open fun setBorderLeft(sizeDp: Float): LinearDecoration {
        borderRect.left = ScreenUtils2.dp2px(sizeDp)
        return this
    }

    open fun setBorderTop(sizeDp: Float): LinearDecoration {
        borderRect.top = ScreenUtils2.dp2px(sizeDp)
        return this
    }

    open fun setBorderBottom(sizeDp: Float): LinearDecoration {
        borderRect.bottom = ScreenUtils2.dp2px(sizeDp)
        return this
    }

    open fun setBorder(leftDp: Float, topDp: Float = leftDp, rightDp: Float = leftDp, bottomDp: Float = leftDp): LinearDecoration {
        // Kotlin indexed assignment calls Rect.set(left, top, right, bottom), so all four edges
        // are replaced; any omitted argument reuses leftDp.
        borderRect[ScreenUtils2.dp2px(leftDp), ScreenUtils2.dp2px(topDp), ScreenUtils2.dp2px(rightDp)] = ScreenUtils2.dp2px(bottomDp)
        return this
    }

    /**
     * Takes pixel values as given, with no dp conversion.
     */
    open fun setBorder(borderLeft: Int, borderTop: Int = borderLeft, borderRight: Int = borderLeft, borderBottom: Int = borderLeft): LinearDecoration {
        borderRect[borderLeft, borderTop, borderRight] = borderBottom
        return this
    }

    private fun isFirstItem(parent: RecyclerView, view: View): Boolean {
        // getChildAdapterPosition returns -1 for a view with no adapter position, so such a view
        // counts as neither first nor last.
        return parent.getChildAdapterPosition(view) == 0
    }

    private fun isLastItem(parent: RecyclerView, view: View): Boolean {
        // The !! throws if no adapter is attached.
        return parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1
    }

    fun setSize(dividerSize: Int): LinearDecoration {
        this.dividerSize = dividerSize
        return this
    }

    fun setSizeDp(dividerSize: Float): LinearDecoration {
        this.dividerSize = ScreenUtils2.dp2px(dividerSize)
        return this
    }

    fun headerLine(headerEnabled: Boolean): LinearDecoration {
        this.headerEnabled = headerEnabled
        return this
    }

    fun footerLine(footerEnabled: Boolean): LinearDecoration {
        this.footerEnabled = footerEnabled
        return this
    }

    open fun setColor(@ColorInt color: Int): LinearDecoration {
        dividerPaint.color = color
        return this
    }

    /**
     * paddingColor fills the whole gap across the child, and dividerColor is then drawn over it
     * inset by the paddings; paddingEnd defaults to paddingStart.
     */
    fun setDivider(@ColorInt paddingColor: Int, @ColorInt dividerColor: Int, dividerSize: Int, paddingStart: Int, paddingEnd: Int = paddingStart): LinearDecoration {
        this.paddingStart = paddingStart
        this.paddingEnd = paddingEnd
        setSize(dividerSize)
        setColor(dividerColor)
        paddingPaint.color = paddingColor
        return this
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base implementation zeroes outRect, so unsupported layout managers end up with no
        // offsets.
        super.getItemOffsets(outRect, view, parent, state)
        applyItemOffsets(outRect, view, parent)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return
        if (layoutManager is LinearLayoutManager) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)!!
                // The last child is skipped unless the footer is on; in vertical lists its bottom
                // offset is 0 in that case anyway.
                if (!isLastItem(parent, child) || footerEnabled) {
                    val outRect = Rect()
                    applyItemOffsets(outRect, child, parent)
                    var top: Float
                    var bottom: Float
                    var left: Float
                    var right: Float
                    val layout = parent.layoutManager as LinearLayoutManager
                    if (layout.orientation == RecyclerView.VERTICAL) {
                        // Only the gap below each child is painted: with child.bottom 300 and
                        // outRect.bottom 2, the band spans 300 to 302.
                        top = child.bottom.toFloat()
                        bottom = child.bottom + outRect.bottom.toFloat()
                        left = (child.left + paddingStart).toFloat()
                        right = (child.right - paddingEnd).toFloat()

                        // Draw padding.
                        c.drawRect(
                            child.left.toFloat(),
                            top,
                            child.right.toFloat(),
                            bottom,
                            paddingPaint
                        )
                    } else {
                        top = (child.top + paddingStart).toFloat()
                        bottom = (child.bottom - paddingEnd).toFloat()
                        // The band sits left of the child and is outRect.left wide, so the first
                        // item's band is borderRect.left wide.
                        left = child.left - outRect.left.toFloat()
                        right = child.left.toFloat()

                        // Draw padding.
                        c.drawRect(left, child.top.toFloat(), right, child.bottom.toFloat(), paddingPaint)
                    }

                    // Draw divider.
                    c.drawRect(left, top, right, bottom, dividerPaint)
                }
            }
        }
    }
}
