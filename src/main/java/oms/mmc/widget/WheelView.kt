/*
 * Shows a vertical wheel of rows built from a WheelTextAdapter, with the current index in the
 * middle row. setCurrentIndex is the single path that changes the index: it wraps or clamps the
 * value, rebuilds the rows and, for drags and currentItem writes, tells the changing listeners.
 * Touch moves turn drag distance into whole-row steps through the same path, and adapter data
 * changes re-run it without notifying. rebuildItems reuses the existing child views row by row.
 */
package oms.mmc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import oms.mmc.widget.wheel.OnWheelChangedListener
import oms.mmc.widget.wheel.WheelTextAdapter

/**
 * 竖直滚轮：显示 visibleItems 项，当前项居中；上下拖动按行换项，isCyclic 时首尾相接
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * 拖动开始与结束
     */
    interface OnScrollingListener {
        fun onScrollingStarted(wheel: WheelView)

        fun onScrollingFinished(wheel: WheelView)
    }

    private val changingListeners = mutableListOf<OnWheelChangedListener>()
    private val scrollingListeners = mutableListOf<OnScrollingListener>()
    /**
     * Re-applies the current index after adapter data changes without notifying, so it is wrapped
     * or clamped into the new count; for example, current 8 on a non-cyclic wheel becomes 4 when
     * the count drops to 5.
     */
    private val dataObserver = Runnable { setCurrentIndex(currentItem, false) }
    private var lastTouchY = 0f
    private var dragDistance = 0f

    init {
        orientation = VERTICAL
    }

    var visibleItems = 5
        set(value) {
            field = value
            rebuildItems()
        }

    var isCyclic = false
        set(value) {
            field = value
            rebuildItems()
        }

    var viewAdapter: WheelTextAdapter? = null
        set(value) {
            // Unhooks from the old adapter first, so its later data changes no longer rebuild this
            // wheel.
            field?.unregisterDataObserver(dataObserver)
            field = value
            value?.registerDataObserver(dataObserver)
            // Re-clamps the kept index against the new adapter's count and rebuilds the rows;
            // listeners are not told.
            setCurrentIndex(currentItem, false)
        }

    private var current = 0

    var currentItem: Int
        get() = current
        set(value) = setCurrentIndex(value, true)

    fun addChangingListener(listener: OnWheelChangedListener) {
        changingListeners.add(listener)
    }

    fun addScrollingListener(listener: OnScrollingListener) {
        scrollingListeners.add(listener)
    }

    private fun itemsCount(): Int = viewAdapter?.getItemsCount() ?: 0

    private fun setCurrentIndex(index: Int, notify: Boolean) {
        val count = itemsCount()
        var newIndex = index
        if (count > 0) {
            // Cyclic mode wraps into 0..count-1 even for negatives: index -1 with count 10 gives
            // ((-1 % 10) + 10) % 10 = 9. Otherwise the index is clamped, so 12 with count 10
            // becomes 9. With no items the index is kept unchanged.
            newIndex = if (isCyclic) ((index % count) + count) % count else index.coerceIn(0, count - 1)
        }
        val old = current
        current = newIndex
        rebuildItems()
        if (notify && old != newIndex) {
            // Listeners are copied before iterating so one can add listeners while being called;
            // nothing is sent when the index did not actually change.
            changingListeners.toList().forEach { it.onChanged(this, old, newIndex) }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.y
                dragDistance = 0f
                // Stops a scrolling parent from taking over the vertical drag for the rest of this
                // gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
                scrollingListeners.toList().forEach { it.onScrollingStarted(this) }
            }
            MotionEvent.ACTION_MOVE -> {
                dragDistance += event.y - lastTouchY
                lastTouchY = event.y
                // Row height is the view height split evenly over visibleItems, matching the
                // weight-1 rows that rebuildItems lays out.
                val itemHeight = if (visibleItems > 0) height / visibleItems else 0
                if (itemHeight > 0) {
                    // 向上拖一行换到下一项，向下拖一行换到上一项
                    val steps = (dragDistance / itemHeight).toInt()
                    if (steps != 0) {
                        // Only whole rows are consumed and the remainder is kept. With height 500
                        // and 5 rows, rows are 100 px, so a 250 px downward drag moves back 2
                        // items and keeps 50. toInt truncates toward zero, so -130 moves forward 1
                        // and keeps -30.
                        dragDistance -= steps * itemHeight
                        setCurrentIndex(current - steps, true)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                scrollingListeners.toList().forEach { it.onScrollingFinished(this) }
            }
        }
        // Always consuming the event keeps the following MOVE and UP events coming to this view.
        return true
    }

    private fun rebuildItems() {
        val adapter = viewAdapter
        val count = itemsCount()
        val rows = visibleItems.coerceAtLeast(1)
        // Rows left over from a larger visibleItems are removed from the end.
        while (childCount > rows) removeViewAt(childCount - 1)
        val half = rows / 2
        for (row in 0 until rows) {
            // The middle row holds the current item: with 5 rows and current 3, the rows show
            // items 1 to 5.
            var index = current - half + row
            if (isCyclic && count > 0) index = ((index % count) + count) % count
            val convert = getChildAt(row)
            // Rows outside the items (non-cyclic ends, or no adapter) keep a hidden view, so every
            // row still takes its share of the height.
            if (adapter == null || index < 0 || index >= count) {
                if (convert == null) {
                    // Rows are filled in order, so appending here places the view at position row.
                    addView(TextView(context), LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
                }
                getChildAt(row).visibility = INVISIBLE
                continue
            }
            val view = adapter.getItem(index, convert, this)
            view.visibility = VISIBLE
            // Dims every row except the middle one.
            view.alpha = if (row == half) 1f else 0.4f
            if (convert == null) {
                addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            } else if (convert !== view) {
                removeViewAt(row)
                addView(view, row, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            }
        }
    }
}
