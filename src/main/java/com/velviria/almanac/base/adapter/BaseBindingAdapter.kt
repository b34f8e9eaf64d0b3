/*
 * Backs a RecyclerView with two lists: cacheItems, which add, remove and clear edit in place, and
 * adapterItems, the snapshot the view reads. Each edit ends in resetNotify, which copies
 * cacheItems, diffs the old snapshot against the copy, swaps the copy in and dispatches the
 * changes, so the view moves in one consistent step. Rows bind through the subclass overload with
 * a typed binding, clicks go to the block from setItemClick, and an observer refreshes sizeEmpty
 * after every notification.
 */
package com.velviria.almanac.base.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.RecyclerHolder

abstract class BaseBindingAdapter<T, B : ViewBinding> : RecyclerView.Adapter<RecyclerHolder>() {
    /**
     * Starts true to match the empty lists; LiveData.value must be set on the main thread, so
     * every method that notifies must run there.
     */
    val sizeEmpty = MutableLiveData<Boolean>(true)

    //操作对象
    var cacheItems: ArrayList<T> = ArrayList()
    var adapterItems: ArrayList<T> = ArrayList()

    /**
     * 自定义实现
     */
    protected abstract fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding

    open fun onBindViewHolder(holder: RecyclerHolder, binding: B, data: T) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerHolder = RecyclerHolder(onCreateViewBinding(parent, viewType))

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val binding = holder.binding
        // Despite the name this holds the item, not a position; the click hands over this item as
        // captured at bind time.
        val dataPosition = getItem(position)
        // The listener is set again on every bind and captures this item; its position is read
        // when the click happens.
        holder.itemView.setMultipleClick {
            val clickPosition = holder.adapterPosition
            if (clickPosition != RecyclerView.NO_POSITION) {
                invokeItemClick(dataPosition, clickPosition)
            }
        }
        // onCreateViewBinding must return a B; the cast is unchecked, so a wrong type fails only
        // where the subclass uses the binding.
        onBindViewHolder(holder, binding as B, dataPosition)
        if (binding is ViewDataBinding) {
            // Applies pending data-binding changes now, so the row is fully bound before it is
            // laid out.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return adapterItems.size
    }

    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                sizeEmpty.value = itemCount == 0
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                sizeEmpty.value = this@BaseBindingAdapter.itemCount == 0
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                sizeEmpty.value = this@BaseBindingAdapter.itemCount == 0
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                sizeEmpty.value = this@BaseBindingAdapter.itemCount == 0
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                sizeEmpty.value = this@BaseBindingAdapter.itemCount == 0
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                sizeEmpty.value = this@BaseBindingAdapter.itemCount == 0
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    protected fun resetNotifyBinding(list: List<*>?, notifyAll: Boolean = false) {
        resetNotify(list as MutableList<T>?, notifyAll)
    }

    fun resetNotify(list: List<T>?, notifyAll: Boolean = false) {
        // The fresh copy matters when list is cacheItems itself: adapterItems still holds the old
        // snapshot, so adding x to [a, b] diffs [a, b] against [a, b, x] and dispatches one insert
        // at 2. A null list gives an empty one.
        this.cacheItems = ArrayList<T>().apply { list?.let { addAll(it) } }
        if (notifyAll) {
            adapterItems = cacheItems.clone() as ArrayList<T>
            notifyItemRangeChanged(0, itemCount)
        } else {
            val diffCallback = DiffCallback(adapterItems, cacheItems)
            val result = DiffUtil.calculateDiff(diffCallback, true)
            // The swap must follow calculateDiff, which reads the old snapshot, and precede
            // dispatch, because the notifications make the RecyclerView read getItemCount and
            // getItem.
            adapterItems = cacheItems.clone() as ArrayList<T>
            result.dispatchUpdatesTo(this)
        }
    }

    /**
     * 按照位置进行对象的更新
     */
    open fun updateItem(addBean: T): Boolean {
        // Looks the item up by equals in cacheItems and only rebinds that row; neither list
        // changes.
        val indexOf = cacheItems.indexOf(addBean)
        return if (indexOf != -1) {
            notifyItemChanged(indexOf)
            true
        } else false
    }

    fun getData(position: Int) = cacheItems[position]

    /**
     * @param index 插入的位置，默认添加到最后
     */
    open fun addNotify(addBean: T?, index: Int = cacheItems.size) {
        // A null item is ignored; an index outside 0..size throws from ArrayList.add.
        addBean ?: return
        //因为是一个一个添加，也可以使用notify
        cacheItems.add(index, addBean)
        resetNotify(cacheItems)
    }

    /**
     * 按照位置进行对象的更新
     * 如果没有查询到就添加到最后
     */
    open fun addOrUpdate(addBean: T) {
        if (!updateItem(addBean)) {
            addNotify(addBean)
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun addListNotifyBinding(list: List<*>?) {
        addList(list as MutableList<T>?)
    }

    open fun addList(list: List<T>?, index: Int = cacheItems.size) {
        // Null or empty input leaves both lists alone and sends no notification.
        if (!list.isNullOrEmpty()) {
            cacheItems.addAll(index, list)
            resetNotify(cacheItems)
        }
    }

    fun remove(data: T) {
        // Only the first equal element is removed; if none matches, the diff is empty and nothing
        // is dispatched.
        cacheItems.remove(data)
        resetNotify(cacheItems)
    }

    open fun remove(position: Int) {
        cacheItems.removeAt(position)
        resetNotify(cacheItems)
    }


    //==========================================================================================
    fun clear() {
        cacheItems.clear()
        resetNotify(cacheItems)
    }

    /**
     * Returns the live working list; editing it directly shows nothing until the next resetNotify.
     */
    fun getDataList(): List<T> = cacheItems

    fun getItem(position: Int): T = adapterItems[position]

    fun indexOf(bean: T): Int {
        return adapterItems.indexOf(bean)
    }

    /**
     * 实现数据的局部更新
     */
    private inner class DiffCallback(
        val oldList: List<T>, // 旧集合
        val newList: List<T>, // 新集合
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            // 老数据集size
            return oldList.size
        }

        override fun getNewListSize(): Int {
            // 新数据集size
            return newList.size
        }

        /**
         * Items match only by identity, so an equal but new object counts as a removal plus an
         * insertion, while an object edited in place compares equal to itself and is not shown as
         * changed; updateItem covers that case.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // 新旧数据集的item 相同
            return oldList[oldItemPosition] === newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // 内容相同（areItemsTheSame方法返回true，则调用此方法）
            return (oldList[oldItemPosition] == newList[newItemPosition])
        }

        override fun getChangePayload(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Any? {
            // 执行更新操作时调用
            return 0
        }
    }

    /**
     * 默认的点击事件，外部若无设置，都会点击到此
     * 使内部私有，只能被本类调用
     */
    private var invokeItemClick: (T, Int) -> Unit = { _, _ -> }

    /**
     * 点击事件
     */
    fun setItemClick(block: (T, Int) -> Unit) {
        // Replaces any earlier block; only one click handler is kept.
        invokeItemClick = block
    }

}
