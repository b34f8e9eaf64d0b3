/*
 * RecyclerView adapter base that keeps its own item list and leaves layout choice and row binding
 * to subclasses. onCreateViewHolder picks a layout from the lazily built type map, falling back to
 * getDefaultLayout. onBindViewHolder passes the row holder, the position and the stored item to
 * onDataUpdate.
 */
package com.velviria.almanac.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * 简单列表适配器：每行用 getDefaultLayout 的布局（addTypeMap 可按类型另登记布局），在 onDataUpdate 中填充
 */
abstract class BaseRvAdapter<T> : RecyclerView.Adapter<BaseRvAdapter.Bra>() {

    private val mData = ArrayList<T>()

    /**
     * Built on first use rather than at construction, so addTypeMap runs after the subclass has
     * finished initialising its own fields.
     */
    private val mTypeMap by lazy { HashMap<Int, Int>().also { addTypeMap(it) } }

    abstract fun addTypeMap(mTypeMap: HashMap<Int, Int>)

    abstract fun getDefaultLayout(): Int

    abstract fun onDataUpdate(holder: Bra, position: Int, any: T)

    /**
     * 列表还没有数据时放入 [list] 并刷新；已有数据时不变
     */
    fun addItemIfEmpty(list: MutableList<T>?) {
        // Only a first non-empty list is taken; later calls, and a null or empty list, leave both
        // the data and the view unchanged.
        if (mData.isNotEmpty() || list.isNullOrEmpty()) return
        mData.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Bra {
        // A view type with no entry falls back to the default layout. Without a getItemViewType
        // override, every row has type 0.
        val layout = mTypeMap[viewType] ?: getDefaultLayout()
        return Bra(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Bra, position: Int) {
        onDataUpdate(holder, position, mData[position])
    }

    /**
     * 行视图：按 id 取子视图
     */
    class Bra(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun getTextView(id: Int): TextView = itemView.findViewById(id)

        fun getLinearLayout(id: Int): LinearLayout = itemView.findViewById(id)
    }
}
