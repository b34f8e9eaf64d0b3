/*
 * Renders an AdBlockModel as a block with a nested list of AdContentModel cells and sends a tapped
 * cell back to the page's listener. Each outer view holder gets its own BaseMultiTypeAdapter,
 * which is stored in the binding when the holder is created. Each bind then sets the block data
 * and registers a child-click handler on that adapter. A child cell's click reaches that handler
 * through the adapter, so the handler must be registered before the cell can report anything.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.databinding.VipBinderBlockImageColumns2Binding
import com.velviria.almanac.feature.databinding.VipBinderBlockImageColumns2ChildBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class VipBlockImageColumns2Binder(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {
    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockImageColumns2Binding
        binding.data = item
        // The handler is registered again on every bind because a recycled holder can show a
        // different block, and the lambda captures this item so the listener gets the block
        // actually on screen; the cast matches the only type registered on the adapter.
        binding.adapter?.setOnChildItemClick { position, t ->
            pageConfig.listener?.onClick(item, position, t as AdContentModel)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding: VipBinderBlockImageColumns2Binding = VipBinderBlockImageColumns2Binding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(
            AdContentModel::class.java,
            VipBlockWealChildBinder()
        )
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    inner class VipBlockWealChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val binding = holder.binding as VipBinderBlockImageColumns2ChildBinding
            binding.data = item
            holder.itemView.setMultipleClick {
                // The adapter is read when the click happens; only a BaseMultiTypeAdapter carries
                // onChildItemClick, so under any other adapter the click does nothing.
                val adapter = adapter
                if (adapter is BaseMultiTypeAdapter) {
                    // bindingAdapterPosition is also read at click time, so it follows moves made
                    // after binding; it is RecyclerView.NO_POSITION (-1) once the holder has left
                    // the adapter.
                    adapter.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
                }
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding: VipBinderBlockImageColumns2ChildBinding = VipBinderBlockImageColumns2ChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }
}
