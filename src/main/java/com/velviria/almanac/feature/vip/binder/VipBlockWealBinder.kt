/*
 * Draws an AdBlockModel as a row holding a nested list of AdContentModel entries, and sends child
 * taps to pageConfig.listener. Each row holder gets its own BaseMultiTypeAdapter carrying the
 * inner child binder. Each bind then sets that adapter's onChildItemClick to forward the block
 * being bound, the tapped position and the child item. Control runs from the child row's click,
 * through the child adapter's callback, up to the listener.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.databinding.VipBinderBlockWealBinding
import com.velviria.almanac.feature.databinding.VipBinderBlockWealChildBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class VipBlockWealBinder(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockWealBinding
        binding.data = item
        binding.adapter?.apply {
            // The callback is replaced on each bind so that a recycled holder forwards its current
            // block. The cast is sound since the child adapter registers only AdContentModel.
            onChildItemClick = { position, data ->
                pageConfig.listener?.onClick(item, position, data as AdContentModel)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderBlockWealBinding.inflate(inflater, parent, false)
        // Built once per holder in onCreateViewHolder, before any bind sets onChildItemClick on
        // it.
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, VipBlockWealChildBinder())
        }
        return RecyclerHolder(binding)
    }

    inner class VipBlockWealChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {

        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val binding = holder.binding as VipBinderBlockWealChildBinding
            binding.data = item
            // The safe cast resolves to the inner binder's own adapter; if it is not a
            // BaseMultiTypeAdapter or has no callback yet, the tap does nothing.
            holder.itemView.setMultipleClick {
                (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = VipBinderBlockWealChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }
}
