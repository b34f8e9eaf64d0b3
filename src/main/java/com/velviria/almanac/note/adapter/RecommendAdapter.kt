/*
 * Binds each festival into one row of a recycler list. A row shows its group header only where
 * isGroupStart finds a new group, and RecommendDecoration uses the same check for its gap, so both
 * rely on items of one group lying next to each other.
 */
package com.velviria.almanac.note.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.note.R
import com.velviria.almanac.note.bean.RecommendFestival
import java.util.Calendar

/**
 * 推荐节日列表：每个年月分组的第一行显示组名，其后各行只显示节日与日期
 */
class RecommendAdapter : BaseRecyclerAdapter<RecommendFestival>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        return RecyclerHolder(LayoutInflater.from(parent.context).inflate(R.layout.note_item_recommend_festival, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerHolder, bean: RecommendFestival) {
        val position = holder.bindingAdapterPosition
        val groupView = holder.getView<TextView>(R.id.tvGroup)
        groupView.text = bean.group
        groupView.visibility = if (isGroupStart(position)) View.VISIBLE else View.GONE
        holder.getView<TextView>(R.id.tvName).text = bean.festival
        val calendar = Calendar.getInstance()
        // time is in seconds, and a null or non-numeric value is read as 0. For example, "86400"
        // becomes 86400000 ms and shows as 1月2日 in a UTC zone.
        calendar.timeInMillis = (bean.time?.toLongOrNull() ?: 0L) * 1000L
        holder.getView<TextView>(R.id.tvDate).text = "${calendar[Calendar.MONTH] + 1}月${calendar[Calendar.DAY_OF_MONTH]}日"
    }

    fun isGroupStart(position: Int): Boolean {
        // Compares the group with the previous item's group: groups A, A, B give true, false,
        // true.
        return position == 0 || getItem(position - 1)?.group != getItem(position)?.group
    }
}
