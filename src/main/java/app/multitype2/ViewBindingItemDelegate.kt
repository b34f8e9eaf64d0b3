/*
 * Adds attach and detach hooks: after the superclass handles each event, the holder's binding is
 * cast to V and passed with the holder to an overridable method.
 */
package app.multitype2

import androidx.viewbinding.ViewBinding

import app.multitype.ViewBindingItemBinder

import oms.mmc.fast.multitype.RViewHolder

abstract class ViewBindingItemDelegate<T : Any, V : ViewBinding>() : ViewBindingItemBinder<T, V>() {


    override fun onViewAttachedToWindow(holder: RViewHolder) {
        super.onViewAttachedToWindow(holder)
        val viewBinding = holder.viewBinding as? V
        onAttachedView(viewBinding, holder)
    }

    override fun onViewDetachedFromWindow(holder: RViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val viewBinding = holder.viewBinding as? V
        onDetachedView(viewBinding, holder)
    }


    /**
     * Both hooks do nothing by default, so subclasses override only the ones they need.
     */
    open fun onAttachedView(binding: V?, holder: RViewHolder) {

    }

    open fun onDetachedView(binding: V?, holder: RViewHolder) {

    }


}
