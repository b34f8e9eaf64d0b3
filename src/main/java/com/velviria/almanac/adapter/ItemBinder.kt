/*
 * Adapts MultiType's item binder to ViewBinding. onCreateViewHolder wraps the subclass's binding
 * in a RecyclerHolder, and each bind passes the binding, the item and the holder back to the
 * subclass.
 */
package com.velviria.almanac.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewBinder

/**
 * MultiType 的 item 绑定器，item 的 view 来自 ViewBinding
 */
abstract class ItemBinder<T, B : ViewBinding> : ItemViewBinder<T, RecyclerHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return RecyclerHolder(onCreateBinding(inflater, parent))
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: T) {
        // The binding comes back out of the holder that onCreateViewHolder built around it, typed
        // as B.
        onBindViewHolder(holder.getBinding(), item, holder)
    }

    /**
     * 创建 View-binding
     */
    abstract fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): B

    /**
     * 具体给View绑定数据
     */
    abstract fun onBindViewHolder(binding: B, data: T, holder: RecyclerHolder)
}
