/*
 * Bundles a ViewModel with an optional adapter and item decoration, plus binding values keyed by
 * variable id.
 */
package ui.binding

import android.util.SparseArray
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

class BindingConfig(
    val viewModel: ViewModel,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null,
    val itemDecoration: RecyclerView.ItemDecoration? = null,
) {
    val bindingParams = SparseArray<Any?>()
    fun addBindingParam(variableId: Int, any: Any?): BindingConfig {
        // The first non-null value for an id wins; a stored null can be replaced later.
        if (bindingParams[variableId] == null) {
            bindingParams.put(variableId, any)
        }
        return this
    }
}
