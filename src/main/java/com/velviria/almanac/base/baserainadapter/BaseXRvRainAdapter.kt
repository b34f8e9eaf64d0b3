/*
 * Base RecyclerView adapter that starts empty, takes its items through upData, inflates one layout
 * per view type and binds each row through the subclass's convertData with a non-null item.
 * Instead of a whole-row click, it can attach one shared listener to chosen child view ids in each
 * row. The ids and listener are stored together by setNeedListenerChildId and attached on every
 * bind, so a later call takes effect on the next bind.
 */
package com.velviria.almanac.base.baserainadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.multitype2.OnItemClickListener

/**
 * 列表适配器：数据由 upData 换入，每项一个布局，由 convertData 按 BaseRvViewHolder 找控件填数据
 */
abstract class BaseXRvRainAdapter<T>(val mTempContext: Context? = null) : RecyclerView.Adapter<BaseRvViewHolder>() {

    /**
     * The list is public, so code that changes it directly must notify the adapter itself.
     */
    var list: MutableList<T> = ArrayList()

    private var childClickListener: OnItemClickListener? = null
    /**
     * While this is null, onBindViewHolder attaches no child listeners.
     */
    private var needListenerChildIds: IntArray? = null

    /**
     * 子类覆写 getLayoutId 或 getItemLayoutId 之一给出项布局
     */
    open fun getLayoutId(viewType: Int): Int = getItemLayoutId(viewType)

    open fun getItemLayoutId(viewType: Int): Int = 0

    abstract fun convertData(holder: BaseRvViewHolder?, entity: T, position: Int)

    /**
     * 换成 data 里类型相符的项
     */
    @Suppress("UNCHECKED_CAST")
    fun upData(data: List<*>?, isNotify: Boolean = true) {
        // Clearing first means a null data leaves the adapter empty; null elements are skipped by
        // the safe cast.
        list.clear()
        data?.forEach { content -> (content as? T)?.let { list.add(it) } }
        if (isNotify) notifyDataSetChanged()
    }

    /**
     * 项内这些 id 的子控件被点击时，回调 clickListener(子控件, 位置)
     */
    fun setNeedListenerChildId(clickListener: OnItemClickListener?, ids: IntArray?) {
        needListenerChildIds = ids
        childClickListener = clickListener
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvViewHolder {
        // The constructor context is used when given, otherwise the parent's.
        val view = LayoutInflater.from(mTempContext ?: parent.context).inflate(getLayoutId(viewType), parent, false)
        return BaseRvViewHolder(view)
    }

    /**
     * Each bind sets the listeners again, replacing those from an earlier bind of a recycled
     * holder; clicks arriving while the position is NO_POSITION are dropped.
     */
    override fun onBindViewHolder(holder: BaseRvViewHolder, position: Int) {
        // Ids absent from this item's layout are skipped.
        needListenerChildIds?.forEach { id ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { view ->
                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { childClickListener?.onClick(view, it) }
            }
        }
        // Plain indexing throws for a position outside the list, so the item passed on is never
        // null.
        convertData(holder, list[position], position)
    }
}
