/*
 * Base RecyclerView adapter that keeps its own mutable list of items, inflates one layout per view
 * type and passes each bound holder, item and position to the subclass's convertData. upData
 * replaces the contents and by default refreshes the whole list. One item click listener is
 * attached to every row on each bind.
 */
package com.velviria.almanac.base.baserainadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.multitype2.OnSimpleClickListener

/**
 * 列表适配器：每项一个布局，由 convertData 按 BaseRvViewHolder 找控件填数据
 */
abstract class BaseRvRainAdapter<T>(val context: Context?, list: List<T>?) : RecyclerView.Adapter<BaseRvViewHolder>() {

    /**
     * The constructor list is copied, so later changes to the caller's list do not reach the
     * adapter; a null list gives an empty one.
     */
    var list: MutableList<T> = list?.toMutableList() ?: ArrayList()

    var itemClickListener: OnSimpleClickListener? = null

    /**
     * 设置Item的点击监听
     */
    fun setAdapterItemOnClickListener(listener: OnSimpleClickListener?) {
        this.itemClickListener = listener
    }

    /**
     * 换成 data 里类型相符的项
     */
    @Suppress("UNCHECKED_CAST")
    fun upData(data: List<*>?, isNotify: Boolean = true) {
        // Clearing first means a null data leaves the adapter empty; null elements inside data are
        // skipped by the safe cast.
        list.clear()
        data?.forEach { content -> (content as? T)?.let { list.add(it) } }
        // With isNotify false the RecyclerView is not told of the change until the caller notifies
        // it.
        if (isNotify) notifyDataSetChanged()
    }

    /**
     * 子类覆写 getLayoutId 或 getItemLayoutId 之一给出项布局
     */
    open fun getLayoutId(viewType: Int): Int = getItemLayoutId(viewType)

    /**
     * A subclass that overrides neither method gets 0, which is not a layout resource.
     */
    open fun getItemLayoutId(viewType: Int): Int = 0

    abstract fun convertData(holder: BaseRvViewHolder?, t: T?, position: Int)

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvViewHolder {
        val view = LayoutInflater.from(context ?: parent.context).inflate(getLayoutId(viewType), parent, false)
        return BaseRvViewHolder(view)
    }

    /**
     * The click reads holder.adapterPosition when clicked, not the bound position, so it follows
     * later moves; it may be RecyclerView.NO_POSITION for a row being removed.
     */
    override fun onBindViewHolder(holder: BaseRvViewHolder, position: Int) {
        // Set before convertData, so an item that sets its own click listener keeps it.
        holder.itemView.setOnClickListener { itemClickListener?.onClick(it, holder.adapterPosition) }
        // getOrNull passes null instead of throwing for a position outside the list, so
        // convertData must accept a null item.
        convertData(holder, list.getOrNull(position), position)
    }
}
