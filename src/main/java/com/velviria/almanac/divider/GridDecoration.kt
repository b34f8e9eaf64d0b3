/*
 * Spaces grid cells evenly. getItemOffsets splits each column gap between the cells of a row, puts
 * verticalSize above every row but the first, and adds the border only on the outer edges. onDraw
 * can paint those offsets in one color. The setters return the same decoration so they chain.
 * GridLayoutManager and StaggeredGridLayoutManager are read for spans; any other layout manager is
 * handled as one column in which each item is its own row.
 */
package com.velviria.almanac.divider

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.almanac.util2.ScreenUtils2

/**
 * 网格间距：列与列之间 horizontalSize，行与行之间 verticalSize，外边只留 border
 */
open class GridDecoration : RecyclerView.ItemDecoration() {
    private var horizontalSize = 0
    private var verticalSize = 0
    /**
     * Stores the four border widths in pixels as left, top, right and bottom; it is not a
     * position.
     */
    internal val borderRect = Rect()
    private var footerEnabled = false
    // Transparent until setColor, so the gaps stay see-through by default.
    private val gapPaint = Paint().apply { color = Color.TRANSPARENT; style = Paint.Style.FILL }
    /**
     * Reused for every child in onDraw, so drawing allocates no new Rect.
     */
    private val decoratedRect = Rect()

    /**
     * Both sizes are in pixels; verticalSize defaults to the horizontal size.
     */
    fun setSize(horizontalSize: Int, verticalSize: Int = horizontalSize): GridDecoration {
        this.horizontalSize = horizontalSize
        this.verticalSize = verticalSize
        return this
    }

    fun setSizeDp(horizontalSizeDp: Float, verticalSizeDp: Float = horizontalSizeDp): GridDecoration {
        // The dp values are converted to pixels with ScreenUtils2.dp2px and passed on to setSize.
        return setSize(ScreenUtils2.dp2px(horizontalSizeDp), ScreenUtils2.dp2px(verticalSizeDp))
    }

    open fun setBorder(leftDp: Float, topDp: Float = leftDp, rightDp: Float = leftDp, bottomDp: Float = leftDp): GridDecoration {
        borderRect.set(ScreenUtils2.dp2px(leftDp), ScreenUtils2.dp2px(topDp), ScreenUtils2.dp2px(rightDp), ScreenUtils2.dp2px(bottomDp))
        return this
    }

    /**
     * 四边的留白（像素）
     */
    open fun setBorder(borderLeft: Int, borderTop: Int = borderLeft, borderRight: Int = borderLeft, borderBottom: Int = borderLeft): GridDecoration {
        borderRect.set(borderLeft, borderTop, borderRight, borderBottom)
        return this
    }

    /**
     * 开启时最后一行下面也留一行的间距
     */
    fun footerLine(footerEnabled: Boolean): GridDecoration {
        this.footerEnabled = footerEnabled
        return this
    }

    /**
     * 间距填充的颜色
     */
    fun setColor(@ColorInt color: Int): GridDecoration {
        gapPaint.color = color
        return this
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Drawing is skipped entirely while the color is transparent, which is the default.
        if (gapPaint.color == Color.TRANSPARENT) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // These bounds include margins and all decoration offsets, so the area between them
            // and the child's own edges is exactly the gap.
            parent.getDecoratedBoundsWithMargins(child, decoratedRect)
            // The offsets around each child are filled: left, right, then the full-width top and bottom.
            c.drawRect(decoratedRect.left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), gapPaint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), decoratedRect.right.toFloat(), child.bottom.toFloat(), gapPaint)
            c.drawRect(decoratedRect.left.toFloat(), decoratedRect.top.toFloat(), decoratedRect.right.toFloat(), child.top.toFloat(), gapPaint)
            c.drawRect(decoratedRect.left.toFloat(), child.bottom.toFloat(), decoratedRect.right.toFloat(), decoratedRect.bottom.toFloat(), gapPaint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position keeps the zero offsets that super set.
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        var spanCount = 1
        var spanIndex = 0
        var spanSize = 1
        var row = position
        // These defaults treat every item as a one-column row of its own.
        var lastRow = itemCount - 1
        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                spanCount = layoutManager.spanCount
                val lookup = layoutManager.spanSizeLookup
                spanIndex = lookup.getSpanIndex(position, spanCount)
                spanSize = lookup.getSpanSize(position)
                // This is the row as a span group; e.g. with 4 spans of size 1, position 9 is row
                // 2.
                row = lookup.getSpanGroupIndex(position, spanCount)
                // The row of the final item, so the bottom border goes under every cell of that
                // row.
                lastRow = lookup.getSpanGroupIndex(itemCount - 1, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                spanCount = layoutManager.spanCount
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                spanIndex = params.spanIndex
                spanSize = if (params.isFullSpan) spanCount else 1
                // Staggered rows are unknown here, so only the first spanCount positions count as
                // the top row. No row matches lastRow, so no cell gets the bottom border.
                row = if (position < spanCount) 0 else 1
                lastRow = Int.MAX_VALUE
            }
        }
        // Each column takes an equal share of the gaps, so every cell keeps the same width.
        outRect.left = spanIndex * horizontalSize / spanCount
        // For example, with horizontalSize 30 and 3 columns, spans 0, 1 and 2 get left/right of
        // 0/20, 10/10 and 20/0, so each cell gives up 20 px. A full-span item gets 0/0.
        outRect.right = horizontalSize - (spanIndex + spanSize) * horizontalSize / spanCount
        outRect.top = if (row > 0) verticalSize else 0
        outRect.bottom = 0
        if (spanIndex == 0) outRect.left += borderRect.left
        // The check uses >= so that a cell reaching the last column through its span size also
        // gets the right border.
        if (spanIndex + spanSize >= spanCount) outRect.right += borderRect.right
        if (row == 0) outRect.top += borderRect.top
        // Only the last row gets bottom space; footerEnabled adds one more verticalSize below it.
        if (row == lastRow) outRect.bottom += borderRect.bottom + if (footerEnabled) verticalSize else 0
    }
}
