/*
 * Shows a tools block: an AdBlockModel whose AdContentModel entries appear in a nested list. Each
 * tapped entry is passed to the page listener along with its block and position. The outer binder
 * creates the nested adapter when the holder is built and registers the child binder on it. The
 * child binder's click goes through that adapter's onChildItemClick, which the outer bind has just
 * pointed at this block.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.databinding.VipBinderBlockToolsBinding
import com.velviria.almanac.feature.databinding.VipBinderBlockToolsChildBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class VipBlockToolsBinder(private val pageConfig: BCPageConfig) :
    ItemViewBinder<AdBlockModel, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockToolsBinding
        binding.data = item
        // The handler is replaced on every bind, so a recycled holder never reports the block it
        // showed before; t is cast because the child binder only passes AdContentModel.
        binding.adapter?.setOnChildItemClick { position, t ->
            pageConfig.listener?.onClick(item, position, t as AdContentModel)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding: VipBinderBlockToolsBinding = VipBinderBlockToolsBinding.inflate(inflater, parent, false)
        // Each outer holder owns a separate adapter, so handlers set for one block do not affect
        // the others.
        val adapter = BaseMultiTypeAdapter()
        adapter.register(
            AdContentModel::class.java,
            VipBlockToolsChildBinder()
        )
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    inner class VipBlockToolsChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val binding = holder.binding as VipBinderBlockToolsChildBinding
            binding.data = item
            holder.itemView.setMultipleClick {
                // The adapter is read at click time, and only a BaseMultiTypeAdapter can forward
                // the tap; any other adapter drops it.
                val adapter = adapter
                if (adapter is BaseMultiTypeAdapter) {
                    // The position is taken when the click happens and can be -1 if the holder is
                    // no longer bound.
                    adapter.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
                }
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding: VipBinderBlockToolsChildBinding = VipBinderBlockToolsChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }
}
