/*
 * Horizontal RecyclerView whose items snap to the centre and may overlap. It reports the centred
 * item's adapter position when scrolling stops. An item decoration turns intervalRatio into
 * negative side margins. The loop flag only changes how scrollToPosition treats out-of-range
 * positions.
 */
package com.velviria.almanac.widget.cover

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 画廊式（封面流）列表
 */
class RecyclerCoverFlow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /** 循环：超出首尾的位置折回列表内 */
    private var loop = false

    /** 相邻两项的间距与项宽之比，小于 1 时相邻项互相叠压 */
    private var intervalRatio = 1f

    private var onItemSelectedListener: OnItemSelectedListener? = null

    private val snapHelper = LinearSnapHelper()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(this)
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                // Only an exact pixel width counts; MATCH_PARENT and WRAP_CONTENT are negative and
                // add no offset. E.g. width 300 and ratio 0.6 give an overlap of 60 on each side,
                // so neighbours sit 180 px apart. A ratio above 1 makes the overlap negative and
                // opens gaps.
                val width = view.layoutParams?.width ?: 0
                if (width > 0) {
                    val overlap = (width * (1 - intervalRatio) / 2).toInt()
                    outRect.set(-overlap, 0, -overlap, 0)
                }
            }
        })
    }

    fun setLoop() {
        loop = true
    }

    fun setIntervalRatio(ratio: Float) {
        intervalRatio = ratio
        invalidateItemDecorations()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    override fun scrollToPosition(position: Int) {
        val count = adapter?.itemCount ?: 0
        // floorMod folds negatives as well: with 5 items, -1 becomes 4 and 7 becomes 2. An empty
        // adapter passes the position through unchanged.
        super.scrollToPosition(if (loop && count > 0) Math.floorMod(position, count) else position)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // 滑动停下时，停在中间的一项即为选中项
        if (state == SCROLL_STATE_IDLE) {
            val view = snapHelper.findSnapView(layoutManager) ?: return
            val position = getChildAdapterPosition(view)
            // NO_POSITION comes up when the snapped view has lost its adapter position, e.g.
            // during a data change, and then no selection is reported.
            if (position != NO_POSITION) {
                onItemSelectedListener?.onItemSelected(position)
            }
        }
    }

    fun interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }
}
