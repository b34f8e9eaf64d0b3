package com.velviria.almanac.base.adapter

import com.drakeet.multitype.MultiTypeAdapter

/**
 * MultiTypeAdapter that also hands a click on a child item back to the block that holds the list.
 */
open class BaseMultiTypeAdapter : MultiTypeAdapter() {

    /**
     * 子项点击：position 与被点击的数据
     */
    var onChildItemClick: ((position: Int, item: Any) -> Unit)? = null

    @JvmName("setOnChildItemClickListener")
    fun setOnChildItemClick(listener: (position: Int, item: Any) -> Unit) {
        onChildItemClick = listener
    }

    /**
     * 替换全部数据并刷新，null 时清空
     */
    @Suppress("UNCHECKED_CAST")
    fun resetNotify(list: List<*>?) {
        items = (list ?: ArrayList<Any>()) as List<Any>
        notifyDataSetChanged()
    }

    /**
     * 刷新列表中的一项；不在列表中时不做处理
     */
    fun updateItem(item: Any) {
        val index = items.indexOf(item)
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    /**
     * 从列表中移除一项；notify 为 true 时刷新该位置，不在列表中时不做处理
     */
    fun remove(item: Any, notify: Boolean) {
        val index = items.indexOf(item)
        if (index >= 0) {
            items = items.filterIndexed { i, _ -> i != index }
            if (notify) {
                notifyItemRemoved(index)
            }
        }
    }
}
