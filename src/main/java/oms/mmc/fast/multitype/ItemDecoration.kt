package oms.mmc.fast.multitype

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of list items. type "linear_vertical_type" / "linear_horizontal_type": left, top,
 * right and bottom wrap the whole list and space lies between items; "grid_vertical_type": top
 * and bottom wrap the grid and space lies between rows and columns of spanCount columns.
 */
class ItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val type: String,
    private val space: Int,
    private val spanCount: Int = 1
) : RecyclerView.ItemDecoration() {

    constructor(top: Int, bottom: Int, type: String, spanCount: Int, space: Int) :
            this(0, top, 0, bottom, type, space, spanCount)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        when (type) {
            "linear_vertical_type" -> {
                outRect.left = left
                outRect.right = right
                outRect.top = if (position == 0) top else space
                outRect.bottom = if (position == count - 1) bottom else 0
            }
            "linear_horizontal_type" -> {
                outRect.top = top
                outRect.bottom = bottom
                outRect.left = if (position == 0) left else space
                outRect.right = if (position == count - 1) right else 0
            }
            "grid_vertical_type" -> {
                val column = position % spanCount
                // Each column gives up an equal share of the gaps, so all cells keep one width.
                outRect.left = column * space / spanCount
                outRect.right = space - (column + 1) * space / spanCount
                val row = position / spanCount
                val lastRow = (count - 1) / spanCount
                outRect.top = if (row == 0) top else space
                outRect.bottom = if (row == lastRow) bottom else 0
            }
        }
    }
}
