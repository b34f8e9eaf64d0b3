/*
 * Supplies rows for a recycler list of Item values by inflating the generated color-series view
 * binding. The two methods override the BaseBindingAdapter2 hooks for creating a row binding and
 * binding one Item to it.
 */
package app.almanac.wuxing

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlcWuxingBinderColorSeriesBinding

@Suppress("unused")
class ColorSeriesBinder : BaseBindingAdapter2<ColorSeriesBinder.Item, AlcWuxingBinderColorSeriesBinding>() {
    override fun onBindViewHolder(binding: AlcWuxingBinderColorSeriesBinding, data: Item, holder: RecyclerHolder) {

    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcWuxingBinderColorSeriesBinding {
        // Passing false sizes the row with the parent's layout params but leaves adding it to the
        // parent to the caller.
        return AlcWuxingBinderColorSeriesBinding.inflate(inflater, parent, false)
    }

    /**
     * Name is optional and defaults to null, so Item() is valid.
     */
    data class Item(
        val name: String? = null
    )
}
