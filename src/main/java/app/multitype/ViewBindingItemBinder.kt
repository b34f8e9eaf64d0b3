/*
 * Base MultiType delegate whose view holder wraps a ViewBinding built by the subclass in
 * setupViewBinding. The binding is created, and passed to onBindingCreated, once per holder. Each
 * bind casts the holder's binding back to V and hands it to the abstract onBindViewHolder. Unlike
 * the data-binding variant, there is no pending-binding step.
 */
package app.multitype

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewDelegate
import oms.mmc.fast.multitype.RViewHolder

/**
 * Item delegate whose view holder wraps a view binding created by the subclass.
 */
abstract class ViewBindingItemBinder<T : Any, V : ViewBinding> : ItemViewDelegate<T, RViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        val binding = setupViewBinding(context, parent)
        onBindingCreated(binding)
        return RViewHolder(binding)
    }

    abstract fun setupViewBinding(context: Context, parent: ViewGroup): V

    open fun onBindingCreated(viewBinding: V) {}

    override fun onBindViewHolder(holder: RViewHolder, item: T) {
        val viewBinding = holder.viewBinding as V?
        onBindViewHolder(viewBinding, item, holder)
    }

    abstract fun onBindViewHolder(binding: V?, item: T, holder: RViewHolder)
}
