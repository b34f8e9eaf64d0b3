/*
 * Shows one AdBlockModel as a row with its own nested list of AdContentModel entries, and passes
 * taps on those entries to the page config's listener. onCreateViewHolder gives each row holder a
 * fresh child adapter with the inner child binder registered on it. onBindViewHolder then points
 * that adapter's onChildItemClick at pageConfig.listener. A child tap therefore reports the block,
 * the child position and the child item.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.databinding.VipBinderBlockWallpaperBinding
import com.velviria.almanac.feature.databinding.VipBinderBlockWallpaperChildBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class VipBlockWallpaperBinder(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockWallpaperBinding
        binding.data = item
        binding.adapter?.apply {
            // This is reassigned on every bind, so a recycled row reports the block it shows now,
            // not an earlier one. The cast holds because AdContentModel is the only type
            // registered on this adapter.
            onChildItemClick = { position, data ->
                pageConfig.listener?.onClick(item, position, data as AdContentModel)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderBlockWallpaperBinding.inflate(inflater, parent, false)
        // Each row holder gets its own adapter, so rows never share a child list or its click
        // callback.
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, VipBlockToolsChildBinder())
        }
        return RecyclerHolder(binding)
    }

    inner class VipBlockToolsChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {

        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val binding = holder.binding as VipBinderBlockWallpaperChildBinding
            binding.data = item
            // Here adapter means the child adapter this binder is registered on, not the outer
            // one. bindingAdapterPosition is read at tap time and can be NO_POSITION (-1) while
            // the row is being removed.
            holder.itemView.setMultipleClick {
                (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = VipBinderBlockWallpaperChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }
}
