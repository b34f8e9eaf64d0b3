/*
 * Base MultiType delegate for items whose layout uses data binding. onCreateViewHolder inflates
 * the layout from getLayoutId without attaching it to the parent. It lets subclasses set up the
 * binding once, then wraps it in an RViewHolder. On each bind, the holder's binding is cast back
 * to B and passed to the abstract onBindViewHolder.
 */
package app.multitype

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.drakeet.multitype.ItemViewDelegate
import oms.mmc.fast.multitype.RViewHolder

/**
 * Item delegate that inflates its layout through data binding and runs pending bindings after each bind.
 */
abstract class DataBindingItemBinder<T, B : ViewDataBinding> : ItemViewDelegate<T, RViewHolder>() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(context), getLayoutId(), parent, false)
        onBindingCreated(binding)
        return RViewHolder(binding)
    }

    open fun onBindingCreated(binding: B) {}

    override fun onBindViewHolder(holder: RViewHolder, item: T) {
        val viewBinding = holder.viewBinding as B?
        onBindViewHolder(viewBinding, item, holder)
        // Pending bindings run right after the subclass sets its variables, so the views show the
        // new item at once rather than on the next frame.
        viewBinding?.executePendingBindings()
    }

    abstract fun onBindViewHolder(binding: B?, item: T, holder: RViewHolder)
}
