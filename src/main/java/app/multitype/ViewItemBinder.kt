/*
 * Base MultiType delegate for items shown in a plain inflated view. onCreateViewHolder inflates
 * the layout from getLayoutId using the parent for layout params without attaching it. It gives
 * the view to onViewCreated for one-time setup and wraps it in an RViewHolder. Binding each item
 * is left to subclasses.
 */
package app.multitype

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.drakeet.multitype.ItemViewDelegate
import oms.mmc.fast.multitype.RViewHolder

/**
 * Item delegate that inflates a plain view from a layout resource.
 */
abstract class ViewItemBinder<T : Any> : ItemViewDelegate<T, RViewHolder>() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        val view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false)
        onViewCreated(view)
        return RViewHolder(view)
    }

    open fun onViewCreated(view: View) {}

}
