/*
 * Builds dress rows for a recycler list by inflating the generated dress view binding. Its
 * overrides fill in the BaseBindingAdapter2 hooks for making a row binding and for binding one
 * Item to a row.
 */
package app.almanac.wuxing

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlcWuxingBinderDressBinding

@Suppress("unused")
class DressBinder : BaseBindingAdapter2<DressBinder.Item, AlcWuxingBinderDressBinding>() {
    override fun onBindViewHolder(binding: AlcWuxingBinderDressBinding, data: Item, holder: RecyclerHolder) {

    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcWuxingBinderDressBinding {
        // False applies the parent's layout params without attaching the row to the parent.
        return AlcWuxingBinderDressBinding.inflate(inflater, parent, false)
    }

    /**
     * Equality is by value through the data class; a missing name stays null.
     */
    data class Item(
        val name: String? = null
    )
}
