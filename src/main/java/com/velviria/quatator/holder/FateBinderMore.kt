/*
 * Shows a list row that holds a nested RecyclerView of MoreQuataTorItem entries and forwards each
 * nested click's Int to onItemClick. The nested adapter and grid spacing are set once, in
 * onCreateBinding. Each bind only hands the shown MoreItem's data to that adapter.
 */
package com.velviria.quatator.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.divider.GridDecoration
import com.velviria.quatator.adapter.MoreQuataTorAdapter
import com.velviria.quatator.bean.MoreQuataTorItem
import com.velviria.quatator.databinding.FateBinderMoreQuatatorBinding

class FateBinderMore(val onItemClick: (Int) -> Unit) :
    ItemBinder<FateBinderMore.MoreItem, FateBinderMoreQuatatorBinding>() {

    override fun onBindViewHolder(
        binding: FateBinderMoreQuatatorBinding,
        item: MoreItem,
        holder: RecyclerHolder
    ) {
        // The cast relies on the adapter installed in onCreateBinding. The safe call skips the
        // update if the list has no adapter.
        binding.rvList.adapter?.let { (it as MoreQuataTorAdapter).resetNotify(item.data) }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FateBinderMoreQuatatorBinding {
        val binding = FateBinderMoreQuatatorBinding.inflate(inflater, parent, false)
        binding.rvList.adapter = MoreQuataTorAdapter {
            onItemClick(it)
        }
        binding.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        return binding
    }

    class MoreItem(val data: List<MoreQuataTorItem>)
}
