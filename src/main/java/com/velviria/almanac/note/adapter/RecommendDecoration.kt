/*
 * Adds a 12 dp top gap above each row that starts a new group, as judged by the adapter's
 * isGroupStart.
 */
package com.velviria.almanac.note.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util2.ScreenUtils2

/**
 * 推荐节日列表的间距：每个年月分组前多留一段空白
 */
class RecommendDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? RecommendAdapter ?: return
        // Position 0 gets no gap. Neither does a view with no adapter position (-1), nor a list
        // whose adapter is of another type.
        if (position > 0 && adapter.isGroupStart(position)) {
            outRect.top = ScreenUtils2.dp2px(12f)
        }
    }
}
