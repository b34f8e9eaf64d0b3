package oms.mmc.fast.multitype

import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MultiTypeAdapter

/**
 * MultiTypeAdapter that swaps in a new item list and dispatches only the changes found by a diff.
 */
open class RAdapter : MultiTypeAdapter() {

    /**
     * 替换数据，按差异刷新
     */
    fun swapData(list: List<Any?>?) {
        // The new list is copied, so later changes to the caller's list do not reach the adapter.
        val newItems = ArrayList<Any>(list?.filterNotNull() ?: emptyList())
        val result = DiffUtil.calculateDiff(DiffCallback(items, newItems))
        items = newItems
        result.dispatchUpdatesTo(this)
    }

    /**
     * 替换数据，按调用方给的差异比较刷新
     */
    fun swapData(list: List<Any>?, diffCallback: DiffUtil.Callback) {
        val result = DiffUtil.calculateDiff(diffCallback)
        items = ArrayList<Any>(list ?: emptyList())
        result.dispatchUpdatesTo(this)
    }

    /**
     * Items are the same when they are equal; subclasses compare by key.
     */
    open class DiffCallback(val oldList: List<Any>, val newList: List<Any>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
