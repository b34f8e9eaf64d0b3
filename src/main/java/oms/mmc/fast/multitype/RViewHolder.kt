/*
 * Wraps a list item view, together with the ViewBinding it came from when there is one. It caches
 * findViewById results by id so that repeated lookups while binding search the view tree only
 * once.
 */
package oms.mmc.fast.multitype

import android.content.Context
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Item holder of the multitype binders: holds the item's view binding when it was built from one,
 * and caches child views by id.
 */
open class RViewHolder : RecyclerView.ViewHolder {

    var viewBinding: ViewBinding? = null
        private set
    private val views = SparseArray<View>()

    constructor(viewBinding: ViewBinding) : this(viewBinding.root) {
        this.viewBinding = viewBinding
    }

    constructor(itemView: View) : super(itemView)

    val context: Context
        get() = itemView.context

    @Suppress("UNCHECKED_CAST")
    @JvmName("getTypedViewBinding")
    fun <T : ViewBinding> getViewBinding(): T? = viewBinding as T?

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        var view = views.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            // An id that isn't found is cached as null, which SparseArray.get cannot tell apart
            // from an absent key, so that id is searched again on the next call.
            views.put(viewId, view)
        }
        return view as T
    }

    fun setVisible(viewId: Int, visible: Boolean): RViewHolder {
        getView<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }
}
