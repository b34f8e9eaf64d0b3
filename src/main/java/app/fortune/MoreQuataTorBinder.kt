/*
 * Shows a row holding a nested list of MoreQuataTorItem entries backed by MoreQuataTorAdapter.
 * Each Int the adapter reports on a click is forwarded to the owner's onItemClick. The nested
 * adapter is created once per inflated row, and each bind only resets its data.
 */
package app.fortune

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.GridDecoration
import com.velviria.quatator.adapter.MoreQuataTorAdapter
import com.velviria.quatator.bean.MoreQuataTorItem
import com.velviria.quatator.databinding.FateBinderMoreQuatatorBinding

/**
 * @Description 测试运势
 */
class MoreQuataTorBinder(
    val onItemClick: (Int) -> Unit,
) : BaseBindingAdapter2<MoreQuataTorBinder.Item, FateBinderMoreQuatatorBinding>() {

    override fun onBindViewHolder(
        binding: FateBinderMoreQuatatorBinding,
        item: Item,
        holder: RecyclerHolder
    ) {
        (binding.rvList.adapter as? MoreQuataTorAdapter)?.resetNotify(item.data)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FateBinderMoreQuatatorBinding {
        // Unlike the sibling binders, this one inflates with the inflater passed in.
        val binding = FateBinderMoreQuatatorBinding.inflate(inflater, parent, false)

        binding.rvList.run {
            // The adapter lambda forwards the clicked value unchanged, so later binds reuse this
            // adapter and its callback.
            adapter = MoreQuataTorAdapter { onItemClick.invoke(it) }
            addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        }

        return binding
    }

    /**
     * The full entry list for the nested adapter; it must not be null.
     */
    class Item(val data: List<MoreQuataTorItem>)
}
