/*
 * Creates sheng-ke rows for a recycler list by inflating the generated sheng-ke view binding. The
 * overrides implement the BaseBindingAdapter2 hooks that make a row binding and bind one Item to
 * it.
 */
package app.almanac.wuxing

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlcWuxingBinderShengKeBinding

class ShengKeBinder : BaseBindingAdapter2<ShengKeBinder.Item, AlcWuxingBinderShengKeBinding>() {
    override fun onBindViewHolder(binding: AlcWuxingBinderShengKeBinding, data: Item, holder: RecyclerHolder) {

    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcWuxingBinderShengKeBinding {
        // The row is sized for the parent but not attached to it here.
        return AlcWuxingBinderShengKeBinding.inflate(inflater, parent, false)
    }

    /**
     * The only field, name, is nullable and defaults to null.
     */
    data class Item(
        val name: String? = null
    )
}
