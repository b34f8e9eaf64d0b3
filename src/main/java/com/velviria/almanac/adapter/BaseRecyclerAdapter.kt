/*
 * Keeps the displayed items in an ArrayList copied from the constructor list. Binding by position
 * is routed to a per-item onBindViewHolder that subclasses override. resetNotify replaces
 * everything with a full refresh, while addNotify appends and reports only the inserted range.
 */
package com.velviria.almanac.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表适配器：持有数据，子类只管创建与绑定
 */
abstract class BaseRecyclerAdapter<T>(beans: List<T>? = null) : RecyclerView.Adapter<RecyclerHolder>() {

    /**
     * 显示中的数据
     */
    val items: ArrayList<T> = ArrayList(beans ?: emptyList())

    /**
     * A read-only view of the same list rather than a copy, so it reflects later resets and
     * appends.
     */
    val datas: List<T>
        get() = items

    /**
     * Binds one item; a subclass that binds by position overrides onBindViewHolder(holder, position) instead
     */
    open fun onBindViewHolder(holder: RecyclerHolder, bean: T) {}

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        // The position is turned into an item here, so subclasses that override the per-item form
        // never handle indices.
        onBindViewHolder(holder, items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * 越界得到 null
     */
    fun getItem(position: Int): T? = items.getOrNull(position)

    /**
     * 换成新数据并刷新全部；null 清空
     */
    @SuppressLint("NotifyDataSetChanged")
    open fun resetNotify(list: List<T>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * 追加一页数据
     */
    open fun addNotify(list: List<T>?) {
        // Null or empty input returns without notifying.
        if (list.isNullOrEmpty()) return
        val start = items.size
        items.addAll(list)
        // With 5 items and 3 new ones, for example, this reports an insert at positions 5 to 7 and
        // leaves the existing rows in place.
        notifyItemRangeInserted(start, list.size)
    }
}
