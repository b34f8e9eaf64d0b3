/*
 * Adapts the multitype item binder to ViewBinding. The subclass creates a binding in bindView, and
 * the holder stores that binding. The generic bind call then hands that same binding to the typed
 * onBindViewHolder.
 */
package com.velviria.almanac.base.holder

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.multitype.ViewItemBinder
import oms.mmc.fast.multitype.RViewHolder

/** 抽象多类型的Holder */
abstract class BaseItemHolder<Bean : Any, T : ViewBinding> : ViewItemBinder<Bean>() {
    /**
     * Views come from bindView, so no layout id is supplied.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    abstract fun bindView(parent: ViewGroup): T
    abstract fun onBindViewHolder(
        holder: SelfRViewHolder<T>,
        data: Bean,
        viewBinding: T
    )

    override fun onBindViewHolder(holder: RViewHolder, data: Bean) {
        //强转VB来绑定数据
        val holderVB = holder as SelfRViewHolder<T>
        onBindViewHolder(holderVB, data, holderVB.viewBinder)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        //这里给通用方法和向外抛出的抽象函数赋值了真正的泛型
        val viewbind = bindView(parent)
        return SelfRViewHolder(viewbind)
    }

    class SelfRViewHolder<T : ViewBinding>(var viewBinder: T) :
        RViewHolder(viewBinder.root)
}
